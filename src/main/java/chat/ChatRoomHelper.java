package chat;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

/** Entering a chat room: the user's own recent-conversation entry for the room is marked seen. */
public final class ChatRoomHelper {
    private ChatRoomHelper() {
    }

    public static void joinRoom(String roomId, String email) {
        HashMap<String, Object> seen = new HashMap<>();
        seen.put("isSeen", true);
        // The entry lives at Recent/Users/<email>/<roomId>. update() fails rather than creating
        // the entry when the user has no entry for this room yet.
        FirebaseFirestore.getInstance().collection("Recent").document("Users").collection(email).document(roomId).update(seen);
    }
}
