/*
 * Receives a chosen reaction type and passes it to the adapter's listener as onReactionClick,
 * unless it matches the reaction title already shown on the row.
 */
package app.forum;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.Objects;

import app.ui.binding.DetailBinding;
import listeners.CommentActionListener;

public final class ReactionSelectionCallback implements CommentActionListener {
    public final DetailBinding binding;
    public final PostAdapter groupView;
    public final Post post;
    public final v0_2 holder;

    public ReactionSelectionCallback(v0_2 holder, DetailBinding binding, PostAdapter groupView, Post post) {
        this.binding = binding;
        this.groupView = groupView;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(int position, int action, Object item) {
        // The item must be a ReactionsTypes; anything else throws ClassCastException.
        ReactionsTypes t = (ReactionsTypes) item;
        DetailBinding binding = this.binding;
        View tvReactionTitle = binding.textU0;
        // Visibility 0 is View.VISIBLE. The reaction is forwarded when the title label is hidden
        // or shows a different title, so choosing the one already displayed does nothing. For
        // example, a visible label reading HEART's title plus a HEART pick is ignored.
        if (tvReactionTitle.getVisibility() != 0 || !Objects.equals(binding.textU0.getText(), t.getTitle())) {
            CommentActionListener listener = groupView.listener;
            int adapterPosition = holder.c();
            listener.onReactionClick(post, adapterPosition, t);
        }
    }

    /**
     * The remaining callbacks do nothing; only onItemClick is acted on.
     */
    @Override
    public final void onItemEvent(Object item, int position, int action, int x, int y) {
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
    public final void onReactionClick(Post post, int position, ReactionsTypes types) {
    }
}
