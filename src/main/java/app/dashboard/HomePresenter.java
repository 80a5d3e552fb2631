/*
 * Starts the dashboard's three requests, and each is answered by a HomeCallback whose kind picks
 * the handling: 0 for home data, 1 for popular groups, 2 for trending posts. view must be set, and
 * must be a DashboardFragment, before any load runs, since both the offline path and the callbacks
 * cast it. Each load checks connectivity first; when offline it shows a warning and sends nothing.
 */
package app.dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import api.ApiService;

import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.home.ResponseHome;

import retrofit2.Call;

import utils.ArrayUtils;

import java.util.ArrayList;

import network.NetworkUtils;

import session.SessionHelper;

public final class HomePresenter extends ArrayUtils {
    /**
     * Read when each response arrives, not when the request starts; a null view fails at the first
     * cast-and-call.
     */
    public HomeView view;

    /**
     * When offline this also stops refreshing, matching the kind 0 callbacks that stop it on every
     * failure.
     */
    public final void loadHome(Context ctx) {
        if (!NetworkUtils.isConnected(ctx)) {
            HomeView homeView = this.view;
            BaseFragment baseView = (BaseFragment) homeView;
            baseView.showErrorMessage(R.string.no_internet_message, AlertStyle.WARNING, false);

            ((DashboardFragment) view).stopRefreshing();
            return;
        }
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPref = ctx.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
        String sessionKey = sharedPref.getString("SESSION_KEY", "");
        // Falls back to an empty key, so the request always gets a non-null string.
        String sKey = sessionKey != null ? sessionKey : "";
        Call<ApiResponse<ResponseHome>> call = apiService.getBusinessHome(sKey);
        HomeResponseType listType = new HomeResponseType();
        call.enqueue(new HomeCallback(this, listType.b, 0));
    }

    /**
     * When offline only the warning appears; refresh state is untouched, as in every kind 1
     * callback.
     */
    public final void loadGroups(Context ctx) {
        if (!NetworkUtils.isConnected(ctx)) {
            HomeView homeView = this.view;
            BaseFragment baseView = (BaseFragment) homeView;
            baseView.showErrorMessage(R.string.no_internet_message, AlertStyle.WARNING, false);
            return;
        }
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPref = ctx.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
        String sessionKey = sharedPref.getString("SESSION_KEY", "");
        String sessionKey1 = sessionKey != null ? sessionKey : "";
        Call<ApiResponse<ArrayList<GroupProfile>>> call = apiService.getPopularGroups(sessionKey1);
        GroupListResponseType getAllType = new GroupListResponseType();
        call.enqueue(new HomeCallback(this, getAllType.b, 1));
    }

    public final void loadPosts(Context ctx) {
        if (!NetworkUtils.isConnected(ctx)) {
            HomeView homeView = this.view;
            BaseFragment baseView = (BaseFragment) homeView;
            baseView.showErrorMessage(R.string.no_internet_message, AlertStyle.WARNING, false);
            ((DashboardFragment) view).stopRefreshing();
            return;
        }
        // Without a session businessId stays null, and the request is sent with that null.
        String businessId = null;
        if (SessionHelper.hasSession(ctx)) {
            businessId = SessionHelper.getBusiness(ctx).getBusinessID();
        }
        ApiService apiService = ModalDispatcher.getCurrentAdapter();
        // Unlike the other two loads, this one takes the key from SessionHelper rather than
        // reading the preference directly.
        String sessionKey = SessionHelper.getSessionKey(ctx);
        Call<ApiResponse<ArrayList<Post>>> call = apiService.getTrendingPosts(sessionKey, businessId);
        PostListResponseType getAllType = new PostListResponseType();
        call.enqueue(new HomeCallback(this, getAllType.b, 2));
    }
}
