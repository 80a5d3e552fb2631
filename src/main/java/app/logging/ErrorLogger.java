package app.logging;

import android.util.Log;

/**
 * Logs a failed request under the name of the class it failed in.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * Tagged with the simple class name; the exception's stack trace is logged too.
     */
    public static void log(Class source, Exception e) {
        Log.e(source.getSimpleName(), "Request failed", e);
    }
}
