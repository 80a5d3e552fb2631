/*
 * Single callback that NotificationWhistler.loadNewNotifications calls on each registered
 * listener.
 */
package com.galnebex.authentic_detective.dataRack.whistler.notification;

public interface NotificationWhistlerListeners {
    void loadNotifications();
}
