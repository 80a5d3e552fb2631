/*
 * A coroutine context that behaves like delegate for fold, get, minusKey and plus, while also
 * carrying a Throwable in error. None of these operations reads error. plus and minusKey return
 * the delegate's results, not a new wrapper, so error is not carried into the contexts they
 * return.
 */
package flow;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

// Delegates every operation to the wrapped context while holding an error
public final class WrappedCoroutineContext implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    /**
     * Parameters come as context first and then error, the reverse of the field order.
     */
    public WrappedCoroutineContext(CoroutineContext mediaPicker, Throwable th) {
        this.error = th;
        this.delegate = mediaPicker;
    }

    @Override // coroutines.MediaPicker
    public final Object fold(Object obj, Function2 resultCallback) {
        return this.delegate.fold(obj, resultCallback);
    }

    @Override // coroutines.MediaPicker
    public final Element get(Key viewContract) {
        return this.delegate.get(viewContract);
    }

    @Override // coroutines.MediaPicker
    public final CoroutineContext minusKey(Key viewContract) {
        return this.delegate.minusKey(viewContract);
    }

    @Override // coroutines.MediaPicker
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
