/*
 * Reports the outcome of a request by showing the text it was built with as a warning once the
 * request succeeds. Each handler dismisses the loading indicator, then fetches the view from the
 * presenter again and acts only if it is present. Errors fall back from additional message to
 * message to a fixed text. Call failures and lost connections show string resources, and a session
 * error shows app info.
 */
package app.authenticate.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;

import java.lang.reflect.Type;

// Callback that shows the given text once the request succeeds
public final class TextResultCallback extends APICallBack {
    // Request variant; every variant handles the responses the same way
    public final int kind;
    public final AuthenticatePresenter presenter;
    /**
     * Set at construction and shown unchanged on success; the response body is never read.
     */
    public final String text;


    public TextResultCallback(AuthenticatePresenter authenticatePresenter, String str, Type type, int kind) {
        super(type);
        this.kind = kind;
        this.presenter = authenticatePresenter;
        this.text = str;
    }

    @Override
    public void onSuccess(ApiResponse response, int responseCode) {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView2 != null) {
            // The warning comes from the stored text, not from the response, so a success with any
            // payload, including null data, shows the same text.
            authenticateView2.showWarning(this.text);
        }
    }

    @Override
    public void onError(ApiResponse response, int responseCode) {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView2 != null) {
            // Same fallback order as onError elsewhere: with both additional message and message
            // null, the alert reads "Something went wrong".
            String additionalMsg = response.getAdditionalMsg();
            if (additionalMsg == null) {
                String message = response.getMessage();
                if (message == null) {
                    message = "Something went wrong";
                }
                additionalMsg = message;
            }
            ((BaseImagePickerActivity) authenticateView2).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
        }
    }

    @Override
    public void onFail(retrofit2.Call call, Throwable th) {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView2 != null) {
            // string resource id
            ((BaseImagePickerActivity) authenticateView2).showMessage(2131952112, AlertStyle.ERROR);
        }
    }

    /**
     * A missing connection shows a different fixed string resource from the call failure in
     * onFail.
     */
    @Override
    public void onInternetError() {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView2 != null) {
            // string resource id
            ((BaseImagePickerActivity) authenticateView2).showMessage(2131951918, AlertStyle.ERROR);
        }
    }

    @Override
    public void onSessionError() {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
        // Session errors skip the error alert and show app info after the loading indicator is
        // closed.
        if (authenticateView2 != null) {
            ((BaseImagePickerActivity) authenticateView2).showAppInfo();
        }
    }
}
