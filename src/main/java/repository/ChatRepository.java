package repository;

import android.content.Context;

import app.rpc.ModalDispatcher;

import com.galnebex.authentic_detective.model.conversations.RecentConversations;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import session.SessionHelper;

import java.util.HashMap;

/**
 * Firestore writes of the chat: the recent-conversation entry each participant keeps under
 * Recent/Users/{email}/{roomId}, and the message notification sent through the backend.
 */
public class ChatRepository {

    private static DocumentReference recentEntry(String roomId, String email) {
        // The email is used as a collection id, so each user's entries form one collection keyed
        // by room id.
        return FirebaseFirestore.getInstance().collection("Recent").document("Users").collection(email).document(roomId);
    }

    /** First message of a room: the entry is written whole, its deleted count starting at 0. */
    public static void saveRecentConversation(ChatRepository repository, String roomId, RecentConversations conversation, String email) {
        // set replaces any document already at this path with the full initial map.
        recentEntry(roomId, email).set(conversation.initialMap());
    }

    /** Later messages: the entry's fields are updated, keeping its stored deleted count. */
    public static void updateRecentConversation(ChatRepository repository, String roomId, RecentConversations conversation, String email) {
        // A Firestore update fails when the document does not exist yet. For a given user and
        // room, it works only after saveRecentConversation has written the entry.
        recentEntry(roomId, email).update(conversation.map());
    }

    /** Asks the backend to notify the other participant of the new message in the room. */
    public static void onConversationsSaved(ChatRepository repository, Context context, String otherUserId, String otherBusinessId, String roomId) {
        // An empty string stands for acting as the user, and a null otherBusinessId is sent as an
        // empty string too.
        String businessId = SessionHelper.isBusinessMode(context) ? SessionHelper.getBusinessProfile(context).getBusinessID() : "";
        ModalDispatcher.getApiService()
                .sendMessageNotification(SessionHelper.getSessionKey(context), otherUserId, otherBusinessId == null ? "" : otherBusinessId, businessId, roomId)
                .enqueue(new Callback<>() {
                    @Override
                    public void onResponse(Call call, Response response) {
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                    }
                });
    }

    /** On leaving the room, the user's own entry is marked seen. */
    public static void leaveRoom(String roomId, String email) {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("isSeen", true);
        // Only isSeen is written; the entry's other fields keep their values.
        recentEntry(roomId, email).update(seen);
    }
}
