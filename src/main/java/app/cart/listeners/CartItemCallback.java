/*
 * Receives item-level events from lists and dialogs on the cart screen, with kind 0 treating the
 * item as a coupon code string and any other kind treating it as an AuthenticateNowBuilder cart
 * entry. Only onItemClick really differs by kind: kind 0 applies the coupon through the presenter,
 * other kinds open a delete confirmation whose answer is handled by ConfirmDialogListener.
 * Mention, post, reaction and view callbacks delegate to ImageLoader in the same way for every
 * kind.
 */
package app.cart.listeners;

import checks.NullChecks;

import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import helpers.ImageLoader;
import app.download.DialogUtils;
import listeners.CommentActionListener;

public final class CartItemCallback implements CommentActionListener {
    public final int kind;
    public final CartActivity activity;

    public CartItemCallback(CartActivity cartActivity, int i) {
        this.kind = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                break;
            default:
                AuthenticateNowBuilder builder = (AuthenticateNowBuilder) obj;
                break;
        }
    }

    @Override
    public final void onMentionClick(MentionableUser mentionableUser) {
        switch (this.kind) {
            case 0:
                ImageLoader.handleMention(mentionableUser);
                break;
            default:
                ImageLoader.handleMention(mentionableUser);
                break;
        }
    }

    @Override
    public final void onPostClick(Post post, int from, int to) {
        switch (this.kind) {
            case 0:
                ImageLoader.handlePost(post);
                break;
            default:
                ImageLoader.handlePost(post);
                break;
        }
    }

    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsType) {
        switch (this.kind) {
            case 0:
                ImageLoader.handlePostReaction(post, reactionsType);
                break;
            default:
                ImageLoader.handlePostReaction(post, reactionsType);
                break;
        }
    }

    @Override
    public final void onItemViewClick(View view, Object obj) {
        // Both branches cast the item first, so a value of the wrong type throws
        // ClassCastException before prepareView runs.
        switch (this.kind) {
            case 0: {
                String text = (String) obj;
                ImageLoader.prepareView(view);
                break;
            }
            default: {
                AuthenticateNowBuilder builder = (AuthenticateNowBuilder) obj;
                ImageLoader.prepareView(view);
                break;
            }
        }
    }

    @Override
    public final void onItemClick(int position, int result, Object item) {
        switch (this.kind) {
            case 0: {

                // The code must be a non-null String; only dialog result 0 applies it, and any
                // other result leaves couponCode and the presenter untouched.
                NullChecks.requireParameter((String) item, "t");
                if (result == 0) {
                    // couponCode is stored on the activity before applyCoupon runs, and
                    // applyCoupon receives the same code together with the subtotal at click time.
                    this.activity.couponCode = (String) item;
                    CartPresenter cartPresenter = this.activity.presenter;
                    if (cartPresenter != null) {
                        cartPresenter.applyCoupon(this.activity, (String) item, this.activity.getSubtotal());
                        return;
                    } else {
                        NullChecks.failUninitialized("presenter");
                        throw null;
                    }
                }
                break;
            }

            default: {
                NullChecks.requireParameter((AuthenticateNowBuilder) item, "t");
                DialogUtils dialogUtil = DialogUtils.instance;
                CartActivity cartActivity = this.activity;
                // Nothing is deleted here: the confirm dialog carries the row position to
                // ConfirmDialogListener kind 0, which removes that index and rewrites the draft
                // only once the user confirms.
                DialogUtils.showConfirm(dialogUtil, cartActivity, "Delete", "Are you sure you want to delete?", "Yes", "No", new ConfirmDialogListener(cartActivity, position, 0), null, true, 64);
                break;
            }
        }
    }
}
