package app.forum.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.AlertStyle;
import app.forum.comment.MultiScreenPaginationCallback;
import app.rpc.ModalDispatcher;
import app.ui.feedback.BaseFragment;
import checks.NullChecks;
import network.NetworkUtils;

/**
 * Loads the groups of the chosen forum category, one page at a time, into the forum home tab.
 * loading stays set while a page is on its way, so scrolling does not ask for it twice.
 */
public final class CategoryPostsPresenter {
    public ForumHomeView view;
    public boolean loading;

    public final void loadCategoryPosts(int page, Context context, String categoryId, boolean reload) {
        NullChecks.checkNotNullParameter(context, "context");
        // When offline, only the warning shows: loading keeps its old value and no request is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseFragment) view).showErrorMessage(2131951918, AlertStyle.WARNING, false);
            return;
        }
        // The full-screen loader shows only for a reload; a further page loads without it.
        if (reload) {
            ((BaseFragment) view).showLoading();
        }
        // Set before the request goes out, so a scroll during the request does not ask for the
        // same page again.
        loading = true;
        // Mode 0 is MODE_PRIVATE, the app's own preferences file.
        SharedPreferences preferences = context.getSharedPreferences("authentic_detective", 0);
        // A missing key gives "", and null is also mapped to "" below.
        String sessionKey = preferences.getString("SESSION_KEY", "");
        ModalDispatcher.getApiService()
                .getCategoryGroups(sessionKey != null ? sessionKey : "", categoryId, page)
                .enqueue(new MultiScreenPaginationCallback(this, new GroupListResponseType().b));
    }

    /** Loads the forum categories; ForumCallBack fills the strip and the popular list with them. */
    public final void loadCategories(Context context, boolean refresh) {
        NullChecks.checkNotNullParameter(context, "context");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseFragment) view).showErrorMessage(2131951918, AlertStyle.WARNING, false);
            return;
        }
        // The loader shows only on refresh; the first load shows no loader.
        if (refresh) {
            ((BaseFragment) view).showLoading();
        }
        SharedPreferences preferences = context.getSharedPreferences("authentic_detective", 0);
        String sessionKey = preferences.getString("SESSION_KEY", "");
        ModalDispatcher.getApiService()
                .getForumCategories(sessionKey != null ? sessionKey : "")
                .enqueue(new ForumCallBack(this, refresh, new CategoryListResponseType().b));
    }
}
