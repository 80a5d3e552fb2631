/*
 * A continuation with an empty context that discards whatever is passed to resumeWith. It is
 * shared through one instance.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

public final class NoOpContinuation implements Continuation {
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
    }
}
