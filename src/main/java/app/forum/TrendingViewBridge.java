/*
 * Fragment-side counterpart of FeedViewBridge. It forwards loading, error, message and
 * session-expiry calls to the fragment held by the shared PostDialogState, and applies updated
 * posts to that state's adapters. PostDialogState creates it only when fragment is non-null, and
 * every fragment call here depends on that.
 */
package app.forum;

import com.galnebex.authentic_detective.model.forum.post.Post;

import app.adapters.PaginatedAdapter;
import app.download.AlertStyle;
import app.feed.FeedAdapter;
import checks.NullChecks;

public final class TrendingViewBridge {

    public final PostDialogState feed;

    public TrendingViewBridge(PostDialogState feed) {
        this.feed = feed;
    }

    public final void hideLoading() {
        this.feed.fragment.hideLoading();
    }

    /**
     * reloadFeed only hides the loading indicator, the same as hideLoading.
     */
    public final void reloadFeed() {
        this.feed.fragment.hideLoading();
    }

    public final void handleSessionError() {
        this.feed.fragment.onSessionExpired();
    }

    /**
     * Both errorMsg and the style are null-checked here, and show is forwarded with them.
     */
    public final void showError(String errorMsg, AlertStyle alertType, boolean show) {
        NullChecks.checkNotNullParameter(errorMsg, "errorMsg");
        NullChecks.checkNotNullParameter(alertType, "msgType");
        this.feed.fragment.showError(errorMsg, alertType, show);
    }

    public final void showLoading() {
        this.feed.fragment.showLoading();
    }

    /**
     * Only the style is null-checked; position and show go to the fragment unchanged.
     */
    public final void showMessageAt(int position, AlertStyle alertType, boolean show) {
        NullChecks.checkNotNullParameter(alertType, "msgType");
        this.feed.fragment.showMessageAt(position, alertType, show);
    }

    /**
     * Uses the same adapter choice as FeedViewBridge.updatePost. If pinned is true, the update
     * goes to the pinned sub-adapter. Otherwise TRENDING goes to trendingAdapter, and any other
     * section, PINNED included, goes to the FeedAdapter's updatePost. Example: pinned false with
     * USER_PROFILE calls the FeedAdapter's updatePost with post and position.
     */
    public final void updatePost(Post post, int position, boolean pinned) {
        NullChecks.checkNotNullParameter(post, "post");
        PostDialogState state = this.feed;
        PaginatedAdapter adapter;
        if (pinned) {
            FeedAdapter adapter2 = state.adapter;
            if (adapter2 != null) {
                adapter = adapter2.pinnedAdapter;
            } else {
                NullChecks.throwUninitializedProperty("adapter");
                throw null;
            }
        } else if (state.feedType != FeedSection.TRENDING) {
            FeedAdapter adapter2 = state.adapter;
            if (adapter2 != null) {
                adapter2.updatePost(post, position);
                return;
            } else {
                NullChecks.throwUninitializedProperty("adapter");
                throw null;
            }
        } else {
            adapter = state.trendingAdapter;
            if (adapter == null) {
                NullChecks.throwUninitializedProperty("adapterTrendingPosts");
                throw null;
            }
        }
        adapter.updateItem(position, post);
    }
}
