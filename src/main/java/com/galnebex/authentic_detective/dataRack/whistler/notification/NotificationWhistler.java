/*
 * Fans a single load-notifications signal out to every registered listener; listeners live in a
 * static map keyed by class simple name behind the single INSTANCE, so registering another
 * instance of the same class replaces the earlier one.
 */
package com.galnebex.authentic_detective.dataRack.whistler.notification;

import checks.NullChecks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class NotificationWhistler {
    public static final NotificationWhistler INSTANCE = new NotificationWhistler();
    private static final HashMap<String, NotificationWhistlerListeners> notifications = new HashMap<>();

    private NotificationWhistler() {
    }

    public final void loadNewNotifications() {
        // Walks the live entry set; a listener that registers or unregisters from inside
        // loadNotifications changes the map mid-walk, which HashMap iterators report with
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, NotificationWhistlerListeners>> iterator = notifications.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().loadNotifications();
        }
    }

    public final <T extends NotificationWhistlerListeners> void registerNotificationWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        notifications.put(listener.getClass().getSimpleName(), listener);
    }

    public final <T extends NotificationWhistlerListeners> void unregisterNotificationWhistlerListener(T listener) {
        NullChecks.checkNotNullParameter(listener, "<this>");
        notifications.remove(listener.getClass().getSimpleName());
    }
}
