/*
 * Each handler first goes through screen(), which casts the presenter's view to
 * BaseImagePickerActivity and dismisses the loader before any message is shown.
 */
package app.guestprofile;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import retrofit2.Call;

/**
 * Result of an action on a guest profile: mode 0 a business claim, mode 1 a report. Every outcome
 * first hides the loader; a success shows the server's message, and a claim then reloads the
 * profile so its claim state is current.
 */
public final class ActionCallback extends APICallBack {
    /**
     * view is read when the answer arrives; in mode 0 it must also be a GuestProfileActivity.
     */
    public final GuestProfilePresenter presenter;
    public final int mode;

    /**
     * type goes to APICallBack for parsing the body.
     */
    public ActionCallback(GuestProfilePresenter presenter, Type type, int mode) {
        super(type);
        this.presenter = presenter;
        this.mode = mode;
    }

    /**
     * Calling this dismisses the loader, so each handler uses it once.
     */
    private BaseImagePickerActivity screen() {
        BaseImagePickerActivity screen = (BaseImagePickerActivity) presenter.view;
        screen.dismissLoading();
        return screen;
    }

    @Override
    public void onSuccess(ApiResponse response, int code) {
        BaseImagePickerActivity screen = screen();
        String message = response.getMessage();
        // With no message nothing is shown, but a claim still reloads the profile.
        if (message != null) {
            screen.showDefaultMessage(message, AlertStyle.SUCCESS);
        }
        if (mode == 0) {
            ((GuestProfileActivity) screen).refreshData();
        }
    }

    @Override
    public void onError(ApiResponse response, int code) {
        // The additional message wins over the plain message; if both are null, the fixed fallback
        // text is shown.
        String additional = response.getAdditionalMsg();
        String message = additional != null ? additional : response.getMessage();
        screen().showDefaultMessage(message != null ? message : "Something went wrong", AlertStyle.ERROR);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        screen().showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
    }

    @Override
    public void onInternetError() {
        screen().showMessage(R.string.no_internet, AlertStyle.ERROR);
    }

    @Override
    public void onSessionError() {
        // A session error opens the app info screen instead of showing a message.
        screen().showAppInfo();
    }
}
