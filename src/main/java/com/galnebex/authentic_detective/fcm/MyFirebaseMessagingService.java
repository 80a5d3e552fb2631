/*
 * Turns incoming push messages into system notifications and keeps the device push token in sync
 * with the server. A message with a non-empty data map is read for title, body and type; a
 * new-message push for the room held in currentChatRoomId is dropped. Otherwise the type picks the
 * extras for a SplashActivity launch intent, which is wrapped in a PendingIntent and posted on the
 * "All Notifications" channel. A message with only a notification payload posts its title and body
 * with no tap action. On a new token, the token is saved to SharedPreferences and, when the device
 * is online, sent to the server.
 */
package com.galnebex.authentic_detective.fcm;

import checks.NullChecks;
import session.SessionHelper;

import B.NotificationBuilder;

import T5.ChannelHelper;

import text.StringUtils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.storage.RemoteMessage;
import app.storage.RemoteNotification;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistler;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;

import T6.ApiResponseTypeToken;
import d8.NotificationDispatcher;

import app.chat.ApiCallback;

import network.NetworkUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import app.rpc.ModalDispatcher;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static state shared across messages: each new-message push is checked against this room id,
     * and a match suppresses its notification.
     */
    public static String currentChatRoomId;

    @Override
    public void c(RemoteMessage remoteMessage) {
        Log.d("FIREBASE_MESSAGE", "onMessageReceived: " + remoteMessage.b());
        Log.d("FIREBASE_MESSAGE", "onMessageReceived: " + remoteMessage.G());

        // Runs for every message, before any check, so it also runs for pushes that are later
        // suppressed or that carry no payload at all.
        NotificationWhistler.INSTANCE.loadNewNotifications();

        // The data map wins: the notification payload is only looked at when the data map is
        // empty.
        if (!remoteMessage.b().isEmpty()) {
            Map<String, String> data = remoteMessage.b();
            String title = data.getOrDefault("title", "");
            String body = data.getOrDefault("body", "");
            // Type defaults to null, so a message without a type matches no branch below and
            // launches the splash screen with only IS_FROM_FCM set.
            String notificationType = data.getOrDefault("type", null);


            // Check if a chat notification should be suppressed
            if (NullChecks.areEqual(notificationType, NotificationTypes.NEW_INCOMING_MESSAGE.getType())) {
                // Only new-message pushes are checked against the open chat room; every other type
                // is always shown.
                String chatRoomId = data.getOrDefault("chat_room_id", null);
                if (NullChecks.areEqual(chatRoomId, currentChatRoomId)) {
                    //if notification is related to current chat, ignore it;
                    return;  // Do not show the notification if the user is in the same chat room
                }
            }

            NotificationDispatcher notificationDispatcher = NotificationDispatcher.Companion.get(getApplicationContext());
            Intent mainIntent = new Intent(notificationDispatcher.context, SplashActivity.class);
            // NEW_TASK plus CLEAR_TASK starts the splash screen as the root of a fresh task,
            // discarding whatever activities the app had open.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Bundle intentExtras = new Bundle();
            intentExtras.putSerializable("IS_FROM_FCM", true);

            // Each recognised type stores the enum constant itself under "type", plus only the ids
            // that type needs. Post types add post_id, group approval adds post_id and group_id,
            // and extra-photo requests add additional_photos_link. An unrecognised type adds
            // nothing.
            if (NullChecks.areEqual(notificationType, NotificationTypes.REVIEW_ADDED.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.REVIEW_ADDED);
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.REVIEW_REPLY.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.REVIEW_REPLY);
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.NEW_CERTIFICATE.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.NEW_CERTIFICATE);
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.NEW_QUERY.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.NEW_QUERY);
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.COMMENT_ADDED.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.COMMENT_ADDED);
                intentExtras.putString("post_id", data.getOrDefault("post_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.COMMENT_REPLY.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.COMMENT_REPLY);
                intentExtras.putString("post_id", data.getOrDefault("post_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.PREMIUM_AUTHENTICATION.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.PREMIUM_AUTHENTICATION);
                intentExtras.putString("post_id", data.getOrDefault("post_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.USER_TAGGED.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.USER_TAGGED);
                intentExtras.putString("post_id", data.getOrDefault("post_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.REQUEST_MORE_IMAGES.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.REQUEST_MORE_IMAGES);
                intentExtras.putString("additional_photos_link", data.getOrDefault("additional_photos_link", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.GROUP_POST_APPROVAL.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.GROUP_POST_APPROVAL);
                intentExtras.putString("post_id", data.getOrDefault("post_id", null));
                intentExtras.putString("group_id", data.getOrDefault("group_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.GROUP_POST_REJECTED.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.GROUP_POST_REJECTED);
                intentExtras.putString("group_id", data.getOrDefault("group_id", null));
            } else if (NullChecks.areEqual(notificationType, NotificationTypes.NEW_INCOMING_MESSAGE.getType())) {
                intentExtras.putSerializable("type", NotificationTypes.NEW_INCOMING_MESSAGE);
                intentExtras.putString("chat_room_id", data.getOrDefault("chat_room_id", null));

                String senderName = NetworkUtils.asString(data.getOrDefault("sender_name", null));
                String senderProfilePicture = NetworkUtils.asString(data.getOrDefault("sender_profile_picture", null));
                String senderId = NetworkUtils.asString(data.getOrDefault("sender_id", null));
                String chatRoomId = NetworkUtils.asString(data.getOrDefault("chat_room_id", null));

                // The room id is split on "+" into the participant ids it joins.
                List<String> chatRoomIdParts = StringUtils.split(chatRoomId, new String[]{"+"});

                // The current user's id in the form it takes inside the room id: for a business
                // session the email is passed through b0_2.g with "business", otherwise the plain
                // email is used.
                String receiverIdWithRole = SessionHelper.getSession(notificationDispatcher.context).isBusiness() ?
                        b0_2.g(SessionHelper.getSession(notificationDispatcher.context).getUserEmail(), "business")
                        : SessionHelper.getSession(notificationDispatcher.context).getUserEmail();

                // The chat room id joins both participants with '+'; take the first part that is not the current user
                String receiverId = "";
                // Example: room "a+b" with current user "b" yields receiverId "a". If every part
                // equals the current user, or the list is empty, receiverId stays "".
                for (String part : chatRoomIdParts) {
                    if (!NullChecks.areEqual(part, receiverIdWithRole)) {
                        receiverId = part;
                        break;
                    }
                }

                // The sender's name, picture and id travel with the other participant's id, so the
                // launched screen gets the chat partner without another lookup.
                ChatUser chatUser = new ChatUser(senderName, receiverId, senderProfilePicture, senderId, null, false);
                intentExtras.putSerializable("CHAT_RECEIVER_EXTRAS", chatUser);
            }
            mainIntent.putExtras(intentExtras);
            // From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
            // is added there. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the
            // new extras.
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                    PendingIntent.FLAG_UPDATE_CURRENT;
            // A request code taken from the current time gives each notification its own
            // PendingIntent, so tapping an older notification opens its own target.
            PendingIntent mainPendingIntent = PendingIntent.getActivity(notificationDispatcher.context, (int) System.currentTimeMillis(), mainIntent, flag);

            // getOrDefault returns null, not the default, when the key is present with a null
            // value, so both fields are normalised to "" before being parsed as HTML.
            if (title == null || title.isEmpty())
                title = "";

            if (body == null || body.isEmpty())
                body = "";

            // This channel id must match the channelId set below and the channel created before
            // notify, or the notification goes to a channel that does not exist.
            NotificationBuilder builder = new NotificationBuilder(notificationDispatcher.context, "All Notifications");
            builder.c(true);
            builder.d(-1);
            builder.notification.icon = R.drawable.ic_notification;
            builder.contentIntent = mainPendingIntent;
            // Title and body are parsed as HTML, so markup in the payload is rendered rather than
            // shown as raw text.
            builder.contentTitle = (NotificationBuilder.fromHtml(title));
            builder.contentText = (NotificationBuilder.fromHtml(body));

            NotificationManager notificationManager =
                    (NotificationManager) notificationDispatcher.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // With no NotificationManager nothing is posted, and the message is silently dropped.
            if (notificationManager != null) {
                // Notification channels exist only from Android 8 (O), so the channel is built and
                // registered before each post on those versions. Registering an existing channel
                // id again does not create a duplicate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelHelper.initialize();
                    NotificationChannel notificationChannel = ChannelHelper.prepare();
                    ChannelHelper.configure(notificationChannel);
                    ChannelHelper.applyDefaults(notificationChannel);
                    builder.channelId = "All Notifications";
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // The notification id is the current time in whole seconds, so posts in different
                // seconds stack. Two posts within the same second share an id, and the later one
                // replaces the earlier: 5,200 ms and 5,900 ms both give id 5.
                notificationManager.notify((int) (new Date().getTime() / 1000L), builder.build());
            }
        } else if (remoteMessage.G() != null) {
            RemoteNotification firebaseNotification = remoteMessage.G();

            String title;
            // A missing title or body falls back to "Empty ". That text is not empty, so it
            // survives the blank checks below and is shown as is.
            String body = "Empty ";
            if (firebaseNotification.title != null) {
                title = firebaseNotification.title;
            } else {
                title = "Empty ";
            }

            if (remoteMessage.G().body != null) {
                Log.d("FCM", "Notification Message Body: " + remoteMessage.G().body);
                body = firebaseNotification.body;
            }

            NotificationDispatcher notificationDispatcher = NotificationDispatcher.Companion.get(getApplicationContext());

            if (title == null || title.isEmpty())
                title = "";

            if (body == null || body.isEmpty())
                body = "";

            // Unlike the data path, no content intent is attached in this branch.
            NotificationBuilder builder = new NotificationBuilder(notificationDispatcher.context, "All Notifications");
            builder.c(true);
            builder.d(-1);
            builder.notification.icon = R.drawable.ic_notification;

            builder.contentTitle = (NotificationBuilder.fromHtml(title));
            builder.contentText = (NotificationBuilder.fromHtml(body));

            NotificationManager notificationManager =
                    (NotificationManager) notificationDispatcher.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelHelper.initialize();
                    NotificationChannel notificationChannel = ChannelHelper.prepare();
                    ChannelHelper.configure(notificationChannel);
                    ChannelHelper.applyDefaults(notificationChannel);
                    builder.channelId = "All Notifications";
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                notificationManager.notify((int) (new Date().getTime() / 1000L), builder.build());
            }
        }
    }

    @Override
    public void d(String token) {
        // The token is stored before any network check, so it is kept locally even when the device
        // is offline.
        SharedPreferences prefs = getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
        prefs.edit().putString("FCM_TOKEN", token).apply();

        if (NetworkUtils.isOnline(this)) {
            // apply updates the in-memory preferences at once, so this read returns the token
            // stored just above.
            String savedToken = prefs.getString("FCM_TOKEN", "");
            ModalDispatcher.getCurrentAdapter().updateFcmToken(
                    savedToken != null ? savedToken : "",
                    token).enqueue(new ApiCallback(1, new ApiResponseTypeToken().b));
        }
    }
}
