package flow;

import coroutines.ContextElement;
import coroutines.MediaPicker;
import coroutines.ViewContract;

import functions.ResultCallback;

// Delegates every operation to the wrapped context while holding an error
public final class WrappedCoroutineContext implements MediaPicker {
    /**
     * The error is only stored. None of the four operations reads it, so lookups behave exactly as
     * on the delegate.
     */
    public final Throwable error;
    public final MediaPicker delegate;

    public WrappedCoroutineContext(MediaPicker mediaPicker, Throwable th) {
        this.error = th;
        this.delegate = mediaPicker;
    }

    @Override // coroutines.MediaPicker
    public final Object fold(Object obj, ResultCallback resultCallback) {
        return this.delegate.fold(obj, resultCallback);
    }

    @Override // coroutines.MediaPicker
    public final ContextElement get(ViewContract viewContract) {
        return this.delegate.get(viewContract);
    }

    @Override // coroutines.MediaPicker
    public final MediaPicker minusKey(ViewContract viewContract) {
        return this.delegate.minusKey(viewContract);
    }

    @Override // coroutines.MediaPicker
    public final MediaPicker plus(MediaPicker context) {
        // plus returns the delegate's result, so the combined context no longer carries the error.
        return this.delegate.plus(context);
    }
}
