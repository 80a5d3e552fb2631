package app.chat;

/**
 * Receives whether a chat operation succeeded.
 */
public interface AuthView {
    /**
     * false covers every kind of failure; no reason comes with it.
     */
    void onResult(boolean success);
}
