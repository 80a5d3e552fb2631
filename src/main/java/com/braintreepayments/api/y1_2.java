package com.braintreepayments.api;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.v0_2;

import app.ui.adapter.LikeUsersAdapter;
import app.ui.binding.SwipeItemBinding;

import com.galnebex.authentic_detective.activity.subscription.webActivity.SubscriptionWebActivity;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.subscription.Subscription;

import java.util.ArrayList;

import listeners.CommentActionListener;
import navigation.ActivityNavigator;
import network.NetworkUtils;
import utils.ArrayUtils;

import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;

/**
 * A click listener of the app's own, kept under this minified name: owner, kind and the item it
 * acts on. Kind 4 is the category field of the authenticate form, which opens the category picker; 5 a
 * comment's image, shown in the image viewer; 6 a verified seller's website, opened as the sellers
 * row's action 11; 7 a plan's Upgrade, which opens the plan's subscription page; 9 Skip in the
 * profile chooser, which keeps the current profile.
 */
public class y1_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public y1_2(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Each case casts owner and item to the types that kind is built with. A listener built
        // with any other pairing throws ClassCastException on click. Kinds outside 4 to 9 fall
        // through and do nothing.
        switch (kind) {
            case 4:
                ((AuthenticateActivity) owner).selectCategory();
                return;
            case 5:
                // Only the comment's own image is passed, as a one-item list. Owner must be the
                // row's SwipeItemBinding and item a Comment.
                NetworkUtils.showImages(((SwipeItemBinding) owner).iconView, view.getContext(), ArrayUtils.listOf(((Comment) item).getCommentMedia().getImage()), StorageTypes.COMMENT_MEDIA, 0, 24);
                return;
            case 6: {
                LikeUsersAdapter adapter = (LikeUsersAdapter) owner;
                // The position is read when the click happens and indexes secondaryItems. An index
                // outside that list throws IndexOutOfBoundsException.
                int position = ((v0_2) item).c();
                ((CommentActionListener) adapter.items).onItemClick(position, 11, ((ArrayList) adapter.secondaryItems).get(position));
                return;
            }
            case 7: {
                Bundle bundle = new Bundle();
                // The plan id is appended to the address as it is, with no URL encoding.
                bundle.putString("PAYPAL_SUBSCRIPTION_LINK_EXTRAS", "https://www.paypal.com/webapps/billing/plans/subscribe?plan_id=" + ((Subscription) item).getPlanId());
                // The view's context is cast to Activity, so this listener only works on views
                // whose context is an Activity.
                ActivityNavigator.openActivity((Activity) view.getContext(), SubscriptionWebActivity.class, false, bundle);
                return;
            }
            case 8:
                // A text row of a one-item chooser (ItemAdapter type 3) hands its text to the choice action.
                ((app.download.FilterChoiceAction) ((app.adapters2.ItemAdapter) owner).extra).invoke(item);
                return;
            case 9:
                ((Dialog) item).dismiss();
                return;
            default:
        }
    }
}
