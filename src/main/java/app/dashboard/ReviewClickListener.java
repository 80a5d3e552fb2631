/*
 * Forwards a click on a review row to the CommentActionListener held in the adapter's checkedItem,
 * passing the row position, an action code and a payload. Kind 0 sends action 0 with an empty
 * string. Kinds 1 and 2 both send action 1 with the reviewer's user id, and any other kind sends
 * action 10 with the reviewed business's id.
 */
package app.dashboard;

import checks.NullChecks;

import android.view.View;

import app.navigation.CategoryAdapter;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import listeners.CommentActionListener;

public final class ReviewClickListener implements View.OnClickListener {
    public final int kind;

    public ReviewClickListener(CategoryAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    public final CategoryAdapter adapter;
    /**
     * Fixed when the listener is made; at click time items.get(position) reads whatever sits at
     * that index, and an index past the end throws IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        CategoryAdapter recentReviewAdapter = this.adapter;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(recentReviewAdapter, "this$0");
                ((CommentActionListener)recentReviewAdapter.checkedItem).onItemClick(position, 0, "");
                return;
            case 1: {
                NullChecks.checkNotNullParameter(recentReviewAdapter, "this$0");
                ((CommentActionListener)recentReviewAdapter.checkedItem).onItemClick(position, 1, ((Review)recentReviewAdapter.items.get(position)).getUser().getUserId());
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(recentReviewAdapter, "this$0");
                ((CommentActionListener)recentReviewAdapter.checkedItem).onItemClick(position, 1, ((Review)recentReviewAdapter.items.get(position)).getUser().getUserId());
                return;
            }
            default:
                NullChecks.checkNotNullParameter(recentReviewAdapter, "this$0");
                ((CommentActionListener)recentReviewAdapter.checkedItem).onItemClick(position, 10, ((Review)recentReviewAdapter.items.get(position)).getBusiness().getBusinessID());
        }
    }
}
