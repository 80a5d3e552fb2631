/*
 * Resumable frame for Dispatcher.invoke. Resuming stores the value in result, sets the label's
 * sign bit and re-enters invoke with a null first argument and this frame, while parent keeps an
 * Emitter across suspensions.
 */
package coroutine;

import kotlin.coroutines.Continuation;
import dispatch.Dispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import internal.Emitter;

public final class ResumeFrame extends ContinuationImpl {
    public final Dispatcher outer;
    public int label;
    public Object result;
    public Emitter parent;

    public ResumeFrame(Dispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.outer = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
