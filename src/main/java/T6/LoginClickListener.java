/*
 * Handles the login screen's clicks, with one listener class for every button and the integer
 * action choosing the behaviour. Action 0 reads the email and password from the activity's
 * binding, checks them through the presenter's view, checks network access, then sends a login
 * request with the stored FCM token and hands the reply to a MultiScreenApiCallback. Action 1
 * opens sign-up and any other value opens forgot-password. The activity's presenter and binding
 * must both be set before a login click, or the handler throws.
 */
package T6;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import retrofit2.Call;

import app.api.callbacks.MultiScreenApiCallback;

import text.StringUtils;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.auth.forgotPassword.ForgotPasswordActivity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.login.LoginResponse;

import network.NetworkUtils;

import api.ApiService;

import groupprofile.GroupProfileBinding;

import app.download.AlertStyle;

/**
 * One instance is made per button; the action passed to the constructor decides what onClick does.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 submits the login, 1 opens sign-up, and any other value opens forgot-password.
     */
    public final int action;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.action = i;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                int i = LoginActivity.$r8$clinit;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                LoginActivity loginActivity = this.activity;
                LoginPresenter loginPresenter = loginActivity.presenter;
                // Empty string sent as the FCM token when none is stored.
                String str = "";
                if (loginPresenter != null) {
                    GroupProfileBinding groupProfileBinding = loginActivity.binding;
                    if (groupProfileBinding != null) {
                        // Email is trimmed before validation, so surrounding spaces never cause a
                        // rejection.
                        String email = FieldText.trimmedText((AEditText) groupProfileBinding.emailInput);
                        GroupProfileBinding groupProfileBinding2 = loginActivity.binding;
                        if (groupProfileBinding2 != null) {
                            String password = StringUtils.trim(String.valueOf(((AEditText) groupProfileBinding2.passwordInput).getText())).toString();
                            NullChecks.checkNotNullParameter(email, "email");
                            NullChecks.checkNotNullParameter(password, "password");
                            // Email is checked before password, so only the first failure is
                            // shown, as an error-style message, and nothing is sent.
                            if (!ActivityNavigator.isValidEmail(email)) {
                                ((BaseImagePickerActivity) loginPresenter.view).showMessage(2131951812, AlertStyle.ERROR);
                                return;
                            } else if (password.length() == 0 || password.length() < 8) {
                                ((BaseImagePickerActivity) loginPresenter.view).showMessage(2131951813, AlertStyle.ERROR);
                                return;
                            } else {
                                GroupProfileBinding groupProfileBinding3 = loginActivity.binding;
                                if (groupProfileBinding3 != null) {
                                    // Fields are read again from the binding, and these values,
                                    // not the validated ones above, are the ones submitted.
                                    String loginEmail = FieldText.trimmedText((AEditText) groupProfileBinding3.emailInput);
                                    GroupProfileBinding groupProfileBinding4 = loginActivity.binding;
                                    if (groupProfileBinding4 != null) {
                                        String loginPassword = StringUtils.trim(String.valueOf(((AEditText) groupProfileBinding4.passwordInput).getText())).toString();
                                        NullChecks.checkNotNullParameter(loginEmail, "email");
                                        NullChecks.checkNotNullParameter(loginPassword, "password");
                                        // Network is checked only after input passes, and its
                                        // message uses warning style rather than error.
                                        if (!NetworkUtils.isNetworkAvailable(loginActivity)) {
                                            ((BaseImagePickerActivity) loginPresenter.view).showMessage(2131951918, AlertStyle.WARNING);
                                            return;
                                        }
                                        // The API service comes from the presenter's view, not
                                        // from the activity.
                                        ApiService apiService = FieldText.apiServiceOf((BaseImagePickerActivity) loginPresenter.view);
                                        SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("authentic_detective", 0);
                                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                        // Token is read from the "authentic_detective" preferences
                                        // with an empty default.
                                        String fcmToken = sharedPreferences.getString("FCM_TOKEN", "");
                                        // getString can still return null, so str keeps its empty
                                        // default in that case.
                                        if (fcmToken != null) {
                                            str = fcmToken;
                                        }
                                        // The platform is always sent as "android" beside the
                                        // credentials and token.
                                        Call<ApiResponse<LoginResponse>> loginUser = apiService.loginUser(loginEmail, loginPassword, str, "android");
                                        ApiResponseTypeToken apiResponseTypeToken = new ApiResponseTypeToken();
                                        // The callback gets the presenter, the activity and the
                                        // token's b field, so it can handle the reply on either.
                                        loginUser.enqueue(new MultiScreenApiCallback(loginPresenter, loginActivity, apiResponseTypeToken.b));
                                        return;
                                    }
                                    // Reached only if binding is unset when read for submission.
                                    NullChecks.throwLateinitNotInitialized("binding");
                                    throw null;
                                }
                                NullChecks.throwLateinitNotInitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwLateinitNotInitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwLateinitNotInitialized("binding");
                        throw null;
                    }
                } else {
                    // A login click before the activity's presenter is assigned ends here.
                    NullChecks.throwLateinitNotInitialized("presenter");
                    throw null;
                }
            case 1:
                int i2 = LoginActivity.$r8$clinit;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // Sign-up is opened with true and forgot-password with false as the third
                // argument.
                ActivityNavigator.openActivity(this.activity, SignUpActivity.class, true);
                return;
            // Covers every action other than 0 and 1.
            default:
                int i3 = LoginActivity.$r8$clinit;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                ActivityNavigator.openActivity(this.activity, ForgotPasswordActivity.class, false);
                return;
        }
    }
}
