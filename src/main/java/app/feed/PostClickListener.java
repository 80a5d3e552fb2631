/*
 * Forwards a tap on a post row to the adapter's post listener with code 1, unless the captured
 * Post's isAnonymous check, given the anonymous flag, returns true; in that case the tap does
 * nothing. The Post that is sent is not the captured one. It is the FeedItem post at the holder's
 * c() index in the adapter's items, or a new Post when that is null. Every action value takes this
 * same path.
 */
package app.feed;

import android.view.View;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

public final class PostClickListener implements View.OnClickListener {

   /**
    * Passed to isAnonymous at click time; it is final, so binding with a different flag needs a
    * new listener.
    */
   public final boolean anonymous;

   public final FeedAdapter adapter;

   public final PostViewHolder holder;

   /**
    * Used only for the isAnonymous gate; the callback receives the post looked up from the
    * adapter's list instead.
    */
   public final Post post;
   public final int action;

   public PostClickListener(Post post, boolean anonymous, FeedAdapter adapter, PostViewHolder holder, int action) {
      super();
      this.post = post;
      this.anonymous = anonymous;
      this.adapter = adapter;
      this.holder = holder;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            Post item = this.post;
            NullChecks.checkNotNullParameter(item, "$this_with");
            FeedAdapter feedAdapter = this.adapter;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            PostViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            // A true result suppresses the callback completely, with nothing done in its place.
            if (!item.isAnonymous(this.anonymous)) {
               // Looked up at click time, so the callback follows whatever FeedItem is at that
               // index now; the cast throws ClassCastException if the element is not a FeedItem.
               Post feedPost = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
               Post target = feedPost;
               // A null post falls back to a new Post, so the listener always receives an object.
               if (feedPost == null) {
                  target = new Post();
               }
               feedAdapter.postClickListener.onItemClick(viewHolder.c(), 1, target);
               return;
            }

            return;
         }
         case 1: {
            Post item = this.post;
            NullChecks.checkNotNullParameter(item, "$this_with");
            FeedAdapter feedAdapter = this.adapter;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            PostViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            if (!item.isAnonymous(this.anonymous)) {
               Post feedPost = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
               Post target = feedPost;
               if (feedPost == null) {
                  target = new Post();
               }
               feedAdapter.postClickListener.onItemClick(viewHolder.c(), 1, target);
            }

            // Case 1 leaves through break instead of return, which has the same effect because
            // nothing follows the switch.
            break;
         }
         case 2: {
            Post item = this.post;
            NullChecks.checkNotNullParameter(item, "$this_with");
            FeedAdapter feedAdapter = this.adapter;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            PostViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            if (!item.isAnonymous(this.anonymous)) {
               Post feedPost = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
               Post target = feedPost;
               if (feedPost == null) {
                  target = new Post();
               }
               feedAdapter.postClickListener.onItemClick(viewHolder.c(), 1, target);
               return;
            }

            return;
         }
         default: {
            Post item = this.post;
            NullChecks.checkNotNullParameter(item, "$this_with");
            FeedAdapter feedAdapter = this.adapter;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            PostViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            if (!item.isAnonymous(this.anonymous)) {
               Post feedPost = ((FeedItem) feedAdapter.items.get(viewHolder.c())).getPost();
               Post target = feedPost;
               if (feedPost == null) {
                  target = new Post();
               }
               feedAdapter.postClickListener.onItemClick(viewHolder.c(), 1, target);
               return;
            }
         }
      }
   }
}
