/*
 * Reports a long press on a comment row to the adapter's listener as code 48. The call carries the
 * captured comment and the index read from holder.c() at press time. Every mode value runs the
 * same steps, so mode has no effect on the outcome.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.forum.comment.Comment;

public final class CommentHolderLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ForumAdapter adapter;
    public final Comment comment;
    public final v0_2 holder;

    public CommentHolderLongClickListener(int mode, v0_2 holder, ForumAdapter forumAdapter, Comment comment) {
        this.mode = mode;
        this.adapter = forumAdapter;
        this.comment = comment;
        this.holder = holder;
    }

    /**
     * The comment is sent directly rather than fetched from the adapter's items, so no bounds
     * check or cast applies to the payload. Only the index argument depends on holder.c().
     */
    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        v0_2 holder = this.holder;
        Comment comment = this.comment;
        ForumAdapter forumAdapter = this.adapter;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 48, comment);
                // Returning false leaves the long press unconsumed, so a click listener on the
                // same view can still fire when the finger lifts.
                return false;
            case 1:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 48, comment);
                return false;
            default:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 48, comment);
                return false;
        }
    }
}
