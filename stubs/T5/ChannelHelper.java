// Stand-in for AndroidX NotificationChannelCompat's builder steps (AAR-only library), under the renamed name the code
// uses: prepares the app's one notification channel, "All Notifications".
package T5;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelHelper {
    public static final String CHANNEL_ID = "All Notifications";
    private static NotificationChannel channel;

    private ChannelHelper() {
    }

    public static void initialize() {
        channel = null;
    }

    public static NotificationChannel prepare() {
        channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
        return channel;
    }

    public static void configure(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(true);
    }

    public static void applyDefaults(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
        notificationChannel.enableLights(true);
    }
}
