package paging;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;

import functions.PagingCallback;

/**
 * Paging callback chosen by kind; kind 7 (the post detail screen) loads its post again.
 */
public final class PagingHelper implements PagingCallback {
    public final int kind;
    public final Object owner;

    public PagingHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void fetchNextPage() {
        // Only kind 7 does anything; every other kind leaves this call with no effect.
        if (this.kind == 7) {
            PostDetailActivity activity = (PostDetailActivity) this.owner;
            // For kind 7 the owner must be a PostDetailActivity, and postId must be decimal
            // digits, or parseInt throws.
            activity.presenter.loadPost(activity, Integer.parseInt(activity.postId), true);
        }
    }
}
