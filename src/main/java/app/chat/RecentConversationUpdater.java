/*
 * A one-argument function that ignores its argument and writes a RecentConversations record twice
 * for one room. The first write is filled with the sender's details, marked seen and stored with
 * the recipient's email. The second is refilled with the recipient's details, marked unseen and
 * stored with the sender's email. Mode 0 stores through saveRecentConversation and any other mode
 * through updateRecentConversation. Both paths then call onConversationsSaved with the sender's
 * id, an optional business ID and the room.
 */
package app.chat;

import android.content.Context;

import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import repository.ChatRepository;

/** Writes the recent-conversation entry of a chat room for both participants. */
public final class RecentConversationUpdater extends Lambda implements Function1 {
    /**
     * 0 selects the save path and expects a Void argument; any other value selects the update path
     * and expects a firestore e_2.
     */
    public final int mode;
    public final ChatUser sender;
    public final String roomId;
    public final Messages lastMessage;
    public final ChatUser recipient;
    public final ChatRepository repository;
    public final Context context;

    public RecentConversationUpdater(ChatUser sender, String roomId, Messages lastMessage, ChatUser recipient, ChatRepository repository, Context context, int mode) {
        // Arity 1 matches Function1, whose invoke takes the single argument.
        super(1);
        this.mode = mode;
        this.sender = sender;
        this.roomId = roomId;
        this.lastMessage = lastMessage;
        this.recipient = recipient;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        int mode = this.mode;
        Context context = this.context;
        // Stays null unless the sender is a business, in which case onConversationsSaved receives
        // the sender's business ID.
        String businessId = null;
        ChatRepository repository = this.repository;
        ChatUser recipient = this.recipient;
        Messages messages = this.lastMessage;
        String roomId = this.roomId;
        String noBusinessId = "";
        ChatUser sender = this.sender;
        switch (mode) {
            case 0: {
                // Casting to Void only succeeds for null, so this path expects a null argument;
                // the value is not used further.
                Void unused = (Void) value;
                // One instance serves both writes: room, last message and count keep their first
                // values, while image, name, user ID, business ID and seen are overwritten before
                // the second call.
                RecentConversations conversation = new RecentConversations();
                conversation.setCount(0);
                conversation.setImage(sender.getImage());
                conversation.setName(sender.getName());
                conversation.setUserID(sender.getId());
                conversation.setBusinessID(sender.isBusiness() ? sender.getBusinessID() : "");
                conversation.setRoomId(roomId);
                conversation.setLastMessage(messages);
                conversation.setSeen(true);
                // First write: the sender's details, seen set to true, passed with the recipient's
                // email.
                ChatRepository.saveRecentConversation(repository, roomId, conversation, recipient.getEmail());
                conversation.setImage(recipient.getImage());
                conversation.setName(recipient.getName());
                conversation.setUserID(recipient.getId());
                conversation.setBusinessID(recipient.isBusiness() ? recipient.getBusinessID() : noBusinessId);
                conversation.setSeen(false);
                ChatRepository.saveRecentConversation(repository, roomId, conversation, sender.getEmail());
                if (sender.isBusiness()) {
                    businessId = sender.getBusinessID();
                }
                // Called after both writes have been issued, with the room and the sender's
                // identity.
                ChatRepository.onConversationsSaved(repository, context, sender.getId(), businessId, roomId);
                return result;
            }
            default: {
                // A value of another type makes this cast throw ClassCastException; the result
                // itself is never read.
                com.google.firebase.firestore.e_2 unusedResult = (com.google.firebase.firestore.e_2) value;
                RecentConversations conversation = new RecentConversations();
                conversation.setCount(0);
                conversation.setImage(sender.getImage());
                conversation.setName(sender.getName());
                conversation.setUserID(sender.getId());
                conversation.setBusinessID(sender.isBusiness() ? sender.getBusinessID() : "");
                conversation.setRoomId(roomId);
                conversation.setLastMessage(messages);
                conversation.setSeen(true);
                // Same two-write sequence as mode 0, but each write goes through
                // updateRecentConversation.
                ChatRepository.updateRecentConversation(repository, roomId, conversation, recipient.getEmail());
                conversation.setImage(recipient.getImage());
                conversation.setName(recipient.getName());
                conversation.setUserID(recipient.getId());
                conversation.setBusinessID(recipient.isBusiness() ? recipient.getBusinessID() : noBusinessId);
                conversation.setSeen(false);
                ChatRepository.updateRecentConversation(repository, roomId, conversation, sender.getEmail());
                if (sender.isBusiness()) {
                    businessId = sender.getBusinessID();
                }
                ChatRepository.onConversationsSaved(repository, context, sender.getId(), businessId, roomId);
                return result;
            }
        }
    }
}
