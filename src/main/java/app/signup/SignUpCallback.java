/*
 * Reports the outcome of sign-up API calls back to the sign-up screen, with one class serving
 * behaviours picked by the kind number. Kind 0 takes the authenticate-now response and stores its
 * brand list on SignUpActivity. Kinds 1 and 2 behave the same: on success they close the loading
 * indicator and show the registration dialog. Every hook reaches the screen through the
 * presenter's view, cast to BaseImagePickerActivity or SignUpActivity, so that view must be
 * castable to the class each hook uses.
 */
package app.signup;

import checks.NullChecks;

import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.network.APICallBack;

import app.download.AlertStyle;
import retrofit2.Call;
import app.ui.launchers.BaseImagePickerActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * APICallBack subclass whose hooks all branch on kind; any kind other than 0 and 1 takes the
 * default branch, which does exactly what kind 1 does.
 */
public final class SignUpCallback extends APICallBack {
    /**
     * 0 selects the brand-loading behaviour; 1 and every other value select the registration
     * behaviour.
     */
    public final int kind;
    public final SignUpPresenter presenter;

    /**
     * All three branches assign presenter and pass type to checkNotNull the same way, so kind only
     * affects the hook methods.
     */
    public SignUpCallback(SignUpPresenter presenter, Type type, int kind) {
        super(type);
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.presenter = presenter;
                NullChecks.checkNotNull(type);
                return;
            }
            this.presenter = presenter;
            NullChecks.checkNotNull(type);
            return;
        }
        this.presenter = presenter;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 0 shows the failure message without dismissing loading, while the other kinds dismiss
     * the loading indicator first; all show message id 2131952112.
     */
    @Override
    public void onFail(Call all, Throwable t) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            case 1:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131952112, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Session errors end the same way for every kind: loading is dismissed, then showAppInfo is
     * called on the view.
     */
    @Override
    public void onSessionError() {
        switch (this.kind) {
            case 0:
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) this.presenter.view;
                baseImagePickerActivity.dismissLoading();
                BaseImagePickerActivity baseImagePickerActivity2 = baseImagePickerActivity;
                baseImagePickerActivity2.showAppInfo();
                return;
            case 1:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
                return;
        }
    }

    /**
     * Shows message id 2131951918, the id the edit-profile screen shows when no network is
     * available; kind 0 again leaves the loading indicator as it is.
     */
    @Override
    public void onInternetError() {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            case 1:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(2131951918, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Kind 0 stores the brand list on SignUpActivity.pendingItems without touching the loading
     * indicator.
     */
    @Override
    public void onSuccess(ApiResponse response, int code) {
        String message;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                SignUpView signUpView = this.presenter.view;
                ResponceAuthenticateNow responceAuthenticateNow = (ResponceAuthenticateNow) response.getData();
                // A response without data is replaced by an empty ResponceAuthenticateNow, so
                // getBrands is still called on an object.
                if (responceAuthenticateNow == null) {
                    responceAuthenticateNow = new ResponceAuthenticateNow();
                }
                SignUpActivity signUpActivity = (SignUpActivity) signUpView;
                ArrayList<Brand> brands = responceAuthenticateNow.getBrands();
                NullChecks.checkNotNullParameter(brands, "brands");
                signUpActivity.pendingItems = brands;
                return;
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // The server's message is shown when present, else "Registered Successfully"; the
                // default branch repeats this exactly.
                message = response.getMessage();
                ((SignUpActivity) this.presenter.view).showRegisteredDialog(message != null ? message : "Registered Successfully");
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                message = response.getMessage();
                ((SignUpActivity) this.presenter.view).showRegisteredDialog(message != null ? message : "Registered Successfully");
                return;
        }
    }

    /**
     * Example: additionalMsg "A" with message "B" shows "A"; additionalMsg null with message "B"
     * shows "B"; both null shows "Something went wrong". Only kind 0 skips dismissLoading before
     * the error is shown.
     */
    @Override
    public void onError(ApiResponse response, int code) {
        // The additional message wins over the plain message, which wins over the default text
        String text = "Something went wrong";
        String additionalMsg;
        String message;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    message = response.getMessage();
                    if (message != null) {
                        text = message;
                    }
                } else {
                    text = additionalMsg;
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(text, AlertStyle.ERROR);
                return;
            case 1:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    message = response.getMessage();
                    if (message != null) {
                        text = message;
                    }
                } else {
                    text = additionalMsg;
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(text, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    message = response.getMessage();
                    if (message != null) {
                        text = message;
                    }
                } else {
                    text = additionalMsg;
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(text, AlertStyle.ERROR);
                return;
        }
    }
}
