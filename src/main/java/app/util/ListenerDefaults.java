package app.util;

/**
 * The default bodies of listeners.CommentActionListener's callbacks, for the listeners that only
 * handle some of them: the rest do nothing.
 */
public final class ListenerDefaults {
    /**
     * Holds only static no-op bodies and is never instantiated.
     */
    private ListenerDefaults() {
    }

    /**
     * Each body ignores its argument, so null is accepted.
     */
    public static void handleViewAction(Object view) {
    }

    public static void handleMention(Object user) {
    }

    public static void handlePostAction(Object post) {
    }

    public static void handleReaction(Object post, Object type) {
    }
}
