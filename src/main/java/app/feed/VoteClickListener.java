/*
 * Handles taps on a post row's thumbs-up control (action 0) and thumbs-down control (any other
 * action). Each tap first reports to the adapter's post listener: code 31 for up and 32 for down,
 * with the FeedItem post at the holder's c() index or a new Post. It then toggles the tapped
 * control locally. An unselected control becomes selected, shows its animated image and adds one
 * to the captured post's count. A selected one is cleared and loses one. Afterwards a selected
 * opposite control is cleared and its count lowered, so both sides are not left selected.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ScreenBinding;

import checks.NullChecks;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

import network.NetworkUtils;

public final class VoteClickListener implements View.OnClickListener {
    public final ScreenBinding binding;
    public final int action;

   public final FeedAdapter adapter;

   public final PostViewHolder holder;

   /**
    * The post whose counts are changed locally; the listener is notified with the post taken from
    * the adapter's list, which need not be this object.
    */
   public final Post post;

    public VoteClickListener(ScreenBinding binding, FeedAdapter ad, PostViewHolder ph, Post post, int action) {
        super();
        this.binding = binding;
        this.adapter = ad;
        this.holder = ph;
        this.post = post;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ScreenBinding binding = this.binding;
                NullChecks.checkNotNullParameter(binding, "$this_with");
                FeedAdapter adapter = this.adapter;
                NullChecks.checkNotNullParameter(adapter, "this$0");
                PostViewHolder holder = this.holder;
                NullChecks.checkNotNullParameter(holder, "this$1");
                Post post2 = this.post;
                NullChecks.checkNotNullParameter(post2, "$this_with$1");
                // While taps are blocked, the click is dropped before the listener or any
                // view changes.
                if (NetworkUtils.isBlocked(binding.root)) {
                    return;
                }
                // The listener call comes before any view or count change made by this tap.
                Post postItem = ((FeedItem) adapter.items.get(holder.c())).getPost();
                if (postItem == null) {
                    postItem = new Post();
                }
                int position = holder.c();
                adapter.postClickListener.onItemClick(position, 31, postItem);
                View ivThumbsUpView = binding.ivThumbsUp;
                boolean isSelected = ivThumbsUpView.isSelected();
                TextView upVoteCount = binding.tvUpVoteCount;
                AImageView thumbsUpGifView = binding.thumbsUpGif;
                // The selected state of ivThumbsUp sets the direction: selected means this tap
                // removes the up vote, unselected means it adds one.
                if (isSelected) {
                    ivThumbsUpView.setSelected(false);
                    NullChecks.checkNotNullExpressionValue(thumbsUpGifView, "thumbsUpGif");
                    thumbsUpGifView.setVisibility(View.GONE);
                    ivThumbsUpView.setVisibility(View.VISIBLE);
                    Integer upCountInt = post2.getUpVoteCountInt();
                    // A missing count is read as 1 before subtracting, so null becomes 0 rather
                    // than -1; a count of 5 becomes 4.
                    post2.setUpVoteCount((upCountInt != null ? upCountInt : 1) - 1);
                    upVoteCount.setText(post2.getUpVoteCount());
                } else {
                    ivThumbsUpView.setVisibility(View.GONE);
                    ivThumbsUpView.setSelected(true);
                    NullChecks.checkNotNullExpressionValue(thumbsUpGifView, "thumbsUpGif");
                    thumbsUpGifView.setVisibility(View.VISIBLE);
                    NetworkUtils.playUpVoteAnimation(thumbsUpGifView);
                    Integer upCountInt = post2.getUpVoteCountInt();
                    // A missing count is read as 0 before adding, so null becomes 1; a count of 5
                    // becomes 6.
                    post2.setUpVoteCount((upCountInt != null ? upCountInt : 0) + 1);
                    upVoteCount.setText(post2.getUpVoteCount());
                    // After 1000 ms the runnable with action 1 shows ivThumbsUp again and hides
                    // thumbsUpGif, while the selected state set above stays on.
                    new Handler(Looper.getMainLooper()).postDelayed(new VoteResetRunnable(binding, 1), 1000L);
                }
                View ivThumbsDownView = binding.ivThumbsDown;
                // Only a thumbs-down that is already selected is undone; if it is not selected,
                // the down count is left alone.
                if (ivThumbsDownView.isSelected()) {
                    ivThumbsDownView.setSelected(false);
                    ivThumbsDownView.setVisibility(View.VISIBLE);
                    View thumbsDownGifView = binding.thumbsDownGif;
                    NullChecks.checkNotNullExpressionValue(thumbsDownGifView, "thumbsDownGif");
                    thumbsDownGifView.setVisibility(View.GONE);
                    Integer downCountInt = post2.getDownVoteCountInt();
                    // Same null rule as the up count: null is read as 1, so the result is 0.
                    post2.setDownVoteCount((downCountInt != null ? downCountInt : 1) - 1);
                    binding.tvDownVoteCount.setText(post2.getDownVoteCount());
                    return;
                }
                return;
            }
            default: {
            ScreenBinding binding2 = this.binding;
            NullChecks.checkNotNullParameter(binding2, "$this_with");
            FeedAdapter adapter2 = this.adapter;
            NullChecks.checkNotNullParameter(adapter2, "this$0");
            PostViewHolder holder2 = this.holder;
            NullChecks.checkNotNullParameter(holder2, "this$1");
            Post post3 = this.post;
            NullChecks.checkNotNullParameter(post3, "$this_with$1");
            // The down branch mirrors the up branch with the roles swapped: code 32, the down
            // views and counts, runnable action 0, and then clearing a selected thumbs-up.
            if (NetworkUtils.isBlocked(binding2.root)) {
                return;
            }
            Post postItem2 = ((FeedItem) adapter2.items.get(holder2.c())).getPost();
            if (postItem2 == null) {
                postItem2 = new Post();
            }
            int position = holder2.c();
            adapter2.postClickListener.onItemClick(position, 32, postItem2);
            View ivThumbsDownView2 = binding2.ivThumbsDown;
            boolean isSelected2 = ivThumbsDownView2.isSelected();
            TextView downVoteCount = binding2.tvDownVoteCount;
            AImageView thumbsDownGifView2 = binding2.thumbsDownGif;
            if (isSelected2) {
                ivThumbsDownView2.setSelected(false);
                NullChecks.checkNotNullExpressionValue(thumbsDownGifView2, "thumbsDownGif");
                thumbsDownGifView2.setVisibility(View.GONE);
                ivThumbsDownView2.setVisibility(View.VISIBLE);
                Integer downCountInt2 = post3.getDownVoteCountInt();
                post3.setDownVoteCount((downCountInt2 != null ? downCountInt2 : 1) - 1);
                downVoteCount.setText(post3.getDownVoteCount());
            } else {
                ivThumbsDownView2.setVisibility(View.GONE);
                ivThumbsDownView2.setSelected(true);
                NullChecks.checkNotNullExpressionValue(thumbsDownGifView2, "thumbsDownGif");
                thumbsDownGifView2.setVisibility(View.VISIBLE);
                NetworkUtils.playDownVoteAnimation(thumbsDownGifView2);
                Integer downCountInt2 = post3.getDownVoteCountInt();
                post3.setDownVoteCount((downCountInt2 != null ? downCountInt2 : 0) + 1);
                downVoteCount.setText(post3.getDownVoteCount());
                // Action 0 makes the runnable restore the thumbs-down views after one second.
                new Handler(Looper.getMainLooper()).postDelayed(new VoteResetRunnable(binding2, 0), 1000L);
            }
            View ivThumbsUpView2 = binding2.ivThumbsUp;
            if (ivThumbsUpView2.isSelected()) {
                ivThumbsUpView2.setSelected(false);
                ivThumbsUpView2.setVisibility(View.VISIBLE);
                View thumbsUpGifView2 = binding2.thumbsUpGif;
                NullChecks.checkNotNullExpressionValue(thumbsUpGifView2, "thumbsUpGif");
                thumbsUpGifView2.setVisibility(View.GONE);
                Integer upCountInt2 = post3.getUpVoteCountInt();
                post3.setUpVoteCount((upCountInt2 != null ? upCountInt2 : 1) - 1);
                binding2.tvUpVoteCount.setText(post3.getUpVoteCount());
            }
            return;
        }
        }
    }
}
