/*
 * Exercises the messaging service's handling of a data push built from a Bundle. The service is
 * created under Robolectric, the message is handed to its c method, and the shadow
 * NotificationManager is inspected for what was posted. One case expects a single notification
 * carrying the push's title and body, whose content intent starts SplashActivity. The other sets
 * the static currentChatRoomId to the push's chat_room_id and expects nothing posted.
 */
package com.galnebex.authentic_detective.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import app.storage.RemoteMessage;

import com.galnebex.authentic_detective.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: a pushed review message is shown as a notification that opens the app at its start. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void pushedMessageIsShown() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle push = new Bundle();
        push.putString("title", "New review");
        push.putString("body", "Luxe Vault reviewed you");
        push.putString("type", "review");
        service.c(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for a single push, so a duplicate or a missing
        // one both fail here.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New review", shadowOf(shown).getContentTitle().toString());
        assertEquals("Luxe Vault reviewed you", shadowOf(shown).getContentText().toString());
        // The content intent is a PendingIntent, and its shadow keeps the Intent it was created
        // from, which is how the target activity's class name is read back.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageForTheOpenChatRoomIsNotShown() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // currentChatRoomId is static, so it outlives this service instance and the test. The
        // finally block resets it to null so that later tests in the same sandbox do not see a
        // chat room as open, even if c throws.
        MyFirebaseMessagingService.currentChatRoomId = "ada@example.com+bea@example.com";
        try {
            Bundle push = new Bundle();
            push.putString("title", "Bea");
            push.putString("body", "Is it still for sale?");
            push.putString("type", "message");
            push.putString("chat_room_id", "ada@example.com+bea@example.com");
            service.c(new RemoteMessage(push));
        } finally {
            MyFirebaseMessagingService.currentChatRoomId = null;
        }

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The room id in the push equals the one set above character for character, and zero
        // notifications must result.
        assertEquals(0, shadowOf(manager).size());
    }
}
