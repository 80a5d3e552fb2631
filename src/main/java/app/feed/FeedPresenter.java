/*
 * Requests one page of the feed. Offline, loadPage stops the refresh spinner, shows a warning and
 * returns without a request. Otherwise it enqueues getFeed with the session key, a 0, the business
 * ID and the page, and MultiScreenPaginationCallback receives the answer.
 */
package app.feed;

import android.content.Context;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.feed.ResponseFeed;

import app.forum.comment.MultiScreenPaginationCallback;
import app.ui.feedback.BaseFragment;
import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import checks.NullChecks;
import network.NetworkUtils;
import session.SessionHelper;

/**
 * Loads the feed tab one page at a time; the answer goes to the feed fragment through
 * MultiScreenPaginationCallback.
 */
public final class FeedPresenter {
    /**
     * Must be a FeedFragment, because loadPage casts it to FeedFragment and BaseFragment.
     */
    public final FeedView view;

    public FeedPresenter(FeedView view) {
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void loadPage(Context context, int page) {
        NullChecks.checkNotNullParameter(context, "context");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((FeedFragment) view).stopLoading();
            ((BaseFragment) view).showErrorMessage(2131951918, AlertStyle.WARNING, false);
            return;
        }
        // A business ID is sent only for business accounts; personal accounts send null.
        String businessId = SessionHelper.isBusinessAccount(context) ? SessionHelper.getBusiness(context).getBusinessID() : null;
        ModalDispatcher.getApiService()
                .getFeed(SessionHelper.getSessionKey(context), 0, businessId, page)
                .enqueue(new MultiScreenPaginationCallback(this,
                        new s6.a_2<ApiResponseWithPagination<ResponseFeed, Object>>() { }.b));
    }
}
