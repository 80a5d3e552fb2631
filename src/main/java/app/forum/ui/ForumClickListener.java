/*
 * Handles clicks for three controls of the forum home screen with one listener class, which
 * branches on a kind value fixed at construction. In g0, kind 0 is attached to the All tab, 1 to
 * the add-post button and 2 to the search field. Kind 0 switches the fragment back to its
 * all-categories view and clears any chosen category; the other kinds start activities. The
 * listener reads and writes the fragment's fields directly, so the fragment's binding and adapters
 * must exist before a kind 0 click.
 */
package app.forum.ui;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.ui.binding.FragmentForumBinding;

import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;

import app.ui.adapter.OptionListAdapter;

public final class ForumClickListener implements View.OnClickListener {

    /**
     * 0 means the All tab, 1 means add post, and any other value falls into the search branch.
     */
    public final int kind;

    public final ForumHomeFragment fragment;

    public ForumClickListener(ForumHomeFragment forumHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = forumHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentKind = this.kind;
        ForumHomeFragment forumHomeFragment = this.fragment;
        switch (currentKind) {
            case 0:
                NullChecks.checkNotNullParameter(forumHomeFragment, "this$0");
                FragmentForumBinding fragmentForumBinding = forumHomeFragment.binding;
                if (fragmentForumBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acts only when the All tab is not already selected, so tapping an already
                // selected tab changes nothing.
                if (!fragmentForumBinding.tabAll.isSelected()) {
                    FragmentForumBinding fragmentForumBinding2 = forumHomeFragment.binding;
                    if (fragmentForumBinding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentForumBinding2.tabAll.setSelected(true);
                    OptionListAdapter adapterAllCategories = forumHomeFragment.allCategoriesAdapter;
                    if (adapterAllCategories == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterAllCategories");
                        throw null;
                    }
                    // Removes the highlight from whichever category was picked in the strip, which
                    // matches the All tab being selected again.
                    adapterAllCategories.clearSelection();
                    FragmentForumBinding fragmentForumBinding3 = forumHomeFragment.binding;
                    if (fragmentForumBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rootAllView = fragmentForumBinding3.rootAllView;
                    NullChecks.checkNotNullExpressionValue(rootAllView, "rootAllView");
                    // The category view is shown and the group view hidden, the same pair of
                    // states that ForumCallBack.onSuccess sets.
                    rootAllView.setVisibility(0);
                    FragmentForumBinding fragmentForumBinding4 = forumHomeFragment.binding;
                    if (fragmentForumBinding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View rootGroups = fragmentForumBinding4.rootGroups;
                    NullChecks.checkNotNullExpressionValue(rootGroups, "rootGroups");
                    rootGroups.setVisibility(8);
                    FragmentForumBinding fragmentForumBinding5 = forumHomeFragment.binding;
                    if (fragmentForumBinding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View noDataView = fragmentForumBinding5.noData;
                    NullChecks.checkNotNullExpressionValue(noDataView, "noData");
                    // Uses the list stored by the last successful load: if it is empty the no-data
                    // view shows (0), otherwise it is gone (8).
                    noDataView.setVisibility(!forumHomeFragment.categories.isEmpty() ? 8 : 0);
                    // A null selected category is how the fragment marks that no single category
                    // is chosen.
                    forumHomeFragment.selectedCategory = null;
                    return;
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(forumHomeFragment, "this$0");
                // The add-post action opens PostToActivity with no extras.
                ActivityNavigator.launch(forumHomeFragment.q0(), PostToActivity.class, false);
                return;
            default:
                NullChecks.checkNotNullParameter(forumHomeFragment, "this$0");
                // Any kind other than 0 or 1 ends up here and opens the search screen with the
                // fragment's group profiles attached.
                Bundle bundle = new Bundle();
                // putSerializable needs a Serializable value; the field is an ArrayList, which
                // meets this as long as its elements are serializable too.
                bundle.putSerializable("GROUP_PROFILE_EXTRAS", forumHomeFragment.groupProfiles);
                ActivityNavigator.launchWithExtras(forumHomeFragment.q0(), MainSearchActivity.class, false, bundle);
                return;
        }
    }
}
