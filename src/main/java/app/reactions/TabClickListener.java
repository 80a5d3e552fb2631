/*
 * Handles taps on all six tab rows of ReactionsFragment with one class and picks the target page
 * by the action code given at construction. On each tap it compares the fragment's currentTab with
 * the target position and calls setCurrentItem on the pager only when they differ. Target
 * positions are read from the fragment at click time, so they follow the indices set by the latest
 * setReactions call.
 */
package app.reactions;

import checks.NullChecks;

import androidx.viewpager2.widget.ViewPager2;

import android.view.View;

import app.ui.binding.PagerViewBinding;

public final class TabClickListener implements View.OnClickListener {
    // 0 jumps to the "all" tab, 1-5 to the heart, haha, angry, sad and wow tabs.
    public final int action;
    /**
     * The fragment whose binding, currentTab and tab indices each click reads. No copy of them is
     * kept here.
     */
    public final ReactionsFragment fragment;

    /**
     * Only stores the code and the fragment. Nothing is checked until a click arrives.
     */
    public TabClickListener(ReactionsFragment reactionsFragment, int i) {
        this.action = i;
        this.fragment = reactionsFragment;
    }

    /**
     * Every branch reads the target index when the click happens, not when the listener was built,
     * so pages renumbered by a later setReactions need no new listeners.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReactionsFragment reactionsFragment = this.fragment;
        switch (i) {
            // Action 0 targets the literal position 0, where setReactions always places the All
            // page.
            case 0:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                // Returns without touching the pager when All is already current, so a repeated
                // tap on the row causes no page change.
                if (reactionsFragment.currentTab != 0) {
                    PagerViewBinding pagerViewBinding = reactionsFragment.binding;
                    if (pagerViewBinding != null) {
                        ((ViewPager2) pagerViewBinding.divider).setCurrentItem(0);
                        return;
                    } else {
                        // binding stays null until createContentView runs. The helper throws, and
                        // throw null guarantees an exception even if the helper returned.
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                // Example: with heart at 1 and currentTab 0, tapping the heart row calls
                // setCurrentItem(1). Tapping it again once currentTab is 1 does nothing.
                if (reactionsFragment.currentTab != reactionsFragment.heartTabIndex) {
                    PagerViewBinding pagerViewBinding2 = reactionsFragment.binding;
                    if (pagerViewBinding2 != null) {
                        ((ViewPager2) pagerViewBinding2.divider).setCurrentItem(reactionsFragment.heartTabIndex);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                if (reactionsFragment.currentTab != reactionsFragment.hahaTabIndex) {
                    PagerViewBinding pagerViewBinding3 = reactionsFragment.binding;
                    if (pagerViewBinding3 != null) {
                        ((ViewPager2) pagerViewBinding3.divider).setCurrentItem(reactionsFragment.hahaTabIndex);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 3:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                if (reactionsFragment.currentTab != reactionsFragment.angryTabIndex) {
                    PagerViewBinding pagerViewBinding4 = reactionsFragment.binding;
                    if (pagerViewBinding4 != null) {
                        ((ViewPager2) pagerViewBinding4.divider).setCurrentItem(reactionsFragment.angryTabIndex);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                if (reactionsFragment.currentTab != reactionsFragment.sadTabIndex) {
                    PagerViewBinding pagerViewBinding5 = reactionsFragment.binding;
                    if (pagerViewBinding5 != null) {
                        ((ViewPager2) pagerViewBinding5.divider).setCurrentItem(reactionsFragment.sadTabIndex);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            // default covers action 5, the wow row, and also any other code the constructor might
            // be given.
            default:
                NullChecks.checkNotNullParameter(reactionsFragment, "this$0");
                if (reactionsFragment.currentTab != reactionsFragment.wowTabIndex) {
                    PagerViewBinding pagerViewBinding6 = reactionsFragment.binding;
                    if (pagerViewBinding6 != null) {
                        ((ViewPager2) pagerViewBinding6.divider).setCurrentItem(reactionsFragment.wowTabIndex);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
