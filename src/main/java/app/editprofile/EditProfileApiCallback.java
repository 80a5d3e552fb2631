/*
 * Handles the result of a profile update request started by EditProfilePresenter and drives the
 * edit screen from it. Each outcome first hides the loading indicator on the presenter's view,
 * which must be a BaseImagePickerActivity. Errors show a message and leave the screen open.
 * Success stores the returned data in shared preferences and closes the activity with result code
 * -1. Mode 0 expects a Business in the response and any other mode expects a User.
 */
package app.editprofile;

import checks.NullChecks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.download.AlertStyle;

import app.typetoken.UserCopyToken;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.User;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;

import session.SessionHelper;

public final class EditProfileApiCallback extends APICallBack {

    /**
     * 0 for the business update and 1 for the user update, as EditProfilePresenter passes them;
     * the error handlers give the same result for every mode.
     */
    public final int mode;
    public final EditProfilePresenter presenter;
    /**
     * The activity passed in, kept as a Context for the session and preference writes that happen
     * on success.
     */
    public final Context context;

    public EditProfileApiCallback(EditProfilePresenter presenter, EditProfileActivity activity, Type type, int mode) {
        super(type);
        this.mode = mode;
        this.presenter = presenter;
        this.context = activity;
    }

    @Override
    public final void onError(ApiResponse response, int i) {
        int mode = this.mode;
        EditProfilePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                NullChecks.checkParameter(response, "response");
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity.dismissLoading();
                // Prefers the response's additional message, then its main message, then a fixed
                // text; e.g. a null additional message with a non-null message shows that message.
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    additionalMsg = response.getMessage();
                    if (additionalMsg == null) {
                        additionalMsg = "Something went wrong";
                    }
                }
                baseImagePickerActivity.showDefaultMessage(additionalMsg, AlertStyle.ERROR);
                break;
            default:
                NullChecks.checkParameter(response, "response");
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity2.dismissLoading();
                String additionalMsg2 = response.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    additionalMsg2 = response.getMessage();
                    if (additionalMsg2 == null) {
                        additionalMsg2 = "Something went wrong";
                    }
                }
                baseImagePickerActivity2.showDefaultMessage(additionalMsg2, AlertStyle.ERROR);
                break;
        }
    }

    @Override
    public final void onFail(Call all, Throwable t) {
        int mode = this.mode;
        EditProfilePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                // Both arguments must be non-null, but neither is inspected: every failure shows
                // the same internal-error alert.
                NullChecks.checkParameter(all, "all");
                NullChecks.checkParameter(t, "t");
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showMessage(R.string.alert_internal_error, AlertStyle.ERROR);
                break;
            default:
                NullChecks.checkParameter(all, "all");
                NullChecks.checkParameter(t, "t");
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity2.dismissLoading();
                baseImagePickerActivity2.showMessage(R.string.alert_internal_error, AlertStyle.ERROR);
                break;
        }
    }

    @Override
    public final void onInternetError() {
        int mode = this.mode;
        EditProfilePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showMessage(R.string.alert_check_internet, AlertStyle.ERROR);
                break;
            default:
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity2.dismissLoading();
                baseImagePickerActivity2.showMessage(R.string.alert_check_internet, AlertStyle.ERROR);
                break;
        }
    }

    @Override
    public final void onSessionError() {
        int mode = this.mode;
        EditProfilePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                // Only hides the loading indicator and calls showAppInfo; the activity stays open
                // and nothing is stored.
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity.dismissLoading();
                baseImagePickerActivity.showAppInfo();
                break;
            default:
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) presenter.view;
                baseImagePickerActivity2.dismissLoading();
                baseImagePickerActivity2.showAppInfo();
                break;
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int i) {
        int mode = this.mode;
        Context context = this.context;
        EditProfilePresenter presenter = this.presenter;
        switch (mode) {
            case 0:
                NullChecks.checkParameter(response, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                // A missing body yields an empty Business, which is still saved as the current
                // business, and its user is saved as the current user.
                Business business = (Business) response.getData();
                if (business == null) {
                    business = new Business();
                }
                User user = business.getUser();
                SessionHelper.saveCurrentBusiness(context, business);
                // Also replace the stored copy in the business list when one is selected.
                if (SessionHelper.getPreferences(context).getInt("CURRENT_BUSINESS_POSITION", -1) > -1) {
                    // Reads the stored position again and overwrites that list slot; e.g. position
                    // 2 replaces the third stored business. ArrayList.set throws if the stored
                    // list has no such index.
                    ArrayList businesses = SessionHelper.getBusinesses(context);
                    businesses.set(SessionHelper.getPreferences(context).getInt("CURRENT_BUSINESS_POSITION", -1), business);
                    SessionHelper.saveBusinesses(context, businesses);
                }
                // Runs after the business writes, so the user embedded in the returned Business
                // replaces the stored current user.
                SessionHelper.saveCurrentUser(context, user);
                Activity editProfileActivity = (EditProfileActivity) presenter.view;
                // -1 is Activity.RESULT_OK, so the screen that launched this one sees a successful
                // edit once finish() closes it.
                editProfileActivity.setResult(-1);
                editProfileActivity.finish();
                break;
            default:
                NullChecks.checkParameter(response, "response");
                ((BaseImagePickerActivity) presenter.view).dismissLoading();
                Object data = response.getData();
                // Unlike mode 0, a response without data throws here instead of falling back to an
                // empty object.
                NullChecks.checkNotNull(data);
                User user2 = (User) data;
                NullChecks.checkParameter(context, "context");
                // Serializes with the Type held in UserCopyToken's b field, so Gson writes the
                // User under that declared type.
                String json = new Gson().toJson(user2, new UserCopyToken().b);
                NullChecks.checkValue(json, "toJson(...)");
                // Writes "CURRENT_USER" into the same "authentic_detective" preferences the
                // presenter reads the session key from; apply() updates memory at once and
                // persists asynchronously.
                SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("CURRENT_USER", json).apply();
                Activity editProfileActivity2 = (EditProfileActivity) presenter.view;
                editProfileActivity2.setResult(-1);
                editProfileActivity2.finish();
                break;
        }
    }
}
