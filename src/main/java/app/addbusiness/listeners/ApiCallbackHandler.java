/*
 * Handles the results of two server calls made for the add-business screen, chosen by kind. Kind 0
 * expects a User on success and writes it to the session; every other kind expects a brand list
 * and stores it on the screen. delegate.view is cast to BaseImagePickerActivity for the loading
 * indicator and messages, and to AddBusinessActivity for results. Only kind 0 dismisses the
 * loading indicator on error, failure and network loss, while both kinds dismiss it on session
 * errors.
 */
package app.addbusiness.listeners;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import retrofit2.Call;

import collections.CollectionJoiner;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.User;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

import session.SessionHelper;

// kind 0 handles the add-business request, any other kind the brand list request.
public final class ApiCallbackHandler extends APICallBack {
    /**
     * 0 selects the user-saving path and every other value selects the brand path.
     */
    public final int kind;
    public final ViewDelegate delegate;

    /**
     * type is passed straight to the APICallBack constructor; this class itself stores only kind
     * and delegate.
     */
    public ApiCallbackHandler(ViewDelegate viewDelegate, Type type, int kind) {
        super(type);
        this.kind = kind;
        this.delegate = viewDelegate;
    }

    @Override
    public final void onError(ApiResponse apiResponse, int code) {
        String message;
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                // The message falls back from the additional message to the main message and then
                // to fixed text, so a response with neither still shows an error.
                message = apiResponse.getAdditionalMsg();
                if (message == null) {
                    message = apiResponse.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) this.delegate.view).showDefaultMessage(message, AlertStyle.ERROR);
                return;
            default:
                CartPresenter cartPresenter = this.delegate.view;
                message = apiResponse.getAdditionalMsg();
                if (message == null) {
                    message = apiResponse.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) cartPresenter).showDefaultMessage(message, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onFail(Call apiCall, Throwable throwable) {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                ((BaseImagePickerActivity) this.delegate.view).showMessage(R.string.label_something_went_wrong, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) this.delegate.view).showMessage(R.string.label_something_went_wrong, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onInternetError() {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                ((BaseImagePickerActivity) this.delegate.view).showMessage(R.string.label_no_net, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) this.delegate.view).showMessage(R.string.label_no_net, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onSessionError() {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                ((BaseImagePickerActivity) this.delegate.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                ((BaseImagePickerActivity) this.delegate.view).showAppInfo();
                return;
        }
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse, int code) {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.delegate.view).dismissLoading();
                // A null payload is replaced with an empty User, so the session calls below still
                // receive a user object.
                User user = (User) apiResponse.getData();
                if (user == null) {
                    user = new User();
                }
                AddBusinessActivity addBusinessActivity = (AddBusinessActivity) this.delegate.view;
                SessionHelper.saveUser(addBusinessActivity, user);
                // The user's first business becomes the current one, and index 0 is saved below to
                // match it.
                SessionHelper.saveBusiness(addBusinessActivity, (Business) CollectionJoiner.firstOrNull(user.getBusiness()));
                SessionHelper.setBusinessUser(addBusinessActivity, true);
                SessionHelper.setShowProfileSwitcher(addBusinessActivity, true);
                SessionHelper.saveBusinesses(addBusinessActivity, user.getBusiness());
                SessionHelper.saveSelectedBusinessIndex(addBusinessActivity, 0);
                // -1 is Activity.RESULT_OK. It is set before finish so the calling screen receives
                // it.
                addBusinessActivity.setResult(-1);
                addBusinessActivity.finish();
                return;
            default:
                CartPresenter cartPresenter = this.delegate.view;
                ResponceAuthenticateNow responceAuthenticateNow = (ResponceAuthenticateNow) apiResponse.getData();
                if (responceAuthenticateNow == null) {
                    responceAuthenticateNow = new ResponceAuthenticateNow();
                }
                ArrayList<Brand> brands = responceAuthenticateNow.getBrands();
                AddBusinessActivity addBusinessActivity2 = (AddBusinessActivity) cartPresenter;
                // The brands are only assigned to the screen's savedCountries field; no view is
                // refreshed here.
                addBusinessActivity2.savedCountries = brands;
                return;
        }
    }
}
