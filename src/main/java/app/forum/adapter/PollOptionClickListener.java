/*
 * Forwards a tap on a poll option to the PollOptionListener held by a PostHolder, passing the post
 * and the option id found at the stored position. Kinds 0 and 1 forward every tap. Kind 2 and any
 * higher kind forward a tap only when the post offers undo and the tapped option differs from the
 * user's current choice. When the listener is null, every kind does nothing.
 */
package app.forum.adapter;

import checks.NullChecks;

import android.view.View;

import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;

import listeners.PollOptionListener;

public final class PollOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final PostHolder owner;
    public final int position;

    /**
     * kind picks the forwarding rule in onClick. position indexes the post's poll options and must
     * be in range at the time of the tap.
     */
    public PollOptionClickListener(PostHolder postHolder, int position, int kind) {
        this.kind = kind;
        this.owner = postHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PollOptionListener listener;
        int kind = this.kind;
        int position = this.position;
        PostHolder postHolder = this.owner;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(postHolder, "this$0");
                // A null listener is allowed, and the tap is then dropped silently.
                listener = ((PollOptionListener) postHolder.user);
                if (listener != null) {
                    // The option id is read at tap time, so it reflects the post's current poll
                    // options rather than those present at construction.
                    listener.onPollOptionSelected((Post) postHolder.source, ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId());
                    return;
                }
                return;
            // Identical to kind 0.
            case 1:
                NullChecks.checkNotNullParameter(postHolder, "this$0");
                listener = ((PollOptionListener) postHolder.user);
                if (listener != null) {
                    listener.onPollOptionSelected((Post) postHolder.source, ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId());
                    return;
                }
                return;
            case 2:
                // Only re-vote when undo is offered and another option than the selected one was clicked
                NullChecks.checkNotNullParameter(postHolder, "this$0");
                // The checks short-circuit left to right, so the listener is fetched only after
                // both post conditions pass. For example, with a selected id of 7 and a tapped
                // option id of 7, nothing is sent.
                if (!((Post) postHolder.source).shouldShowUndoButton() || ((Post) postHolder.source).getUserSelectedOption().getOptionID() == ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId() || (listener = ((PollOptionListener) postHolder.user)) == null) {
                    return;
                }
                listener.onPollOptionSelected((Post) postHolder.source, ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId());
                return;
            // Any kind other than 0 to 2 behaves exactly like kind 2.
            default:
                NullChecks.checkNotNullParameter(postHolder, "this$0");
                if (!((Post) postHolder.source).shouldShowUndoButton() || ((Post) postHolder.source).getUserSelectedOption().getOptionID() == ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId() || (listener = ((PollOptionListener) postHolder.user)) == null) {
                    return;
                }
                // Reached only with undo shown, a different option tapped and a non-null listener.
                listener.onPollOptionSelected((Post) postHolder.source, ((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionId());
                return;
        }
    }
}
