/*
 * Routes taps on forum list rows to one of five actions, chosen by an integer kind fixed at
 * construction. Kinds 0 and 1 load a poll option's image from the post held by a PostHolder. Kind
 * 2 loads the image of the comment at the row's position in a ForumAdapter's items, and kind 3
 * reports a like action for a comment to that adapter's listener. Any other kind records whether
 * the personal account or a business is selected and then notifies a listener. The item, owner and
 * holder are kept as general types and cast back in onClick, so each kind relies on its
 * constructor having received matching objects.
 */
package app.forum.adapter;

import checks.NullChecks;

import app.authenticate.listeners.ForumAdapter;
import app.ui.binding.CardItemBinding;
import app.ui.binding.MenuItemBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;

import listeners.CommentActionListener;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.util.ArrayList;

import app.ui.adapter.LikeUsersAdapter;

import bindings.ContactUsBinding;

import session.SessionHelper;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final S_2 owner;
    public final v0_2 holder;
    public final int position;

    /**
     * The caller chooses kind, so item and owner must match the casts that kind's branch performs.
     * For example, kind 2 needs a CardItemBinding and a ForumAdapter.
     */
    public ItemClickListener(Object item, v0_2 holder, S_2 owner, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Fixes kind to 3. The comment's own liked state then decides only which action code is sent.
     */
    public ItemClickListener(int position, v0_2 holder, ForumAdapter forumAdapter, Comment comment) {
        this.kind = 3;
        this.item = comment;
        this.owner = forumAdapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Fixes kind to 4, which has no case of its own and runs the default branch of onClick.
     */
    public ItemClickListener(accounts.ContactUsBinding contactUsBinding, LikeUsersAdapter likeUsersAdapter, int position, v0_2 holder) {
        this.kind = 4;
        this.item = contactUsBinding;
        this.owner = likeUsersAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CommentActionListener listener;
        Object selected;
        int action;
        // Fields are copied to locals once, and every branch returns, so exactly one action runs
        // per tap.
        int kind = this.kind;
        int position = this.position;
        v0_2 holder = this.holder;
        S_2 owner = this.owner;
        Object item = this.item;
        switch (kind) {
            case 0:
                MenuItemBinding menuItemBinding = (MenuItemBinding) item;
                PostHolder postHolder = (PostHolder) owner;
                // Each branch checks its captured values for null before touching any view, so a
                // missing object fails here first.
                NullChecks.checkNotNullParameter(menuItemBinding, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                NullChecks.checkNotNullParameter(postHolder, "this$0");
                AImageView optionIcon = menuItemBinding.icon;
                NullChecks.checkNotNullExpressionValue(optionIcon, "ivOption");
                Context context = holder.a.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                // The option is found by the stored position in the post's poll options, wrapped
                // in a one-element list and loaded into the icon as post media. A position outside
                // the list throws.
                NetworkUtils.showImages(optionIcon, context, ArrayUtils.listOf(((PollOptions) ((Post) postHolder.source).getPollOptions().get(position)).getOptionImage()), StorageTypes.POST_MEDIA, 0, 24);
                return;
            case 1:
                ContactUsBinding contactUsBinding = (ContactUsBinding) item;
                PostHolder postHolder2 = (PostHolder) owner;
                NullChecks.checkNotNullParameter(contactUsBinding, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                NullChecks.checkNotNullParameter(postHolder2, "this$0");
                AImageView optionImage = (AImageView) contactUsBinding.optionImage;
                NullChecks.checkNotNullExpressionValue(optionImage, "ivOption");
                Context context2 = holder.a.getContext();
                NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                // Same lookup as kind 0, but the image goes into the ContactUsBinding layout's
                // option image.
                NetworkUtils.showImages(optionImage, context2, ArrayUtils.listOf(((PollOptions) ((Post) postHolder2.source).getPollOptions().get(position)).getOptionImage()), StorageTypes.POST_MEDIA, 0, 24);
                return;
            case 2:
                CardItemBinding cardItemBinding = (CardItemBinding) item;
                ForumAdapter forumAdapter = (ForumAdapter) owner;
                NullChecks.checkNotNullParameter(cardItemBinding, "$this_with");
                NullChecks.checkNotNullParameter(holder, "$holder");
                NullChecks.checkNotNullParameter(forumAdapter, "this$0");
                AImageView commentImage = (AImageView) cardItemBinding.viewFour;
                NullChecks.checkNotNullExpressionValue(commentImage, "ivImage");
                Context context3 = holder.a.getContext();
                NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                // The comment is looked up by position in the adapter's items, which must be an
                // ArrayList, and its media image is loaded as comment media.
                NetworkUtils.showImages(commentImage, context3, ArrayUtils.listOf(((Comment) ((ArrayList) forumAdapter.items).get(position)).getCommentMedia().getImage()), StorageTypes.COMMENT_MEDIA, 0, 24);
                return;
            case 3:
                Comment comment = (Comment) item;
                ForumAdapter forumAdapter2 = (ForumAdapter) owner;
                NullChecks.checkNotNullParameter(comment, "$this_with");
                NullChecks.checkNotNullParameter(forumAdapter2, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                // 40 is sent for an already liked comment, 39 otherwise
                if (comment.isCommentLiked()) {
                    listener = forumAdapter2.listener;
                    // The object sent to the listener is re-read from the adapter's items using
                    // holder.c(), not taken from the stored comment. The reported position is
                    // still the stored one.
                    selected = ((ArrayList) forumAdapter2.items).get(holder.c());
                    NullChecks.checkNotNullExpressionValue(selected, "get(...)");
                    action = 40;
                } else {
                    listener = forumAdapter2.listener;
                    selected = ((ArrayList) forumAdapter2.items).get(holder.c());
                    NullChecks.checkNotNullExpressionValue(selected, "get(...)");
                    action = 39;
                }
                // Both branches share this call and differ only in the action code.
                listener.onItemClick(position, action, selected);
                return;
            default:
                accounts.ContactUsBinding contactUsBinding2 = (accounts.ContactUsBinding) item;
                LikeUsersAdapter likeUsersAdapter = (LikeUsersAdapter) owner;
                NullChecks.checkNotNullParameter(contactUsBinding2, "$this_with");
                NullChecks.checkNotNullParameter(likeUsersAdapter, "this$0");
                NullChecks.checkNotNullParameter(holder, "$holder");
                AImageView checkButton = (AImageView) contactUsBinding2.checkButton;
                NullChecks.checkNotNullExpressionValue(checkButton, "checkButton");
                // 0 is View.VISIBLE. A visible check button sends action 1 with an empty payload
                // and leaves the stored account choice unchanged.
                if (checkButton.getVisibility() == 0) {
                    ((CommentActionListener) likeUsersAdapter.items).onItemClick(position, 1, "");
                    return;
                }
                View itemView = holder.a;
                // Position 0 is the personal account, later positions map to the business list
                if (position == 0) {
                    Context context4 = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context4, "getContext(...)");
                    // Mode 0 opens the preferences privately. apply() writes asynchronously, so
                    // the flag may not be on disk yet when the listener below runs.
                    SharedPreferences sharedPreferences = context4.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    sharedPreferences.edit().putBoolean("IS_BUSINESS", false).apply();
                } else {
                    Context context5 = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context5, "getContext(...)");
                    SessionHelper.setIsBusiness(context5, true);
                    Context context6 = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context6, "getContext(...)");
                    // Business rows are offset by one, so position 3 selects primaryItems index 2.
                    // Both the business and that index are stored.
                    SessionHelper.setSelectedBusiness(context6, (Business) ((ArrayList) likeUsersAdapter.primaryItems).get(position - 1));
                    Context context7 = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context7, "getContext(...)");
                    SessionHelper.setSelectedBusinessIndex(context7, position - 1);
                }
                ((CommentActionListener) likeUsersAdapter.items).onItemClick(position, 0, "");
                return;
        }
    }
}
