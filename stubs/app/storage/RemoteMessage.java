// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, AAR only), under the
// name the code imports: the data map and the notification part of a push, read from the Bundle
// that carries it (notification keys "gcm.notification.title"/"gcm.notification.body").
package app.storage;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    private Map<String, String> data;
    private RemoteNotification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** getData(): every key that is not a reserved FCM key. */
    public final Map<String, String> b() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** getNotification(): null when the push carries no notification part. */
    public final RemoteNotification G() {
        if (notification == null && (bundle.containsKey("gcm.notification.title") || bundle.containsKey("gcm.notification.body"))) {
            notification = new RemoteNotification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"));
        }
        return notification;
    }
}
