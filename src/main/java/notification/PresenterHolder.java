/*
 * Sends notification requests on behalf of a PresenterView and hands the asynchronous responses to
 * callbacks that receive this holder. fetchNotifications checks connectivity, picks a business id
 * for business sessions and enqueues the paged request. markAllRead enqueues its request without
 * those steps.
 */
package notification;

import android.content.Context;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.notification.Notification;

import retrofit2.Call;

import app.api.callbacks.MultiScreenApiCallback;
import app.download.AlertStyle;
import app.forum.comment.MultiScreenPaginationCallback;
import app.rpc.ModalDispatcher;
import app.ui.feedback.BaseFragment;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.util.ArrayList;

import s6.a_2;

import session.SessionHelper;

public final class PresenterHolder extends ArrayUtils {
    /**
     * Must also be a BaseFragment, since the offline path casts it.
     */
    public final PresenterView view;

    public PresenterHolder(PresenterView view) {
        super();
        this.view = view;
    }

    public final void fetchNotifications(Context context, int pageNo) {
        // When offline, a warning message resource is shown and the method returns without a
        // request, so no callback runs for that page.
        if (!NetworkUtils.isConnected(context)) {
            AlertStyle style = AlertStyle.WARNING;
            ((BaseFragment) view).showErrorMessage(2131951918, style, false);
            return;
        }

        // Personal sessions send null and business sessions send their profile's id;
        // getBusinessProfile's result is dereferenced directly.
        String businessId = SessionHelper.isBusiness(context)
                ? SessionHelper.getBusinessProfile(context).getBusinessID()
                : null;

        Call<ApiResponseWithPagination<ArrayList<Notification>, Integer>> call = ModalDispatcher.getCurrentAdapter()
                .getUserNotifications(SessionHelper.getToken(context), pageNo, businessId);
        // Created only to read its b, which the pagination callback receives along with this
        // holder.
        a_2 responseType = new NotificationPageResponseType();
        call.enqueue(new MultiScreenPaginationCallback(this, responseType.b));
    }

    /** Marks all the user's notifications read; the answer fetches page 1 again. */
    public final void markAllRead(Context context) {
        ModalDispatcher.getCurrentAdapter().markAllRead(SessionHelper.getToken(context))
                .enqueue(new MultiScreenApiCallback(this, context, new ApiResponseObjectType().b));
    }
}
