// Stand-in for the Firebase components Provider (library internals, no job reaches them): gives the
// component when it is available.
package app.callback;

public interface CallbackResult {
    Object get();
}
