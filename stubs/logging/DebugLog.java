// Stand-in for the Firestore SDK's Logger (library internals, no job reaches them): debug lines go to logcat.
package logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        // Always logs here, unlike Firestore's Logger, which writes debug lines only when its log
        // level is set to debug.
        Log.d("Firestore", tag + ": " + message);
    }
}
