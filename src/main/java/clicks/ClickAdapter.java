package clicks;

import android.view.View;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

/**
 * Hands the option tapped in a popup menu on to the screen's listener (kind 0: the chat list's
 * long-press menu, whose listener deletes the chat).
 */
public final class ClickAdapter implements CommentActionListener {
    public final CommentActionListener listener;
    public final int kind;

    public ClickAdapter(CommentActionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onItemClick(int position, int action, Object item) {
        listener.onItemClick(position, action, item);
    }

    /**
     * This and the callbacks below do nothing; menu options arrive only through onItemClick.
     */
    @Override
    public void onItemEvent(Object item, int position, int action, int first, int second) {
    }

    @Override
    public void onItemViewClick(View view, Object item) {
    }

    @Override
    public void onMentionClick(MentionableUser user) {
    }

    @Override
    public void onPostClick(Post post, int position, int action) {
    }

    @Override
    public void onReactionClick(Post post, int position, ReactionsTypes type) {
    }
}
