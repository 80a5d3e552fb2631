// Stand-in for Cloud Firestore's Logger (firebase-firestore internals, AAR only): warnings go to the Android log.
package queue;

import android.util.Log;

public final class QueueLogger {
    private QueueLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w("Firestore", tag + ": " + message);
    }
}
