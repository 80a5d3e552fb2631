// Stand-in for Kotlin-stdlib's SequenceBuilderIterator (package-private there; library internals, no job
// reaches them): runs the sequence block step by step, d being the step that runs next.
package W8;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

public final class f_2 extends SequenceScope implements Iterator, Continuation {
    public Continuation d;
    private Object nextValue;
    private Iterator nextIterator;
    private boolean ready;
    private boolean done;

    @Override
    public boolean hasNext() {
        while (!ready && !done) {
            if (nextIterator != null && nextIterator.hasNext()) {
                nextValue = nextIterator.next();
                ready = true;
                return true;
            }
            nextIterator = null;
            Continuation step = d;
            d = null;
            // With no pending step this stub just ends the sequence, where Kotlin's own iterator
            // reads its next step with !! and would throw a NullPointerException.
            if (step == null) {
                done = true;
            } else {
                step.resumeWith(Unit.INSTANCE);
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextValue;
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        ready = true;
        d = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        d = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        done = true;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
