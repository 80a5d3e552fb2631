/*
 * Turns a tap on one of a comment row's action views into a call on the adapter's listener. The
 * call carries a numeric action code, the row index, and the item at that index in the adapter's
 * items. The action type chosen at construction selects the code, and only type 0 also reads the
 * item's liked state to pick between two codes. The index is fixed when the listener is built, so
 * each tap reads whatever item then sits at that index.
 */
package listeners;

import checks.NullChecks;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;

import com.galnebex.authentic_detective.model.forum.comment.Comment;

import java.util.ArrayList;

public final class CommentActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 4 map to their own codes, and any other value
     * sends code 54.
     */
    public final int actionType;
    public final ForumAdapter adapter;
    /**
     * Used both as the index reported to the listener and as the lookup into the adapter's items.
     */
    public final int position;

    public CommentActionClickListener(ForumAdapter forumAdapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = forumAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        int position = this.position;
        ForumAdapter forumAdapter = this.adapter;
        switch (actionType) {
            case 0:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                // Like toggle: an item whose isCommentLiked() is false sends code 39, and a liked
                // one sends code 40, the same code type 3 sends unconditionally. The cast assumes
                // the entry at this index is a Comment, and get throws IndexOutOfBoundsException
                // if position is outside the list.
                if (!((Comment) ((ArrayList) forumAdapter.items).get(position)).isCommentLiked()) {
                    forumAdapter.listener.onItemClick(position, 39, ((ArrayList) forumAdapter.items).get(position));
                    return;
                } else {
                    forumAdapter.listener.onItemClick(position, 40, ((ArrayList) forumAdapter.items).get(position));
                    return;
                }
            case 1:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                forumAdapter.listener.onItemClick(position, 51, ((ArrayList) forumAdapter.items).get(position));
                return;
            case 2:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                forumAdapter.listener.onItemClick(position, 41, ((ArrayList) forumAdapter.items).get(position));
                return;
            case 3:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                forumAdapter.listener.onItemClick(position, 40, ((ArrayList) forumAdapter.items).get(position));
                return;
            case 4:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                forumAdapter.listener.onItemClick(position, 42, ((ArrayList) forumAdapter.items).get(position));
                return;
            default:
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                forumAdapter.listener.onItemClick(position, 54, ((ArrayList) forumAdapter.items).get(position));
                return;
        }
    }
}
