package listeners;

/** A screen showing the open conversation; DataRack tells it when the cached messages change. */
public interface ChatListener {
    void updateConversation();

    void leaveChat();
}
