/*
 * Handles the outcome of a forum API call on behalf of a PostActionPresenter, working through the
 * presenter's view (a FeedViewBridge). Only onSuccess depends on kind. Kind 0 marks the feed as
 * loading and triggers the feed's presenter. Any other kind refreshes the view and shows a ban
 * success message. Every failure path behaves the same for all kinds: it first calls refresh on
 * the view, then either shows a message or hides loading.
 */
package app.forum;

import app.download.AlertStyle;
import retrofit2.Call;
import app.forum.adapter.FeedLoadCallback;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class BanUserCallBack extends APICallBack {
    /**
     * Chooses the onSuccess branch: 0 takes the feed-reload path, and any other value takes the
     * ban-message path. The failure handlers ignore it.
     */
    public final int kind;
    public final PostActionPresenter presenter;

    /**
     * Both switch arms store the same presenter, so any kind value is accepted and stored
     * unchanged. The Type is passed to APICallBack.
     */
    public BanUserCallBack(PostActionPresenter presenter, Type type, int kind) {
        super(type);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.presenter = presenter;
                return;
            default:
                this.presenter = presenter;
                return;
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int responseCode) {
        // The presenter and its view are read at call time, so they must still be set when the
        // response arrives.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                PostDialogState feedController = presenter.view.feed;
                // The loading flag is set whether or not a presenter is attached. When the feed
                // has no presenter, this flag is the only change.
                feedController.isLoading = true;
                FeedLoadCallback synchronizationPresenter = feedController.presenter;
                if (synchronizationPresenter != null) {
                    // Asks the feed's presenter to act with argument 1 and no payload. If
                    // presenter is null, nothing further happens.
                    synchronizationPresenter.invoke(1, null);
                }
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                // The view is refreshed before the success alert, so the message appears over the
                // updated view.
                feedViewBridge.refresh();
                feedViewBridge.showMessage("User banned successfully", AlertStyle.SUCCESS);
                return;
            }
        }
    }

    @Override
    public final void onError(ApiResponse response, int errorCode) {
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                presenter.view.refresh();
                // Message priority is additionalMsg, then getMessage, then a fixed text. For
                // example, additionalMsg null and message "Forbidden" gives "Forbidden". The
                // response must be non-null.
                String additionalMsg = response.getAdditionalMsg();
                String message = "Something went wrong";
                if (additionalMsg != null) {
                    message = additionalMsg;
                } else {
                    String responseMessage = response.getMessage();
                    if (responseMessage != null) {
                        message = responseMessage;
                    }
                }
                presenter.view.showMessage(message, AlertStyle.ERROR);
                return;
            }
            default: {
                presenter.view.refresh();
                // Same message fallback as kind 0: additionalMsg, then getMessage, then "Something
                // went wrong".
                String additionalMsg = response.getAdditionalMsg();
                String message = "Something went wrong";
                if (additionalMsg != null) {
                    message = additionalMsg;
                } else {
                    String responseMessage = response.getMessage();
                    if (responseMessage != null) {
                        message = responseMessage;
                    }
                }
                presenter.view.showMessage(message, AlertStyle.ERROR);
                return;
            }
        }
    }

    @Override
    public final void onSessionError() {
        // A session error shows no message. It only refreshes the view and hides the loading
        // indicator.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.hideLoading();
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.hideLoading();
                return;
            }
        }
    }

    @Override
    public final void onInternetError() {
        // Connectivity failures show the no-connection string resource instead of any server text.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.str_no_connection, AlertStyle.ERROR);
                return;
            }
        }
    }

    @Override
    public final void onFail(Call allM, Throwable t) {
        // The Call and the Throwable are not read. The user sees only the generic string resource.
        int kind = this.kind;
        PostActionPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
            default: {
                FeedViewBridge feedViewBridge = presenter.view;
                feedViewBridge.refresh();
                feedViewBridge.showMessageAt(R.string.smth_went_wrong, AlertStyle.ERROR);
                return;
            }
        }
    }
}
