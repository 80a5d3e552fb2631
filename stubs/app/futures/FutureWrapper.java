// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.SafeFuture (AAR-only library internals, folded
// into app.handlers.ResultHandler kind 0): the future a completer finishes, backed by a CompletableFuture.
package app.futures;

import java.util.concurrent.CompletableFuture;

public final class FutureWrapper {
    public final Delegate delegate = new Delegate();

    /** The settable future inside: set, setException and cancel answer whether this call finished it. */
    public static final class Delegate extends CompletableFuture<Object> {
        public boolean set(Object value) {
            return complete(value);
        }

        public boolean setException(Throwable throwable) {
            return completeExceptionally(throwable);
        }
    }
}
