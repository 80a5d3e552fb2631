/*
 * Loads the next page when a scrolling container reaches its bottom, for one of two screens chosen
 * by kind. Kind 0 targets MainSearchActivity and asks MentionUserPresenter.searchUsers for the
 * next page of users matching the search box text. Any other kind targets ForumHomeFragment, shows
 * a progress bar and asks CategoryPostsPresenter.loadCategoryPosts for more posts in the selected
 * category. Each path first checks that the bottom is reached, that more remains, and that the
 * presenter is not busy, so repeated scroll events during one request start no other request.
 */
package app.search;

import checks.NullChecks;

import app.forum.ui.CategoryPostsPresenter;
import app.forum.ui.ForumHomeFragment;

import app.ui.binding.FragmentForumBinding;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ANestedScrollView;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;

public final class PaginationScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * 0 selects the search activity path and any other value the forum fragment path; target must
     * have the matching type or the cast in onScrollChanged throws.
     */
    public final int kind;
    public final Object target;

    public PaginationScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainSearchActivity activity = (MainSearchActivity) target;
                NullChecks.requireNonNullParam(activity, "this$0");
                D_2 binding = activity.binding;
                // If failUninitialized returns, throw null raises a NullPointerException, so no
                // branch continues with a null binding or presenter.
                if (binding == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                // The bottom of the scroll view's first child is compared with the lower edge of
                // the visible window, which is scrollY plus height.
                int bottom = ((ANestedScrollView) binding.j).getChildAt(0).getBottom();
                D_2 binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                int height = ((ANestedScrollView) binding2.j).getHeight();
                D_2 binding3 = activity.binding;
                if (binding3 == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                // The bottom counts as reached when the content bottom is at or above that edge.
                // With a child bottom of 2000, height 800 and scrollY 1200, 2000 <= 2000 passes;
                // scrollY 1100 gives 1900, and nothing loads.
                if (bottom <= ((ANestedScrollView) binding3.j).getScrollY() + height) {
                    Log.d("TAG", " Bottom reach");
                    // A currentPage below totalPages means another page exists; with both at 3,
                    // the scroll does nothing.
                    if (activity.currentPage < activity.totalPages) {
                        MentionUserPresenter mentionUserPresenter = activity.presenter;
                        if (mentionUserPresenter == null) {
                            NullChecks.failUninitialized("presenter");
                            throw null;
                        }
                        // searchUsers sets searching before its request, so while the flag stays
                        // true, further scroll events add no request.
                        if (!mentionUserPresenter.searching) {
                            D_2 binding4 = activity.binding;
                            if (binding4 != null) {
                                // Mask 8 keeps the query and page as given, so the current search
                                // box text is sent with page currentPage + 1, for example 4 after
                                // page 3.
                                MentionUserPresenter.searchUsers(mentionUserPresenter, activity, String.valueOf(((AEditText) binding4.f).getText()), activity.currentPage + 1, 8);
                                return;
                            } else {
                                NullChecks.failUninitialized("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ForumHomeFragment fragment = (ForumHomeFragment) target;
                NullChecks.requireNonNullParam(fragment, "this$0");
                FragmentForumBinding fragmentForumBinding = fragment.binding;
                if (fragmentForumBinding == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                int bottom2 = fragmentForumBinding.rootGroups.getChildAt(0).getBottom();
                FragmentForumBinding fragmentForumBinding2 = fragment.binding;
                if (fragmentForumBinding2 == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                int height2 = fragmentForumBinding2.rootGroups.getHeight();
                FragmentForumBinding fragmentForumBinding3 = fragment.binding;
                if (fragmentForumBinding3 == null) {
                    NullChecks.failUninitialized("binding");
                    throw null;
                }
                // Same bottom test as above, applied to rootGroups.
                if (bottom2 <= fragmentForumBinding3.rootGroups.getScrollY() + height2) {
                    Log.d("TAG", " Bottom reach");
                    // More content is requested only while firstVisibleIndex is below
                    // lastVisibleIndex, the presenter is not loading, and a category is selected.
                    if (fragment.firstVisibleIndex < fragment.lastVisibleIndex) {
                        CategoryPostsPresenter categoryPostsPresenter = fragment.presenter;
                        if (categoryPostsPresenter == null) {
                            NullChecks.failUninitialized("presenter");
                            throw null;
                        }
                        if (!categoryPostsPresenter.loading && fragment.selectedCategory != null) {
                            FragmentForumBinding fragmentForumBinding4 = fragment.binding;
                            if (fragmentForumBinding4 == null) {
                                NullChecks.failUninitialized("binding");
                                throw null;
                            }
                            View paginationProgressBar = fragmentForumBinding4.paginationProgressBar;
                            NullChecks.requireNonNullValue(paginationProgressBar, "paginationProgressBar");
                            // 0 is View.VISIBLE, so the progress bar shows before the request is
                            // made.
                            paginationProgressBar.setVisibility(0);
                            CategoryPostsPresenter categoryPostsPresenter2 = fragment.presenter;
                            if (categoryPostsPresenter2 == null) {
                                NullChecks.failUninitialized("presenter");
                                throw null;
                            }
                            Context context = fragment.requireContext();
                            ForumCategories forumCategories = fragment.selectedCategory;
                            String str;
                            // selectedCategory is read again here; a null category or null ID
                            // falls back to an empty string.
                            if (forumCategories == null || (str = forumCategories.getID()) == null) {
                                str = "";
                            }
                            // firstVisibleIndex + 1 goes in as the first argument, so with
                            // firstVisibleIndex at 2 the call passes 3.
                            categoryPostsPresenter2.loadCategoryPosts(fragment.firstVisibleIndex + 1, context, str, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
