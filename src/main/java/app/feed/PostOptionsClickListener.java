/*
 * Opens the post options menu on tap by passing the captured Context, FeedAdapter, Post, anonymous
 * flag and PostViewHolder to PostViewHolder.showMenu. Both switch branches make that same call, so
 * the action value changes nothing. All inputs are fixed at construction.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.forum.post.Post;

public final class PostOptionsClickListener implements View.OnClickListener {
    /**
     * Handed to showMenu on each tap; the listener holds this reference for as long as it exists.
     */
    public final Context context;
    public final FeedAdapter adapter;
    public final Post post;
    public final boolean anonymous;
    public final PostViewHolder holder;
    /**
     * Stored and switched on, but 0 and every other value run identical code.
     */
    public final int action;

    public PostOptionsClickListener(Context context, FeedAdapter adapter, Post post, boolean anonymous, PostViewHolder holder, int action) {
        super();
        this.context = context;
        this.adapter = adapter;
        this.post = post;
        this.anonymous = anonymous;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = this.context;
                NullChecks.checkNotNullParameter(context, "$context");
                FeedAdapter feedAdapter = this.adapter;
                NullChecks.checkNotNullParameter(feedAdapter, "this$0");
                Post item = this.post;
                NullChecks.checkNotNullParameter(item, "$this_with");
                PostViewHolder viewHolder = this.holder;
                NullChecks.checkNotNullParameter(viewHolder, "this$1");
                // The anonymous flag is passed through unchanged; what it changes in the menu is
                // decided inside showMenu.
                PostViewHolder.showMenu(context, feedAdapter, item, this.anonymous, viewHolder);
                break;
            }
            default: {
                Context context = this.context;
                NullChecks.checkNotNullParameter(context, "$context");
                FeedAdapter feedAdapter = this.adapter;
                NullChecks.checkNotNullParameter(feedAdapter, "this$0");
                Post item = this.post;
                NullChecks.checkNotNullParameter(item, "$this_with");
                PostViewHolder viewHolder = this.holder;
                NullChecks.checkNotNullParameter(viewHolder, "this$1");
                PostViewHolder.showMenu(context, feedAdapter, item, this.anonymous, viewHolder);
                break;
            }
        }

    }
}
