/*
 * Requests one page of all reviews and passes the reply to MultiScreenPaginationCallback, which
 * brings it back to this presenter. The view must be set before loadReviews is called, and it must
 * be a BaseImagePickerActivity.
 */
package app.reviews;

import android.content.Context;

import api.ApiService;

import app.download.AlertStyle;
import app.forum.comment.MultiScreenPaginationCallback;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import network.NetworkUtils;
import s6.a_2;

/**
 * Loads the pages of all reviews for the reviews screen; the callback hands each page to the view.
 */
public final class ReviewsPresenter {
    public ReviewsView view;

    public final void loadReviews(Context context, int page) {
        // The cast fails if view is anything other than that activity.
        BaseImagePickerActivity screen = (BaseImagePickerActivity) view;
        // Offline, only a warning is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            screen.showMessage(2131951918, AlertStyle.WARNING);
            return;
        }
        // Only the first page shows the loading state; later pages load without it.
        if (page == 1) {
            screen.showLoading2();
        }
        ApiService api = ModalDispatcher.getCurrentAdapter();
        // Mode 0 is private mode. A missing or null key is sent as an empty string.
        String sessionKey = context.getSharedPreferences("authentic_detective", 0).getString("SESSION_KEY", "");
        api.getAllReviews(sessionKey == null ? "" : sessionKey, page).enqueue(new MultiScreenPaginationCallback(this,
                new a_2<ApiResponseWithPagination<ArrayList<Review>, Object>>() {
                }.b));
    }
}
