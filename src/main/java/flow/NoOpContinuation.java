package flow;

import coroutines.Continuation;
import coroutines.GroupBinding;
import coroutines.MediaPicker;

/**
 * A single shared instance that has an empty context.
 */
public final class NoOpContinuation implements Continuation {
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override // coroutines.Continuation
    public final MediaPicker getContext() {
        return GroupBinding.EMPTY;
    }

    /**
     * Any value or exception passed in is dropped, and nothing resumes.
     */
    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
    }
}
