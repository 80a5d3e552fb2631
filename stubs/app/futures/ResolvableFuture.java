// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer (AAR-only library internals, folded
// into app.handlers.ResultHandler kind 0): completes its future once, then lets go of it.
package app.futures;

public final class ResolvableFuture {
    public Object tag;
    public FutureWrapper future = new FutureWrapper();
    public Object cancellation;
    public boolean attempted;
}
