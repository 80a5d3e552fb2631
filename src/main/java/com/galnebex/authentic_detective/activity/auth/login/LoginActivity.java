/*
 * Builds the login screen. Six views are looked up in order, and a NullPointerException names the
 * first one missing. A LoginPresenter is created and pointed back at this screen. Credentials
 * saved with remember-me set fill the email, password and checkbox. After that, an
 * ActivityTextWatcher of kind 3 watches both fields, and LoginClickListener kinds 0, 1 and 2
 * handle login, sign-up and forgot-password.
 */
package com.galnebex.authentic_detective.activity.auth.login;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import T6.LoginClickListener;
import T6.LoginPresenter;
import T6.LoginView;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.typetoken.MyCredentialsToken;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.credential.MyCredentials;
import com.google.gson.Gson;

import groupprofile.GroupProfileBinding;

import navigation.ActivityNavigator;

/**
 * Login screen: email and password, a remember-me box whose credentials fill the fields on the
 * next visit, and links to sign-up and forgot-password.
 */
public final class LoginActivity extends BaseImagePickerActivity implements LoginView {
    public static final int $r8$clinit = 0;
    /**
     * Holds the six looked-up views under the layout's LinearLayout root.
     */
    public GroupProfileBinding binding;
    public LoginPresenter presenter;
    public ActivityTextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // id always holds the view being looked up, so the error at the end names the first one
        // missing.
        int id = R.id.email_input;
        AEditText emailInput = (AEditText) NullChecks.findChildViewById(id, view);
        if (emailInput != null) {
            id = R.id.password_input;
            AEditText passwordInput = (AEditText) NullChecks.findChildViewById(id, view);
            if (passwordInput != null) {
                id = R.id.remember_check_box;
                ACheckBox rememberCheckBox = (ACheckBox) NullChecks.findChildViewById(id, view);
                if (rememberCheckBox != null) {
                    id = R.id.login_button;
                    ATextView loginButton = (ATextView) NullChecks.findChildViewById(id, view);
                    if (loginButton != null) {
                        id = R.id.sign_up_button;
                        ATextView signUpButton = (ATextView) NullChecks.findChildViewById(id, view);
                        if (signUpButton != null) {
                            id = R.id.forgot_password_button;
                            ATextView forgotPasswordButton = (ATextView) NullChecks.findChildViewById(id, view);
                            if (forgotPasswordButton != null) {
                                binding = new GroupProfileBinding((LinearLayout) view, emailInput, passwordInput,
                                        rememberCheckBox, loginButton, signUpButton, forgotPasswordButton);
                                setContentView(view);
                                Resources resources = getResources();
                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bg_page, null));
                                // The presenter's view is set by assignment after construction, so
                                // it must not be used before this point.
                                LoginPresenter loginPresenter = new LoginPresenter();
                                loginPresenter.view = this;
                                presenter = loginPresenter;
                                // The credentials saved by a remembered login fill the form again.
                                SharedPreferences preferences = getSharedPreferences("authentic_detective", 0);
                                // If MY_CREDENTIALS was never saved, getString gives null and Gson
                                // returns null, so the form stays blank.
                                MyCredentials credentials = new Gson().fromJson(preferences.getString("MY_CREDENTIALS", null),
                                        new MyCredentialsToken().b);
                                // Saved credentials whose remember flag is false are ignored, just
                                // as if nothing had been saved.
                                if (credentials != null && credentials.getRememberMe()) {
                                    emailInput.setText(credentials.getEmail());
                                    passwordInput.setText(credentials.getPass());
                                    // The checkbox is ticked to show that the fields came from a
                                    // remembered login.
                                    rememberCheckBox.setChecked(true);
                                }
                                // The login button stays disabled until both fields hold text.
                                textWatcher = new ActivityTextWatcher(3, this);
                                emailInput.addTextChangedListener(textWatcher);
                                passwordInput.addTextChangedListener(textWatcher);
                                // Because the filled-in text never reached the watcher, it is run
                                // by hand here, so prefilled credentials are judged at once.
                                textWatcher.onTextChanged("", 0, 0, 0);
                                // Listener kinds 0, 1 and 2 let one listener class tell login,
                                // sign-up and forgot-password apart.
                                loginButton.setOnClickListener(new LoginClickListener(this, 0));
                                signUpButton.setOnClickListener(new LoginClickListener(this, 1));
                                forgotPasswordButton.setOnClickListener(new LoginClickListener(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and id still holds the view that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
