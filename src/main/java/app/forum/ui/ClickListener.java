package app.forum.ui;

import android.view.View;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

/**
 * Taps on the popular categories list of the forum home: a tapped category (action 0) becomes the
 * selected one in the category strip and its groups are loaded.
 */
public class ClickListener implements CommentActionListener {
    public final ForumHomeFragment fragment;

    public ClickListener(ForumHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(int position, int action, Object item) {
        // Only action 0 is handled, and every other action is ignored. For action 0 the item must
        // be a ForumCategories, or the cast throws.
        if (action == 0) {
            fragment.onCategorySelected(((ForumCategories) item).getID(), true);
        }
    }

    /**
     * The remaining callbacks do nothing for this list.
     */
    @Override
    public final void onItemEvent(Object item, int position, int action, int first, int second) {
    }

    @Override
    public final void onItemViewClick(View view, Object item) {
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
    }

    @Override
    public final void onPostClick(Post post, int position, int action) {
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes type) {
    }
}
