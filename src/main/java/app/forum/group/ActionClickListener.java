/*
 * Reacts to app bar scroll offsets on three screens, chosen by variant: a group screen, a guest
 * profile screen and a profile screen. On each offset change it installs a fresh child-scroll-up
 * callback on that screen's swipe-refresh view, built from the current offset. It then shows or
 * hides header views depending on how close the app bar is to fully collapsed. Each branch reads
 * the owner's binding and fails fast if it is unset, so offsets must only arrive while the owner's
 * view binding is live.
 */
package app.forum.group;

import checks.NullChecks;

import appbar.OffsetChangedListener;

import app.certificates.paging.ProfileFragment;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.ProfileScreenBinding;
import app.ui.binding.ReviewScreenBinding;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;

import scroll.PostDetailViewRef;

public final class ActionClickListener implements OffsetChangedListener {
    /**
     * Selects the branch in onOffsetChanged and so the type owner must have: 0 expects a
     * GroupFragment, 1 a GuestProfileActivity, and any other value a ProfileFragment. A mismatch
     * fails with ClassCastException at the cast.
     */
    public final int variant;
    public final Object owner;

    public ActionClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    // Header views are shown once the app bar is within 100px of being fully collapsed.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int visibility;
        // Holds View.GONE (8); the ternaries below pick either 0 (View.VISIBLE) or this value.
        int i = 8;
        switch (this.variant) {
            case 0:
                GroupFragment fragment = (GroupFragment) this.owner;
                NullChecks.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding binding = fragment.binding;
                HomeScreenBinding homeScreenBinding = null;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    // Whether the helper throws or the throw null does, the method stops here, so
                    // view calls never run against an unset binding.
                    throw null;
                }
                // The callback is replaced on every offset change, so the swipe-refresh view
                // always consults one built from the latest offset. The second argument differs
                // per screen (2, 3, 4).
                binding.swipeRefresh.setOnChildScrollUpCallback(new PostDetailViewRef(verticalOffset, 2));
                HomeScreenBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View btnJoin2 = binding2.rightPanel;
                NullChecks.checkNotNullExpressionValue(btnJoin2, "btnJoin2");
                NullChecks.checkNotNull(appBarLayout);
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // collapsed, so the sum is the distance left to collapse. With a range of 600, an
                // offset of -550 gives 50, which is under 100, so the panel becomes visible; -400
                // gives 200 and the panel is hidden.
                btnJoin2.setVisibility(appBarLayout.getTotalScrollRange() + verticalOffset < 100 ? 0 : i);
                HomeScreenBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    homeScreenBinding = binding3;
                }
                else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The title uses the same threshold: near collapse it shows the result of b0_2.x
                // for a two-space prefix and the group name, otherwise it is set to empty text.
                String str = appBarLayout.getTotalScrollRange() + verticalOffset < 100
                        ? b0_2.x("  ", fragment.groupProfile.getGroupName()) : "";
                homeScreenBinding.titleText.setText(str);
                return;
            case 1:
                GuestProfileActivity activity = (GuestProfileActivity) this.owner;
                NullChecks.checkNotNullParameter(activity, "this$0");
                ReviewScreenBinding binding4 = activity.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding4.swipeRefresh.setOnChildScrollUpCallback(new PostDetailViewRef(verticalOffset, 3));
                ReviewScreenBinding binding5 = activity.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootProfileHeader = binding5.ratingLayout;
                NullChecks.checkNotNullExpressionValue(rootProfileHeader, "rootProfileHeader");
                // Only the rating layout is toggled on this screen; unlike case 0, no title is
                // set.
                rootProfileHeader.setVisibility(appBarLayout.getTotalScrollRange() + verticalOffset < 100 ? 0 : i);
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                NullChecks.checkNotNullParameter(profileFragment, "this$0");
                ProfileScreenBinding binding6 = profileFragment.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding6.profileSwipeContainer.setOnChildScrollUpCallback(new PostDetailViewRef(verticalOffset, 4));
                ProfileScreenBinding binding7 = profileFragment.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootNameOnHeader = binding7.profileSummaryContainer;
                NullChecks.checkNotNullExpressionValue(rootNameOnHeader, "rootNameOnHeader");
                NullChecks.checkNotNull(appBarLayout);
                // The summary container is always visible near collapse. While the bar is more
                // expanded, it stays visible only if the stored SHOULD_SHOW_PROFILE_SWITCHER flag
                // is true; a missing flag reads as false, which hides it.
                if (appBarLayout.getTotalScrollRange() + verticalOffset >= 100) {
                    SharedPreferences sharedPreferences = profileFragment.getAppContext().getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    if (!sharedPreferences.getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false)) {
                        visibility = 8;
                    }
                    else {
                        visibility = 0;
                    }
                }
                else {
                    visibility = 0;
                }
                rootNameOnHeader.setVisibility(visibility);
                ProfileScreenBinding binding8 = profileFragment.binding;
                if (binding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootDbOnHeader = binding8.profileCard;
                NullChecks.checkNotNullExpressionValue(rootDbOnHeader, "rootDbOnHeader");
                // The profile card uses the plain threshold, with no preference check.
                rootDbOnHeader.setVisibility(appBarLayout.getTotalScrollRange() + verticalOffset < 100 ? 0 : i);
                return;
        }
    }
}
