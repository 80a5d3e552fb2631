/*
 * Every method passes its arguments unchanged to the wrapped listener and returns, so this object
 * adds no behavior of its own between a popup and the screen. kind is stored, but none of these
 * methods reads it, so every kind behaves the same.
 */
package reaction;

import android.view.View;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

/**
 * The click target a popup is given: it hands every event on to the screen's listener. kind tells
 * which popup it serves (1: the reaction popup).
 */
public final class ReactionCallback implements CommentActionListener {
    public final CommentActionListener listener;
    public final int kind;

    /**
     * A null listener is accepted here and only fails, with NullPointerException, on the first
     * forwarded event.
     */
    public ReactionCallback(CommentActionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position, int action, Object item) {
        listener.onItemClick(position, action, item);
    }

    @Override
    public final void onItemEvent(Object item, int position, int action, int first, int second) {
        // first and second are forwarded in their given order, so the listener sees them exactly
        // as the popup sent them.
        listener.onItemEvent(item, position, action, first, second);
    }

    @Override
    public final void onItemViewClick(View view, Object item) {
        listener.onItemViewClick(view, item);
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        listener.onMentionClick(user);
    }

    @Override
    public final void onPostClick(Post post, int position, int action) {
        listener.onPostClick(post, position, action);
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes type) {
        listener.onReactionClick(post, position, type);
    }
}
