/*
 * Reports taps on review reply controls to the adapter's CommentActionListener, with the action
 * code chosen by type. Type 0 sends 12 and type 1 sends 13, both with the review at position; any
 * other type sends 14 with that review's first reply. The position is fixed at construction and
 * must still index adapter.items when clicked.
 */
package app.reviews;

import checks.NullChecks;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;
import listeners.CommentActionListener;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

public final class ReviewReplyClickListener implements View.OnClickListener {

    public final int type;

    public final ForumAdapter adapter;

    public final int position;

    public ReviewReplyClickListener(ForumAdapter forumAdapter, int position, int type) {
        this.type = type;
        this.adapter = forumAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNullParameter(this.adapter, "this$0");
                CommentActionListener commentActionListener = this.adapter.listener;
                Object obj = ((ArrayList) this.adapter.items).get(this.position);
                NullChecks.checkNotNullValue(obj, "get(...)");
                commentActionListener.onItemClick(this.position, 12, obj);
                break;
            case 1:
                NullChecks.checkNotNullParameter(this.adapter, "this$0");
                CommentActionListener commentActionListener2 = this.adapter.listener;
                Object obj2 = ((ArrayList) this.adapter.items).get(this.position);
                NullChecks.checkNotNullValue(obj2, "get(...)");
                commentActionListener2.onItemClick(this.position, 13, obj2);
                break;
            default:
                NullChecks.checkNotNullParameter(this.adapter, "this$0");
                CommentActionListener commentActionListener3 = this.adapter.listener;
                // Requires the item at position to be a Review with at least one reply, otherwise
                // the cast or get(0) throws.
                Object obj3 = ((Review) ((ArrayList) this.adapter.items).get(this.position)).getReplies().get(0);
                NullChecks.checkNotNullValue(obj3, "get(...)");
                commentActionListener3.onItemClick(this.position, 14, obj3);
                break;
        }
    }
}
