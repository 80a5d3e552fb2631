package listeners;

import android.view.View;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

/**
 * What a list, dialog or popup tells its screen: a tapped item (by position and action), a change
 * in an item's range, a tapped item view, a tapped mention, a post action and a chosen reaction.
 */
public interface CommentActionListener {

    /**
     * The meaning of each action code is left to the screen.
     */
    void onItemClick(int position, int action, Object item);

    /**
     * first and second give the item's changed range, as the caller passes them.
     */
    void onItemEvent(Object item, int position, int action, int first, int second);

    void onItemViewClick(View view, Object item);

    void onMentionClick(MentionableUser user);

    void onPostClick(Post post, int position, int action);

    /**
     * type is the reaction the user chose for the post at position.
     */
    void onReactionClick(Post post, int position, ReactionsTypes type);
}
