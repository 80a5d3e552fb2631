package app.network;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams at the end of a request without letting a failed close hide its outcome.
 */
public final class StreamUtils {

    /** Closes the stream when there is one; a failure to close is logged under the caller's name. */
    public static void closeQuietly(Class source, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is caught; a runtime exception from close still reaches the caller.
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(source.getSimpleName(), "Closing a stream failed", e);
        }
    }
}
