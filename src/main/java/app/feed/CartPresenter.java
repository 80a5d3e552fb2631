package app.feed;

import com.galnebex.authentic_detective.model.forum.post.Post;

import checks.NullChecks;

/**
 * Poll listener of one feed post: a tapped option is handed to the feed's post listener with the
 * post's current position, which submits the vote.
 */
public final class CartPresenter implements PostOptionListener {
    public final FeedAdapter adapter;
    public final PostViewHolder holder;

    public CartPresenter(FeedAdapter adapter, PostViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onPollOptionSelected(Post post, int optionId) {
        // Fails at once on a null post, before anything reaches the listener.
        NullChecks.checkNotNullParameter(post, "post");
        // optionId goes in the second argument and holder.c() in the third, in the order the
        // listener reads them.
        adapter.postClickListener.onPostClick(post, optionId, holder.c());
    }
}
