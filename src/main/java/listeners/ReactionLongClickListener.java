/*
 * Handles long presses on three kinds of rows, with mode deciding how the three untyped references
 * and the holder are cast. Mode 0 reads them as a swipe-row binding, a forum adapter and a
 * comment; it closes the swipe layout, reports code 48 and returns false. Mode 1 reads a context,
 * a screen binding, a feed adapter and a PostViewHolder, and opens a reaction popup anchored on
 * refReactions. Any other mode, which the four-argument constructor sets, uses a detail binding, a
 * post adapter and a post, and opens the same popup anchored on viewR. Both popup modes return
 * true.
 */
package listeners;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.SwipeItemBinding;
import app.authenticate.listeners.ForumAdapter;
import app.feed.FeedAdapter;
import app.feed.PostViewHolder;
import app.forum.PostAdapter;
import app.forum.ReactionSelectionCallback;
import app.rpc.ModalDispatcher;

import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.popup.CustomReactionPopup;

import popup.PopupClickListener;

public final class ReactionLongClickListener implements View.OnLongClickListener {
    /**
     * Determines which types onLongClick expects in firstRef, secondRef, thirdRef and holder. A
     * mismatch throws ClassCastException at the casts.
     */
    public final int mode;
    public final Object secondRef;
    public final RecyclerView.ViewHolder holder;
    public final Object firstRef;
    public final Object thirdRef;

    /**
     * Typed shortcut for mode 2, so the default branch's casts match what this constructor stored.
     */
    public ReactionLongClickListener(RecyclerView.ViewHolder holder, DetailBinding detailBinding, PostAdapter postAdapter, Post post) {
        this.mode = 2;
        this.holder = holder;
        this.firstRef = detailBinding;
        this.secondRef = postAdapter;
        this.thirdRef = post;
    }

    /**
     * The caller must pass the references in the order the chosen mode casts them. For example,
     * mode 1 needs a Context first, a ScreenBinding second, a FeedAdapter third and a
     * PostViewHolder as holder.
     */
    public ReactionLongClickListener(Object firstRef, Object secondRef, Object thirdRef, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int mode = this.mode;
        RecyclerView.ViewHolder holder = this.holder;
        Object thirdRef = this.thirdRef;
        Object secondRef = this.secondRef;
        Object firstRef = this.firstRef;
        switch (mode) {
            case 0:
                SwipeItemBinding swipeItemBinding = (SwipeItemBinding) firstRef;
                ForumAdapter forumAdapter = (ForumAdapter) secondRef;
                Comment comment = (Comment) thirdRef;
                NullChecks.checkNotNullParameter(swipeItemBinding, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                NullChecks.checkNotNullParameter(comment, "$this_with$1");
                NullChecks.checkNotNullParameter(holder, "$holder");
                // Closes the swipe layout before the listener call, then reports the captured
                // comment instead of an item looked up from a list.
                swipeItemBinding.swipeLayout.close();
                forumAdapter.listener.onItemClick(holder.c(), 48, comment);
                return false;
            case 1:
                Context context = (Context) firstRef;
                ScreenBinding screenBinding = (ScreenBinding) secondRef;
                FeedAdapter feedAdapter = (FeedAdapter) thirdRef;
                PostViewHolder postViewHolder = (PostViewHolder) holder;
                // Static field read; initializes the class.
                NullChecks.checkNotNullParameter(context, "$context");
                NullChecks.checkNotNullParameter(screenBinding, "$this_with");
                NullChecks.checkNotNullParameter(feedAdapter, "this$0");
                NullChecks.checkNotNullParameter(postViewHolder, "this$1");
                AView reactionsView = screenBinding.refReactions;
                NullChecks.checkNotNullExpressionValue(reactionsView, "refReactions");
                // Returning true consumes the long press, so no click follows on release. The
                // popup receives a PopupClickListener built from the binding, the feed adapter and
                // the holder, along with the value 1.
                ModalDispatcher.showReactionPopup(context, reactionsView, new PopupClickListener(screenBinding, feedAdapter, postViewHolder, 1));
                return true;
            default:
                DetailBinding detailBinding = (DetailBinding) firstRef;
                PostAdapter postAdapter = (PostAdapter) secondRef;
                Post post = (Post) thirdRef;
                NullChecks.checkNotNullParameter(holder, "$holder");
                NullChecks.checkNotNullParameter(detailBinding, "$this_with");
                NullChecks.checkNotNullParameter(postAdapter, "this$0");
                NullChecks.checkNotNullParameter(post, "$this_with$1");
                // This mode has no Context among its references, so the context comes from the
                // holder's itemView.
                Context holderContext = holder.itemView.getContext();
                NullChecks.checkNotNullExpressionValue(holderContext, "getContext(...)");
                AView postReactionsView = detailBinding.viewR;
                NullChecks.checkNotNullExpressionValue(postReactionsView, "refReactions");
                // Same popup call as mode 1, but anchored on viewR and given a
                // ReactionSelectionCallback that carries the holder, binding, adapter and post.
                ModalDispatcher.showReactionPopup(holderContext, postReactionsView, new ReactionSelectionCallback(holder, detailBinding, postAdapter, post));
                return true;
        }
    }
}
