package listeners;

import com.galnebex.authentic_detective.model.forum.post.Post;

/**
 * Told when a poll option row of a post is tapped, with the option's id.
 */
public interface PollOptionListener {
    /**
     * optionId is the option's id, not the row's position.
     */
    void onPollOptionSelected(Post post, int optionId);
}
