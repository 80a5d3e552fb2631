package d8;

import android.content.Context;

/**
 * The one place that shows the app's notifications; it keeps the application context they are
 * built and posted with.
 */
public final class NotificationDispatcher {
    public static final Companion Companion = new Companion();
    private static NotificationDispatcher instance;

    public final Context context;

    private NotificationDispatcher(Context context) {
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized on the Companion, so two threads never build two instances.
         */
        public synchronized NotificationDispatcher get(Context context) {
            if (instance == null) {
                // The application context is kept rather than the caller's, so an activity passed
                // in is not held after it ends.
                instance = new NotificationDispatcher(context.getApplicationContext());
            }
            return instance;
        }
    }
}
