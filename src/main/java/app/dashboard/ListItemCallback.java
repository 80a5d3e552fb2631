/*
 * Handles item callbacks from dashboard lists, and kind decides whether items are read as Sellers
 * (0) or as GroupProfile (any other value). A seller click with action 10 opens the guest profile
 * screen with the seller's business and user ids. Action 11 opens the seller's website in an
 * external viewer. A group click creates a GroupFragment that carries the group id and commits it
 * through a transaction on the dashboard fragment's manager. Mention, post and reaction callbacks
 * go to the same ImageLoader helpers whatever the kind.
 */
package app.dashboard;

import checks.NullChecks;
import navigation.ActivityNavigator;

import text.StringUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.L_2;

import app.forum.group.GroupFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import helpers.ImageLoader;

import listeners.CommentActionListener;

public final class ListItemCallback implements CommentActionListener {
    /**
     * Must match the item type the list passes in; a mismatch makes the casts below throw
     * ClassCastException.
     */
    public final int kind;

    public final DashboardFragment fragment;

    public ListItemCallback(DashboardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemEvent(Object t, int action, int tag, int position, int totalItems) {
        switch (kind) {
            case 0:
                Sellers sellers = (Sellers) t;
                break;
            default:
                GroupProfile item = (GroupProfile) t;
        }
    }

    @Override
    public final void onItemViewClick(View item, Object t) {
        switch (kind) {
            case 0:
                Sellers sellers = (Sellers) t;
                // Both branches call the same helper; the cast before it only checks the item's
                // type.
                ImageLoader.prepareView(item);
                break;
            default:
                GroupProfile groupProfile = (GroupProfile) t;
                ImageLoader.prepareView(item);
        }
    }

    @Override
    public final void onItemClick(int position, int action, Object t) {
        switch (kind) {
            case 0:
                Sellers sellers = (Sellers) t;
                NullChecks.checkNotNullParameter(sellers, "t");
                // Action codes other than 10 and 11 are ignored for sellers.
                if (action == 10) {
                    Bundle bb = new Bundle();
                    bb.putString("BUSINESS_ID_EXTRAS", sellers.getBusinessID());
                    bb.putString("USER_ID_EXTRAS", sellers.getUserID());
                    bb.putBoolean("IS_BUSINESS_EXTRAS", true);
                    ActivityNavigator.openActivity(fragment.q0(), GuestProfileActivity.class, false, bb);
                } else if (action == 11) {
                    Context context = fragment.r0();
                    String website = sellers.getWebsite();
                    NullChecks.checkNotNullParameter(website, "url");
                    // links without a scheme are opened as http
                    Uri uri = Uri.parse(!StringUtils.startsWithText(website, "http://", false)
                            && !StringUtils.startsWithText(website, "https://", false) ? "http://".concat(website) : website);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Tags the intent with this app's package name, so a browser that honours this
                    // extra can reuse one window for links from this app.
                    intent.putExtra("com.android.browser.application_id", context.getPackageName());
                    // Without a matching app, the exception is swallowed and the click has no
                    // visible effect.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // no app can open the link
                    }
                }
                break;
            default:
                GroupProfile item = (GroupProfile) t;
                // This local variable hides the fragment field, so the dashboard fragment is
                // reached below only through this.fragment.
                GroupFragment fragment = new GroupFragment();
                // The new fragment receives the clicked group's id under GROUP_ID_EXTRAS.
                fragment.o0(NullChecks.bundleOf(new kotlin.Pair[]{new kotlin.Pair("GROUP_ID_EXTRAS", item.getID())}));
                L_2 fm = this.fragment.C();
                androidx.fragment.app.a_2 tr = new androidx.fragment.app.a_2(fm);
                tr.j(R.id.fFragmentContainer, fragment, null);
                tr.c("GroupProfile");
                tr.e(false);
        }
    }

    @Override
    public final void onMentionClick(MentionableUser item) {
        switch (kind) {
            case 0:
                // Both kinds send mentions to the same helper, so kind has no effect here.
                ImageLoader.openMentionedUser(item);
                break;
            default:
                ImageLoader.openMentionedUser(item);
        }
    }

    @Override
    public final void onPostClick(Post item, int position, int tag) {
        switch (kind) {
            case 0:
                // Post and reaction clicks also ignore kind and go straight to ImageLoader.
                ImageLoader.openPost(item);
                break;
            default:
                ImageLoader.openPost(item);
        }
    }

    @Override
    public final void onReactionClick(Post item, int position, ReactionsTypes tag) {
        switch (kind) {
            case 0:
                ImageLoader.reactToPost(item, tag);
                break;
            default:
                ImageLoader.reactToPost(item, tag);
        }
    }
}
