/*
 * Sends code 1 with the item at a fixed index to the adapter's listener when the captured comment
 * is not a premium authenticator. For a premium one, the tap is ignored. Mode 0 and every other
 * mode run the same test, so mode does not alter behavior.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.forum.comment.Comment;

import java.util.ArrayList;

public final class PremiumAuthenticatorClickListener implements View.OnClickListener {
    public final int mode;
    public final ForumAdapter adapter;
    public final Comment comment;
    /**
     * Fixed at construction, and used both as the reported position and as the lookup into items.
     */
    public final int position;

    public PremiumAuthenticatorClickListener(Comment comment, ForumAdapter forumAdapter, int position, int mode) {
        this.mode = mode;
        this.comment = comment;
        this.adapter = forumAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        ForumAdapter forumAdapter = this.adapter;
        Comment comment = this.comment;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                // The test reads the stored comment, while the payload is read from the list. The
                // two can differ if items changed after this listener was built.
                if (!comment.isPremiumAuthenticator()) {
                    forumAdapter.listener.onItemClick(position, 1, ((ArrayList) forumAdapter.items).get(position));
                    return;
                }
                return;
            default:
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                if (!comment.isPremiumAuthenticator()) {
                    forumAdapter.listener.onItemClick(position, 1, ((ArrayList) forumAdapter.items).get(position));
                    return;
                }
                return;
        }
    }
}
