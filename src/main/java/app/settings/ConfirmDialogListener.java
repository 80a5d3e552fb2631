/*
 * Handles the confirm button of the settings confirmation dialogs by sending either a logout
 * request or a delete-account request for the stored session. Both branches read the presenter
 * from the activity and stop with an error if it was never set. They show a no-internet warning
 * when offline, and otherwise enqueue the API call with a callback wrapper built around the
 * presenter. The dialog is dismissed on both the offline path and the request path.
 */
package app.settings;

import checks.NullChecks;

import text.FieldText;

import android.content.DialogInterface;

import app.download.AlertStyle;

import app.api.callbacks.MultiScreenApiCallback;
import app.network.callback.MultiTargetApiCallback;
import app.ui.launchers.BaseImagePickerActivity;

import api.ApiService;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;

import network.NetworkUtils;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    // 0 logs out, any other value deletes the account
    public final int action;
    /**
     * Supplies the presenter, the preferences holding the session key, and the context for the
     * connectivity check.
     */
    public final SettingsActivity activity;

    public ConfirmDialogListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0:
                NullChecks.checkParameter(settingsActivity, "this$0");
                SettingsPresenter mPresenter = settingsActivity.presenter;
                if (mPresenter == null) {
                    NullChecks.throwNotInitialized("presenter");
                    // If throwNotInitialized returns, throw null raises a NullPointerException, so
                    // this path never continues without a presenter.
                    throw null;
                } else if (!NetworkUtils.isOnline(settingsActivity)) {
                    ((BaseImagePickerActivity) mPresenter.view).showMessage(R.string.no_internet_connection, AlertStyle.WARNING);
                } else {
                    // The API service comes from the presenter's view cast to
                    // BaseImagePickerActivity, so that view must be such an activity or the cast
                    // fails.
                    ApiService apiService = FieldText.apiService((BaseImagePickerActivity) mPresenter.view);
                    // Mode 0 opens the private preferences file, and a missing SESSION_KEY yields
                    // the empty-string default.
                    String sessionKey = settingsActivity.getSharedPreferences("authentic_detective", 0).getString("SESSION_KEY", "");
                    // getString can still return null if null was stored under the key, so a null
                    // key is replaced by an empty string before the request is built.
                    apiService.logout(sessionKey != null ? sessionKey : "").enqueue(new MultiTargetApiCallback(mPresenter, new LogoutCallback().b));
                }
                // Dismissal follows both the offline warning and the enqueued request, so the
                // dialog closes whether or not a call went out.
                dialogInterface.dismiss();
                break;
            default:
                NullChecks.checkParameter(settingsActivity, "this$0");
                SettingsPresenter mPresenter2 = settingsActivity.presenter;
                if (mPresenter2 == null) {
                    NullChecks.throwNotInitialized("presenter");
                    throw null;
                } else if (!NetworkUtils.isOnline(settingsActivity)) {
                    ((BaseImagePickerActivity) mPresenter2.view).showMessage(R.string.no_internet_connection, AlertStyle.WARNING);
                } else {
                    ApiService apiService2 = FieldText.apiService((BaseImagePickerActivity) mPresenter2.view);
                    String sessionKey2 = settingsActivity.getSharedPreferences("authentic_detective", 0).getString("SESSION_KEY", "");
                    // Unlike the logout wrapper, the delete-account callback wrapper also receives
                    // the activity itself.
                    apiService2.deleteAccount(sessionKey2 != null ? sessionKey2 : "").enqueue(new MultiScreenApiCallback(mPresenter2, settingsActivity, new DeleteAccountCallback().b));
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
