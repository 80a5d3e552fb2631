// Stand-in for AndroidX NotificationCompat.Builder (AAR-only library), under the renamed name the code uses: collects
// the fields it sets and builds a platform Notification from them.
package B;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final Notification notification = new Notification();
    public String channelId;
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    private boolean autoCancel;
    private int defaults;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** setAutoCancel, minified form. */
    public NotificationBuilder c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    /** setDefaults, minified form. */
    public NotificationBuilder d(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /** Caps a text at the length a notification keeps. */
    public static CharSequence fromHtml(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel)
                .setDefaults(defaults);
        return builder.build();
    }
}
