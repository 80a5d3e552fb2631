// Stand-in for the Play services tasks library's result callback (library internals): told the
// value of a finished task or its error.
package app.util;

public interface ResultCallback {
    void onSuccess(Object value);

    void onError(Object error);
}
