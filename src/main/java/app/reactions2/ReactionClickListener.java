/*
 * Handles list events for reaction entries. One class serves two item kinds, chosen by the kind
 * field: kind 0 treats items as MentionableUser and every other kind as Business. Item clicks open
 * GuestProfileActivity with IDs in a Bundle. View clicks recycle the view, and mention, post and
 * reaction clicks go to ImageLoader in the same way for both kinds.
 */
package app.reactions2;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

public final class ReactionClickListener implements CommentActionListener {

    /**
     * 0 selects the MentionableUser branches; any other value selects the Business branches.
     */
    public final int kind;

    /**
     * Supplies the host activity that item clicks open GuestProfileActivity from.
     */
    public final ReactionsFragment target;

    public ReactionClickListener(ReactionsFragment reactionsFragment, int i) {
        this.kind = i;
        this.target = reactionsFragment;
    }

    @Override
    public final void onItemEvent(Object obj, int i, int i2, int i3, int i4) {
        switch (kind) {
            case 0: {
                MentionableUser mentionableUser = (MentionableUser) obj;
                break;
            }
            default:
                Business business = (Business) obj;
                break;

        }
    }

    @Override
    public final void onItemClick(int i, int i2, Object obj) {
        switch (kind) {
            case 0: {
                ReactionsFragment reactionsFragment = target;
                MentionableUser mentionableUser = (MentionableUser) obj;
                // A null item fails here before any Bundle is built or any activity opens.
                NullChecks.checkNotNullParameter(mentionableUser, "t");
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID_EXTRAS", mentionableUser.getId());
                ActivityNavigator.openActivity(reactionsFragment.getHostActivity(), GuestProfileActivity.class, false, bundle);
                break;
            }

            default: {
                ReactionsFragment reactionsFragment = target;
                // The cast throws ClassCastException if a kind-1 listener receives anything but a
                // Business.
                Business business = (Business) obj;
                NullChecks.checkNotNullParameter(business, "t");
                Bundle bundle = new Bundle();
                bundle.putString("BUSINESS_ID_EXTRAS", business.getBusinessID());
                // String.valueOf turns the business's user ID into a string, so USER_ID_EXTRAS is
                // a string in both branches.
                bundle.putString("USER_ID_EXTRAS", String.valueOf(business.getUserID()));
                // Only the business branch sets this flag, and it always sets it to true.
                bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                ActivityNavigator.openActivity(reactionsFragment.getHostActivity(), GuestProfileActivity.class, false, bundle);
                break;
            }

        }
    }

    @Override
    public final void onItemViewClick(View view, Object obj) {
        switch (kind) {
            case 0: {
                MentionableUser mentionableUser = (MentionableUser) obj;
                ImageLoader.recycle(view);
                break;
            }
            default: {
                Business business = (Business) obj;
                ImageLoader.recycle(view);
            }
        }


    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        switch (kind) {
            case 0:
                ImageLoader.showMention(user);
                break;
            default:
                ImageLoader.showMention(user);
        }
    }


    @Override
    public final void onPostClick(Post post, int i, int i2) {
        switch (kind) {
            case 0: {
                ImageLoader.showPost(post);
                break;
            }

            default:
                ImageLoader.showPost(post);
        }

    }


    @Override
    public final void onReactionClick(Post post, int i, ReactionsTypes reactionsType) {
        switch (kind) {
            case 0:
                ImageLoader.showReaction(post, reactionsType);
                break;
            default:
                ImageLoader.showReaction(post, reactionsType);
        }

    }
}
