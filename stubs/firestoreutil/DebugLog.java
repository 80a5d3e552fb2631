// Stand-in for the Firestore SDK's Logger (library internals, no job reaches them): debug lines go to logcat.
package firestoreutil;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isDebugEnabled() {
        return Log.isLoggable("Firestore", Log.DEBUG);
    }

    public static void debug(String tag, String format, Object... args) {
        // Always logs here, unlike Firestore's Logger, which drops debug lines unless logging was
        // enabled.
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }

    public static void warn(String tag, String format, Object... args) {
        Log.w("Firestore", tag + ": " + String.format(format, args));
    }

    public static void debug(String tag, String message) {
        Log.d("Firestore", tag + ": " + message);
    }
}
