/*
 * Turns every outcome of a network call into updates on the presenter's view. Each handler first
 * hides loading on that view, cast to BaseFragment, and then shows an error message, the
 * session-expired flow, or the loaded categories. On success the view is further cast to
 * ForumHomeFragment and its binding and category adapters are written directly. That fragment must
 * therefore have built its binding and both category adapters before a response arrives; if not,
 * the handler throws an uninitialized-property exception.
 */
package app.forum.ui;

import checks.NullChecks;

import app.download.AlertStyle;
import app.ui.binding.FragmentForumBinding;
import app.ui.feedback.BaseFragment;
import app.authenticate.listeners.ForumAdapter;

import android.view.View;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.ui.adapter.OptionListAdapter;

public final class ForumCallBack extends APICallBack {
    /**
     * Only the presenter's view field is read here, so that view must be a BaseFragment for every
     * handler, and a ForumHomeFragment as well for onSuccess.
     */
    public final CategoryPostsPresenter presenter;

    /**
     * Stores the presenter whose view receives every outcome; the Type goes up to APICallBack
     * unchanged.
     */
    public ForumCallBack(CategoryPostsPresenter categoryPostsPresenter, boolean refresh, Type type) {
        super(type);
        this.presenter = categoryPostsPresenter;
        NullChecks.checkNotNull(type);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse response, int code) {
        // Builds the shown text from a fallback chain: the additional message first, then the
        // general message, then a fixed literal.
        NullChecks.checkNotNullParameter(response, "response");
        CategoryPostsPresenter categoryPostsPresenter = this.presenter;
        ((BaseFragment) categoryPostsPresenter.view).hideLoading();
        ForumHomeView forumView = categoryPostsPresenter.view;
        String additionalMsg = response.getAdditionalMsg();
        // The assignment inside the condition means getMessage is only read when the additional
        // message is null; for example, additionalMsg null and message "Bad request" shows "Bad
        // request", and both null shows the literal.
        if (additionalMsg == null && (additionalMsg = response.getMessage()) == null) {
            additionalMsg = "Something went wrong";
        }
        ((BaseFragment) forumView).showMessage(additionalMsg, AlertStyle.ERROR, false);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call call, Throwable t) {
        // The label "all" only affects the text of the exception thrown when call is null.
        NullChecks.checkNotNullParameter(call, "all");
        NullChecks.checkNotNullParameter(t, "t");
        // A transport failure shows a fixed string resource, not anything taken from the
        // Throwable.
        CategoryPostsPresenter categoryPostsPresenter = this.presenter;
        ((BaseFragment) categoryPostsPresenter.view).hideLoading();
        ((BaseFragment) categoryPostsPresenter.view).showMessageRes(2131952112, AlertStyle.ERROR, false);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        // No connection gets its own string resource, separate from the one used by onFail.
        CategoryPostsPresenter categoryPostsPresenter = this.presenter;
        ((BaseFragment) categoryPostsPresenter.view).hideLoading();
        ((BaseFragment) categoryPostsPresenter.view).showMessageRes(2131951918, AlertStyle.ERROR, false);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        // Instead of a message, a session error hands control to the fragment's session-expired
        // handling after loading is hidden.
        CategoryPostsPresenter categoryPostsPresenter = this.presenter;
        ((BaseFragment) categoryPostsPresenter.view).hideLoading();
        ((BaseFragment) categoryPostsPresenter.view).onSessionExpired();
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse response, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        CategoryPostsPresenter categoryPostsPresenter = this.presenter;
        ((BaseFragment) categoryPostsPresenter.view).hideLoading();
        ForumHomeView forumView = categoryPostsPresenter.view;
        // Null data is treated as an empty list, so the no-data view is shown rather than failing
        // later on isEmpty.
        ArrayList data = (ArrayList) response.getData();
        if (data == null) {
            data = new ArrayList();
        }
        // A ForumHomeView that is not a ForumHomeFragment fails here with ClassCastException.
        ForumHomeFragment forumHomeFragment = (ForumHomeFragment) forumView;
        // getClass() throws NullPointerException if the cast reference is null, which acts as a
        // null guard.
        forumHomeFragment.getClass();
        // The same list instance is stored in the fragment and in both adapters below, so all
        // three share one list and a change made through one is seen by the others.
        forumHomeFragment.categories = data;
        FragmentForumBinding fragmentForumBinding = forumHomeFragment.binding;
        // The binding is checked again before each use; a null binding means the content view was
        // never created, and the call throws.
        if (fragmentForumBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noDataView = fragmentForumBinding.noData;
        NullChecks.checkNotNullExpressionValue(noDataView, "noData");
        // 0 is View.VISIBLE and 8 is View.GONE: an empty list shows the no-data view, and three
        // categories hide it.
        noDataView.setVisibility(data.isEmpty() ? 0 : 8);
        OptionListAdapter categoryAdapter = forumHomeFragment.allCategoriesAdapter;
        // The branches are nested, so the all-categories adapter must already exist before the
        // popular adapter is touched; if it is missing, nothing is updated past this point.
        if (categoryAdapter != null) {
            categoryAdapter.items = data;
            categoryAdapter.notifyDataSetChanged();
            FragmentForumBinding fragmentForumBinding2 = forumHomeFragment.binding;
            if (fragmentForumBinding2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every successful load returns the screen to the All tab, showing the category view
            // and hiding the group view.
            fragmentForumBinding2.tabAll.setSelected(true);
            FragmentForumBinding fragmentForumBinding3 = forumHomeFragment.binding;
            if (fragmentForumBinding3 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View rootAllView = fragmentForumBinding3.rootAllView;
            NullChecks.checkNotNullExpressionValue(rootAllView, "rootAllView");
            rootAllView.setVisibility(0);
            FragmentForumBinding fragmentForumBinding4 = forumHomeFragment.binding;
            if (fragmentForumBinding4 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Stops the pull-to-refresh spinner that g0 turns on before the first load.
            fragmentForumBinding4.swipeRefresh.setRefreshing(false);
            FragmentForumBinding fragmentForumBinding5 = forumHomeFragment.binding;
            if (fragmentForumBinding5 == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View rootGroupsView = fragmentForumBinding5.rootGroups;
            NullChecks.checkNotNullExpressionValue(rootGroupsView, "rootGroups");
            rootGroupsView.setVisibility(8);
            ForumAdapter forumAdapter = forumHomeFragment.popularCategoriesAdapter;
            if (forumAdapter != null) {
                // Popular categories receive the exact list given to the all-categories strip.
                forumAdapter.items = data;
                forumAdapter.notifyDataSetChanged();
                return;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("adapterPopularCategories");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("adapterAllCategories");
            throw null;
        }
    }
}
