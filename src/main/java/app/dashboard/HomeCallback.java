/*
 * Handles the responses to the dashboard requests HomePresenter enqueues, with kind choosing the
 * branch: 0 for the home payload, 1 for popular groups and 2 for trending posts. Every callback
 * reads presenter.view when it fires and casts it to BaseFragment or DashboardFragment, so the
 * view must be a DashboardFragment. The failure callbacks (server error, failed call, no internet,
 * expired session) show a message. For kinds 0 and 2 they also dismiss loading and stop the
 * pull-to-refresh, which kind 1 never touches. onSuccess fills the groups list, the trending posts
 * with their banner and indicator, or the verified-seller list.
 */
package app.dashboard;

import checks.NullChecks;

import android.view.View;

import androidx.fragment.app.f0_2;

import app.authenticate.listeners.ForumAdapter;
import app.download.AlertStyle;
import app.forum.PostDialogState;
import app.ui.adapter.LikeUsersAdapter;
import viewrefs.PostDetailViewRef;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.home.ResponseHome;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import text.FieldText;
import text.StringUtils;

public final class HomeCallback extends APICallBack {
    /**
     * Chooses the branch in every callback; HomePresenter passes 0 from loadHome, 1 from
     * loadGroups and 2 from loadPosts. Kind 0 has no case of its own in onError or onSuccess and
     * goes through the default branch there.
     */
    public final int kind;
    /**
     * Only its view field is used, and it is read anew on each callback rather than captured when
     * the request starts.
     */
    public final HomePresenter presenter;

    public HomeCallback(HomePresenter homePresenter, Type type, int i) {
        super(type);
        this.kind = i;

        // All three branches store the presenter and require a non-null type in the same way; kind
        // changes nothing until a callback runs.
        switch (i) {
            case 0:
                this.presenter = homePresenter;
                NullChecks.checkNotNull(type);
                break;
            case 1:
                this.presenter = homePresenter;
                NullChecks.checkNotNull(type);
                break;
            default:
                this.presenter = homePresenter;
                NullChecks.checkNotNull(type);
                break;
        }
    }

    /**
     * Called with the server's error response. The message text is additionalMsg if present, else
     * message, else the fixed fallback string.
     */
    @Override
    public final void onError(ApiResponse response, int i) {

        String text;
        switch (this.kind) {
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                HomeView homeView = this.presenter.view;
                String additionalMsg = response.getAdditionalMsg();
                // For example, additionalMsg null with message "Invalid key" shows "Invalid key";
                // with both null it shows "Something went wrong".
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        text = message;
                    } else {
                        text = "Something went wrong";
                    }
                } else {
                    text = additionalMsg;
                }
                // Kind 1 only shows the error; loading and refresh state are left as they are.
                BaseFragment baseFragment = (BaseFragment) homeView;
                baseFragment.showMessage(text, AlertStyle.ERROR, false);
                return;
            case 2:
                // For trending posts, loading and refresh are cleared first, and then the message
                // is chosen the same way as for kind 1.
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseFragment) this.presenter.view).dismissLoading();
                DashboardFragment dashboardFragment = (DashboardFragment) this.presenter.view;
                dashboardFragment.stopRefreshing();

                String messaage = response.getAdditionalMsg();
                if (messaage == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        messaage = message;
                    } else {
                        messaage = "Something went wrong";
                    }
                }
                BaseFragment baseFragment2 = (BaseFragment) dashboardFragment;
                baseFragment2.showMessage(messaage, AlertStyle.ERROR, false);
                return;
            // Reached by kind 0, the home request, and handled exactly like kind 2.
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseFragment) this.presenter.view).dismissLoading();
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.presenter.view;
                dashboardFragment2.stopRefreshing();

                String messaage2 = response.getAdditionalMsg();
                if (messaage2 == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        messaage2 = message;
                    } else {
                        messaage2 = "Something went wrong";
                    }
                }
                BaseFragment baseFragment3 = (BaseFragment) dashboardFragment2;
                baseFragment3.showMessage(messaage2, AlertStyle.ERROR, false);
                return;
        }
    }

    /**
     * Called when the call itself fails instead of returning a response, and shows the generic
     * error_message string. Kinds 0 and 2 also dismiss loading and stop refreshing; kind 1 only
     * shows the message.
     */
    @Override
    public final void onFail(Call apiCall, Throwable th) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                BaseFragment baseFragment = (BaseFragment) this.presenter.view;
                baseFragment.dismissLoading();
                DashboardFragment dashboardFragment = (DashboardFragment) this.presenter.view;
                dashboardFragment.stopRefreshing();
                baseFragment.showErrorMessage(R.string.error_message, AlertStyle.ERROR, false);
                return;
            case 1:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                BaseFragment baseFragment2 = (BaseFragment) this.presenter.view;
                baseFragment2.showErrorMessage(R.string.error_message, AlertStyle.ERROR, false);
                return;
            default:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                BaseFragment baseFragment3 = (BaseFragment) this.presenter.view;
                baseFragment3.dismissLoading();
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.presenter.view;
                dashboardFragment2.stopRefreshing();
                baseFragment3.showErrorMessage(R.string.error_message, AlertStyle.ERROR, false);
                return;
        }
    }

    /**
     * No connectivity: the same split by kind as onFail, but with the no_internet_message string.
     */
    @Override
    public final void onInternetError() {
        switch (this.kind) {
            case 0:
                BaseFragment baseFragment = (BaseFragment) this.presenter.view;
                baseFragment.dismissLoading();
                DashboardFragment dashboardFragment = (DashboardFragment) this.presenter.view;
                dashboardFragment.stopRefreshing();
                baseFragment.showErrorMessage(R.string.no_internet_message, AlertStyle.ERROR, false);
                return;
            case 1:
                BaseFragment baseFragment2 = (BaseFragment) this.presenter.view;
                baseFragment2.showErrorMessage(R.string.no_internet_message, AlertStyle.ERROR, false);
                return;
            default:
                BaseFragment baseFragment3 = (BaseFragment) this.presenter.view;
                baseFragment3.dismissLoading();
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.presenter.view;
                dashboardFragment2.stopRefreshing();
                baseFragment3.showErrorMessage(R.string.no_internet_message, AlertStyle.ERROR, false);
                return;
        }
    }

    @Override
    public final void onSessionError() {
        // Every kind ends in the session-expired prompt. Kinds 0 and 2 first clear the loading and
        // refresh state.
        switch (this.kind) {
            case 0:
                ((BaseFragment) this.presenter.view).dismissLoading();
                DashboardFragment dashboardFragment = (DashboardFragment) this.presenter.view;
                dashboardFragment.stopRefreshing();
                BaseFragment baseFragment = (BaseFragment) dashboardFragment;
                baseFragment.showSessionExpired();
                return;
            case 1:
                ((BaseFragment) this.presenter.view).showSessionExpired();
                return;
            default:
                ((BaseFragment) this.presenter.view).dismissLoading();
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.presenter.view;
                dashboardFragment2.stopRefreshing();
                BaseFragment baseFragment2 = (BaseFragment) dashboardFragment2;
                baseFragment2.showSessionExpired();
                return;
        }
    }

    /**
     * Kind 1 filters and shows groups, and kind 2 feeds trending posts and sets the banner
     * visibility. The default branch, taken by kind 0, stops refreshing and updates the verified
     * sellers.
     */
    @Override
    public final void onSuccess(ApiResponse response, int i) {
        // Starts as 0 (View.VISIBLE); only the kind 2 branch changes it, to 8 (View.GONE).
        int visibility = 0;
        switch (this.kind) {
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                HomeView homeView = this.presenter.view;
                // Null data becomes an empty list, so the adapter is cleared instead of the code
                // failing.
                ArrayList arrayList = (ArrayList) response.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                DashboardFragment dashboardFragment = (DashboardFragment) homeView;
                // The trimmed search box text filters the groups on the client.
                String query = String.valueOf(dashboardFragment.binding.etSearch.getText()).trim();
                // Removes every group whose name does not contain the query, and keeps the matches
                // in their order.
                arrayList.removeIf(group -> !StringUtils.containsIgnoreCase(((GroupProfile) group).getGroupName(), query, true));
                // Whatever FieldText.takeFirst returns for 22 is copied into a fresh ArrayList, so
                // the adapter gets its own list.
                ArrayList list = new ArrayList((Collection) FieldText.takeFirst(22, arrayList));
                ForumAdapter forumAdapter = dashboardFragment.recentAdapter;
                // A null recentAdapter raises the uninitialized-property exception labelled
                // adapterPopularGroups, and no items are set.
                if (forumAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterPopularGroups");
                    throw null;
                }
                forumAdapter.setItems(list);
                return;
            case 2:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseFragment) this.presenter.view).dismissLoading();
                ArrayList arrayList2 = (ArrayList) response.getData();
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                }
                DashboardFragment dashboardFragment2 = (DashboardFragment) this.presenter.view;
                PostDialogState feedController = dashboardFragment2.trendingPostsController;
                if (feedController == null) {
                    NullChecks.throwUninitializedPropertyAccessException("feedHelper");
                    throw null;
                }
                // Posts reach the trending controller first; the banner and indicator visibility
                // below are set from the same list.
                feedController.addPosts(arrayList2, 1, 1);
                PostDetailViewRef dashboardBinding = dashboardFragment2.binding;
                if (dashboardBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isEmpty() ^ true equals !isEmpty(): the banner is visible (0) with at least one
                // post and gone (8) with none.
                dashboardBinding.sliderBannerImages.setVisibility(arrayList2.isEmpty() ^ true ? 0 : 8);
                PostDetailViewRef dashboardBinding2 = dashboardFragment2.binding;
                if (dashboardBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View indicator = dashboardBinding2.pageIndicatorView;
                NullChecks.checkNotNullExpressionValue(indicator, "indicator");
                int iSize = arrayList2.size();
                // The indicator is hidden unless there are two or more posts: size 1 gives 8,
                // while size 3 keeps 0.
                if (iSize <= 1) {
                    visibility = 8;
                }
                indicator.setVisibility(visibility);
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseFragment) this.presenter.view).dismissLoading();
                // Home payload for kind 0; null data is replaced by a new ResponseHome.
                ResponseHome responseHome = (ResponseHome) response.getData();
                if (responseHome == null) {
                    responseHome = new ResponseHome();
                }

                DashboardFragment dashboardFragment3 = (DashboardFragment) this.presenter.view;
                PostDetailViewRef dashboardBinding3 = dashboardFragment3.binding;
                if (dashboardBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The refresh spinner stops before the seller check, so it stops even when the
                // seller update below is skipped.
                dashboardBinding3.swipeRefreshLayout.setRefreshing(false);
                // Only update the seller list while the fragment still has a view
                if (dashboardFragment3.E_3 != null) {
                    LikeUsersAdapter likeUsersAdapter = dashboardFragment3.verifiedSellerAdapter;
                    if (likeUsersAdapter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterVerifiedSeller");
                        throw null;
                    }
                    // businesses must be non-null, or the list check two steps below throws.
                    ArrayList<Sellers> businesses = responseHome.getBusinesses();
                    f0_2 lifecycleOwner = dashboardFragment3.I();
                    NullChecks.checkNotNullParameter(businesses, "list");
                    // The adapter and the seller list go into a SellerListUpdater, which is passed
                    // with the scope from AuthUtils.getLifecycleScope to S4.b_2.B.
                    S4.b_2.B(auth.AuthUtils.getLifecycleScope(lifecycleOwner), null, new SellerListUpdater(likeUsersAdapter, businesses, null), 3);
                    return;
                }
                return;
        }
    }
}
