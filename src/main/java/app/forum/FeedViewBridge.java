/*
 * Forwards loading, message and post-update calls from PostActionPresenter to the activity and
 * adapters held by a shared PostDialogState. It reads the state's activity field directly.
 * PostDialogState creates this bridge only when that activity is non-null.
 */
package app.forum;

import com.galnebex.authentic_detective.model.forum.post.Post;

import app.adapters.PaginatedAdapter;
import app.download.AlertStyle;
import app.feed.FeedAdapter;
import checks.NullChecks;

public final class FeedViewBridge {

    public final PostDialogState feed;

    public FeedViewBridge(PostDialogState feed) {
        this.feed = feed;
    }

    public final void hideLoading() {
        this.feed.activity.dismissLoading();
    }

    /**
     * refresh does the same thing as hideLoading: it dismisses the loading indicator and reloads
     * nothing.
     */
    public final void refresh() {
        this.feed.activity.dismissLoading();
    }

    public final void showLoading() {
        this.feed.activity.showLoading2();
    }

    public final void showMessage(String msg, AlertStyle alertType) {
        // Only the style is null-checked; msg is passed on as given, null included.
        NullChecks.checkNotNullParameter(alertType, "msgType");
        this.feed.activity.showDefaultMessage(msg, alertType);
    }

    public final void showMessageAt(int position, AlertStyle alertType) {
        NullChecks.checkNotNullParameter(alertType, "msgType");
        this.feed.activity.showMessage(position, alertType);
    }

    /**
     * Picks the target in three ways. If pinned is true, the FeedAdapter's pinned sub-adapter
     * updates the item at position. Otherwise, any section but TRENDING goes to the FeedAdapter's
     * own updatePost. TRENDING updates trendingAdapter. Example: pinned false with feedType PINNED
     * takes the second path, not the trending one.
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
                // throwUninitializedProperty reports the unset adapter, and the throw null after
                // it keeps execution from reaching the update with no adapter chosen.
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
