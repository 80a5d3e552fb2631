/*
 * Turns taps on a post row into calls to the adapter's post listener. At click time it looks up
 * the FeedItem at the holder's c() index in the adapter's items. It takes that item's Post, or a
 * new Post() when the item has none. It then sends the index, a code picked by action and that
 * Post. Actions 0, 1 and 2 all send 33, 3 sends 35, 4 sends 29, and any other value sends 53.
 */
package app.feed;

import android.view.View;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

public final class FeedActionListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; values outside 0 to 4 fall to the default branch and send 53.
     */
    public final int action;

   public final FeedAdapter adapter;

   public final PostViewHolder holder;

   public FeedActionListener(FeedAdapter adapter, PostViewHolder holder, int action) {
      super();
      this.adapter = adapter;
      this.holder = holder;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
          case 0: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             // The post is read from the adapter's list at click time rather than captured, so the
             // callback gets whatever item sits at that index when tapped. The cast throws
             // ClassCastException if the element is not a FeedItem.
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             // A null post is replaced by a new Post, so the listener never receives null; a
             // FeedItem without a post still produces a callback carrying a fresh Post.
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             feedAdapter.postClickListener.onItemClick(position, 33, target);
             break;
          }
         case 1: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             // Cases 0, 1 and 2 are separate copies of the same code, so changing the code sent by
             // one of them leaves the others as they are.
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             feedAdapter.postClickListener.onItemClick(position, 33, target);
             break;
         }
         case 2: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             feedAdapter.postClickListener.onItemClick(position, 33, target);
             break;
         }
         case 3: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             // Case 3 differs from cases 0 to 2 only in the code it sends, 35 instead of 33.
             feedAdapter.postClickListener.onItemClick(position, 35, target);
             break;
         }
         case 4: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             feedAdapter.postClickListener.onItemClick(position, 29, target);
             break;
         }
         default: {
             FeedAdapter feedAdapter = this.adapter;
             PostViewHolder viewHolder = this.holder;
             NullChecks.checkNotNullParameter(feedAdapter, "this$0");
             NullChecks.checkNotNullParameter(viewHolder, "this$1");
             Post post = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
             Post target;
             if (post == null) {
                 Post emptyPost = new Post();
                 target = emptyPost;
             } else {
                 target = post;
             }
             int position = viewHolder.c();
             // Any action other than 0 to 4 ends up here and sends code 53 after the same post
             // lookup.
             feedAdapter.postClickListener.onItemClick(position, 53, target);
             break;
         }
      }
   }
}
