/*
 * Sends code 48 to the adapter's listener when a comment row is long-pressed. It passes the index
 * from holder.c() and the comment given at construction. Modes 0 and 1 and any other value take
 * identical branches, so the mode the caller picks changes nothing, and false is always returned.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.forum.comment.Comment;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ForumAdapter adapter;
    public final Comment comment;
    public final v0_2 holder;

    /**
     * The holder is stored rather than an index, so the index is read fresh on each press.
     */
    public CommentLongClickListener(int mode, v0_2 holder, ForumAdapter forumAdapter, Comment comment) {
        this.mode = mode;
        this.adapter = forumAdapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        v0_2 holder = this.holder;
        Comment comment = this.comment;
        ForumAdapter forumAdapter = this.adapter;
        switch (mode) {
            case 0:
                // Each branch checks the adapter, the comment and the holder through NullChecks,
                // in that order, before calling the listener.
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                forumAdapter.listener.onItemClick(holder.c(), 48, comment);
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
                // False reports the press as unconsumed, so Android can still deliver a normal
                // click afterwards.
                return false;
        }
    }
}
