/*
 * Keeps the state of a suspended call to the owner's getSubscribers so the call can resume later.
 * The public fields are not read in this class; they stay open for getSubscribers to save and
 * restore values across suspension, and invokeSuspend re-enters that method with this object.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class ResolveContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Map subscribers;
    public Iterator iterator;
    public Map dependencies;
    public Subsystem subsystem;
    public Object result;
    public int state;
    public final ClickListener owner;
    public Object input;

    public ResolveContinuation(ClickListener owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entering the owner so getSubscribers can read it
        // from this object.
        this.input = result;
        // Flag the call as resumed before re-entering the owner.
        this.state |= Integer.MIN_VALUE;
        return owner.getSubscribers(this);
    }
}
