/*
 * Routes the results of authenticate requests to the view held by AuthenticatePresenter. Every
 * handler first dismisses the loading indicator, then reads the view again and shows an outcome
 * only if the view is present. On success, kind picks the action: 0 clears uploads, 1 stores and
 * shows brands and categories, and any other value shows the submitted id. The error, failure,
 * no-connection and session paths ignore kind. The view must be both an AuthenticateView and a
 * BaseImagePickerActivity, since each handler casts it to both.
 */
package app.authenticate.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowSubmit;
import com.galnebex.authentic_detective.network.APICallBack;

import app.download.AlertStyle;
import app.download.FilterState;
import app.ui.launchers.BaseImagePickerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

// Callback for the authenticate requests
public final class AuthenticateNowCallback extends APICallBack {

    // Selects which request's success this callback handles
    public final int kind;
    /**
     * Source of the view; viewRef.get() may return null, and every handler then skips that view
     * update.
     */
    public final AuthenticatePresenter presenter;


    /**
     * The type passed to the base class should describe the data that the chosen kind casts to:
     * ResponceAuthenticateNow for 1, and ResponseAuthenticateNowSubmit for values other than 0 and
     * 1.
     */
    public AuthenticateNowCallback(AuthenticatePresenter authenticatePresenter, Type type, int kind) {
        super(type);
        this.kind = kind;
        this.presenter = authenticatePresenter;
    }

    @Override
    public void onSuccess(ApiResponse response, int responseCode) {
        AuthenticateView authenticateView = (AuthenticateView) this.presenter.viewRef.get();
        if (authenticateView != null) {
            ((BaseImagePickerActivity) authenticateView).dismissLoading();
        }
        // Any kind other than 0 or 1 falls to the default branch, so kind 2 or -1 is handled as a
        // submit result.
        switch (this.kind) {
            case 0: {
                AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
                if (authenticateView2 != null) {
                    authenticateView2.clearUploads();
                }
                return;
            }
            case 1: {
                // Stored in shared static state before the view check, so the response, possibly
                // null, is kept even when no view is present.
                FilterState.authenticateResponse = (ResponceAuthenticateNow) response.getData();
                AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
                if (authenticateView2 != null) {
                    ResponceAuthenticateNow responceAuthenticateNow = (ResponceAuthenticateNow) response.getData();
                    ResponceAuthenticateNow brandsSource;
                    // A null payload is replaced by a fresh ResponceAuthenticateNow, so brands
                    // come from that empty object's getter instead of failing on null.
                    if (responceAuthenticateNow == null) {
                        brandsSource = new ResponceAuthenticateNow();
                    } else {
                        brandsSource = responceAuthenticateNow;
                    }
                    ArrayList<Brand> brands = brandsSource.getBrands();
                    // The payload is read and null-checked a second time for categories, with the
                    // same fallback as for brands.
                    ResponceAuthenticateNow responceAuthenticateNow2 = (ResponceAuthenticateNow) response.getData();
                    ResponceAuthenticateNow categoriesSource;
                    if (responceAuthenticateNow2 == null) {
                        categoriesSource = new ResponceAuthenticateNow();
                    } else {
                        categoriesSource = responceAuthenticateNow2;
                    }
                    authenticateView2.showBrandsAndCategories(brands, categoriesSource.getCategories());
                }
                return;
            }
            default: {
                AuthenticateView authenticateView2 = (AuthenticateView) this.presenter.viewRef.get();
                if (authenticateView2 != null) {
                    ResponseAuthenticateNowSubmit data = (ResponseAuthenticateNowSubmit) response.getData();
                    String id;
                    // A missing data object or a missing id both become an empty string, so
                    // showMessage is always called with a non-null id.
                    if (data == null || (id = data.getId()) == null) {
                        id = "";
                    }
                    authenticateView2.showMessage(id);
                }
                return;
            }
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
            // Message order is additional message, then main message, then a fixed text; with
            // additional null and message "Invalid image", the alert shows "Invalid image".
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
        // A failed call has no response to read, so a fixed string resource is shown instead of a
        // server message.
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
        if (authenticateView2 != null) {
            ((BaseImagePickerActivity) authenticateView2).showAppInfo();
        }
    }
}
