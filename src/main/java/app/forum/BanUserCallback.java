/*
 * Handles the outcome of a forum request for ForumPresenterHolder by sending each APICallBack
 * outcome to the holder's view. The mode fixed at construction picks the success step. Mode 0
 * flags the view's feed state as loading and calls its FeedLoadCallback with 1 and null. Any other
 * mode hides the loader and shows a ban confirmation. All failure paths behave the same in every
 * mode: they hide the loader first, then report the problem.
 */
package app.forum;

import app.forum.adapter.FeedLoadCallback;
import app.download.AlertStyle;
import retrofit2.Call;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class BanUserCallback extends APICallBack {
    /**
     * Selects the success branch. Only 0 is treated specially, so every other value takes the
     * default ban-confirmation path.
     */
    public final int mode;
    /**
     * Holder whose view receives every loading, message and session call. It must be non-null
     * before any callback runs, because each method reads its view field without a check.
     */
    public final ForumPresenterHolder owner;

    /**
     * The Type goes to APICallBack unchanged and the int becomes mode. The order differs from the
     * other callbacks here: holder first, mode last.
     */
    public BanUserCallback(ForumPresenterHolder filter, Type type, int i) {
        super(type);
        this.mode = i;
        this.owner = filter;
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse response, int i) {
        // Both branches pick the text the same way: additionalMsg wins, then message, then the
        // fixed fallback. For example, additionalMsg null and message "Forbidden" shows
        // "Forbidden"; both null shows "Something went wrong".
        int i2 = this.mode;
        String str = "Something went wrong";
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i2) {
            case 0: {
                // The loader is hidden before the alert, so the indicator does not stay visible
                // behind the error.
                forumPresenterHolder.view.hideLoading();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                forumPresenterHolder.view.showError(str, AlertStyle.ERROR, false);
                return;
            }
            default: {
                forumPresenterHolder.view.hideLoading();
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                forumPresenterHolder.view.showError(str, AlertStyle.ERROR, false);
                return;
            }
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call all, Throwable t) {
        // A failed call carries no server text, so a fixed string resource is shown instead of a
        // response message; the Call and Throwable are not read.
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.error_occured, AlertStyle.ERROR, false);
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.error_occured, AlertStyle.ERROR, false);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        // Same in every mode: clear the loader, then show the NO_INTERNET string resource as an
        // error.
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.NO_INTERNET, AlertStyle.ERROR, false);
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showMessageAt(R.string.NO_INTERNET, AlertStyle.ERROR, false);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        // After the loader is cleared, the view's own session handling takes over; nothing else in
        // this class reacts to an expired session.
        int i = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i) {
            case 0:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.handleSessionError();
                return;
            default:
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.handleSessionError();
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse response, int i) {
        int i2 = this.mode;
        ForumPresenterHolder forumPresenterHolder = this.owner;
        switch (i2) {
            // Mode 0 does not call hideLoading. It only sets isLoading on the feed state and, when
            // a FeedLoadCallback is attached, invokes it with 1 and null. With no callback
            // attached, setting the flag is the whole effect.
            case 0:
                PostDialogState state = forumPresenterHolder.view.feed;
                state.isLoading = true;
                FeedLoadCallback resultCallback = state.presenter;
                if (resultCallback != null) {
                    resultCallback.invoke(1, null);
                    return;
                }
                return;
            default:
                // Any non-zero mode ends the request in the UI and shows fixed success text
                // through showError, with the SUCCESS style chosen by the argument.
                forumPresenterHolder.view.hideLoading();
                forumPresenterHolder.view.showError("User banned successfully", AlertStyle.SUCCESS, false);
                return;
        }
    }
}
