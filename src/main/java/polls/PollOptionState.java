package polls;

import com.galnebex.authentic_detective.model.forum.post.Post;

import listeners.PollOptionListener;

/**
 * The poll listener of the trending and pinned post lists: it holds nothing, so a tapped option
 * there changes nothing.
 */
public final class PollOptionState implements PollOptionListener {
    @Override
    public final void onPollOptionSelected(Post post, int optionId) {
    }
}
