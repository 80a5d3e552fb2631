/*
 * Iterator driven by a suspended continuation: hasNext resumes the continuation until the state
 * shows a single value, a nested iterator or the end, and next hands those out. The state codes
 * are 0 for needing a resume, 1 for draining currentIterator, 2 when that iterator's next element
 * is ready, 3 when nextValue is ready, 4 for finished and 5 for running or failed.
 */
package app.sequence;

import checks.NullChecks;

import navigation.ActivityNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, Continuation, KMappedMarker {
    public Continuation continuation;
    public Iterator currentIterator;
    public Object nextValue;
    public int state;

    /**
     * Maps the current state to the exception for an illegal call: NoSuchElementException once
     * finished (4), "Iterator has failed." while in 5, and a message naming the code for anything
     * else.
     */
    public final RuntimeException createStateError() {
        int i = this.state;
        if (i == 4) {
            return new NoSuchElementException();
        }
        if (i == 5) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + this.state);
    }

    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
        ActivityNavigator.checkResult(obj);
        // Completion of the continuation marks the iterator finished, so later hasNext calls
        // return false.
        this.state = 4;
    }

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        while (true) {
            int i = this.state;
            if (i != 0) {
                if (i == 1) {
                    Iterator it = this.currentIterator;
                    NullChecks.checkNotNull(it);
                    if (it.hasNext()) {
                        // Records that the nested iterator has an element, so next can take it
                        // without asking again.
                        this.state = 2;
                        return true;
                    }
                    // An exhausted nested iterator is dropped, and control falls through to resume
                    // the continuation for more.
                    this.currentIterator = null;
                } else if (i == 2 || i == 3) {
                    return true;
                } else if (i != 4) {
                    throw createStateError();
                } else {
                    return false;
                }
            }
            // State 5 is set before resuming, so if the continuation throws, or returns without
            // setting a new state, the next loop pass throws "Iterator has failed.".
            this.state = 5;
            Continuation pending = this.continuation;
            NullChecks.checkNotNull(pending);
            // Cleared before resuming because a continuation may be resumed only once; the next
            // pass in state 0 needs a newly stored one, or checkNotNull fails.
            this.continuation = null;
            pending.resumeWith(Unit.INSTANCE);
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.state;
        if (i == 0 || i == 1) {
            // In states 0 and 1, hasNext first moves to state 2, 3 or 4. The recursive next then
            // returns the ready element, and state 4 leads to NoSuchElementException.
            if (hasNext()) {
                return next();
            }
            throw new NoSuchElementException();
        }
        if (i != 2) {
            if (i == 3) {
                this.state = 0;
                Object obj = this.nextValue;
                // Cleared so the iterator keeps no reference to a value it has already returned;
                // state 0 makes the next hasNext resume the continuation.
                this.nextValue = null;
                return obj;
            }
            throw createStateError();
        }
        // Back to state 1, so the following hasNext asks the nested iterator again.
        this.state = 1;
        Iterator it = this.currentIterator;
        NullChecks.checkNotNull(it);
        return it.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
