/*
 * Forwards taps on a comment row to the adapter's listener. Modes 0 and 1 act alike: they send
 * code 1 with the item looked up from the adapter's items, but only when the captured comment is
 * not a premium authenticator; otherwise the tap does nothing. Mode 2, which the three-argument
 * constructor sets, sends code 42 with the captured comment itself instead of a list lookup. The
 * index comes from holder.c() at tap time rather than from a stored position.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.forum.comment.Comment;

import java.util.ArrayList;

public final class CommentHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final ForumAdapter adapter;
    public final Comment comment;
    public final v0_2 holder;

    public CommentHolderClickListener(int mode, v0_2 holder, ForumAdapter forumAdapter, Comment comment) {
        this.mode = mode;
        this.comment = comment;
        this.adapter = forumAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        v0_2 holder = this.holder;
        Comment comment = this.comment;
        ForumAdapter forumAdapter = this.adapter;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                // The premium test reads the captured comment, while the payload is the entry
                // fetched from items at holder.c(). The two are the same object only if the list
                // still holds that comment at that index.
                if (!comment.isPremiumAuthenticator()) {
                    forumAdapter.listener.onItemClick(holder.c(), 1, ((ArrayList) forumAdapter.items).get(holder.c()));
                    return;
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                if (!comment.isPremiumAuthenticator()) {
                    forumAdapter.listener.onItemClick(holder.c(), 1, ((ArrayList) forumAdapter.items).get(holder.c()));
                    return;
                }
                return;
            default:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                // Without a list lookup, the captured comment is delivered even if items has
                // changed since construction.
                forumAdapter.listener.onItemClick(holder.c(), 42, comment);
                return;
        }
    }

    /**
     * Fixes mode at 2, the branch that sends code 42. Its argument order differs from the
     * four-argument constructor.
     */
    public CommentHolderClickListener(ForumAdapter forumAdapter, Comment comment, v0_2 holder) {
        this.mode = 2;
        this.adapter = forumAdapter;
        this.comment = comment;
        this.holder = holder;
    }
}
