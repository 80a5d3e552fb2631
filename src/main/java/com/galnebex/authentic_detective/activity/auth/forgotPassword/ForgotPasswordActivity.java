/*
 * Builds the forgot-password screen and the request behind its submit button. The back button,
 * email input and submit button are looked up in order, and a NullPointerException names the first
 * one missing. An ActivityTextWatcher of kind 2 watches the email field. sendResetLink checks the
 * email and the network, then sends the request and hands the reply to a MultiTargetApiCallback
 * bound to this activity.
 */
package com.galnebex.authentic_detective.activity.auth.forgotPassword;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.changepass.ApiResponseObjectType;
import app.download.AlertStyle;
import app.network.callback.MultiTargetApiCallback;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

import country.CountryItemBinding;

import navigation.ActivityNavigator;

import network.NetworkUtils;

import text.FieldText;

/**
 * Asks the server to mail a password reset link to the email typed; the screen closes a while
 * after the server confirms.
 */
public final class ForgotPasswordActivity extends BaseImagePickerActivity {
    public static final int staticState = 0;
    /**
     * Holds the looked-up views, and sendResetLink reads the email from its emailInput.
     */
    public CountryItemBinding binding;
    public ActivityTextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // id follows each lookup so that the error message names the view that was missing.
        int id = R.id.back_button;
        AImageView backButton = (AImageView) NullChecks.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.email_input;
            AEditText emailInput = (AEditText) NullChecks.findChildViewById(id, view);
            if (emailInput != null) {
                id = R.id.submit_button;
                ATextView submitButton = (ATextView) NullChecks.findChildViewById(id, view);
                if (submitButton != null) {
                    binding = new CountryItemBinding((LinearLayout) view, backButton, emailInput, submitButton);
                    setContentView(view);
                    Resources resources = getResources();
                    NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                    ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bg_page, null));
                    // The submit button stays disabled while the email field is blank.
                    textWatcher = new ActivityTextWatcher(2, this);
                    emailInput.addTextChangedListener(textWatcher);
                    // The watcher is run once with the field's current text, so the button state
                    // is right before the first keystroke.
                    textWatcher.onTextChanged(emailInput.getText(), 0, 0, 0);
                    // Back goes through the base class's handleBackPress, the same path as the
                    // system back button.
                    backButton.setOnClickListener(v -> handleBackPress());
                    submitButton.setOnClickListener(v -> sendResetLink());
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Checks the email as the login screen does, then sends the request. */
    public final void sendResetLink() {
        String email = FieldText.trimmedText(binding.emailInput);
        // An email that fails the check stops the method here, before the network is checked or
        // the keyboard is touched.
        if (!ActivityNavigator.isValidEmail(email)) {
            showMessage(R.string.invalid_email, AlertStyle.ERROR);
            return;
        }
        // With no connection, only a warning is shown; no loading view appears and nothing is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showMessage(R.string.str_no_internet, AlertStyle.WARNING);
            return;
        }
        // The keyboard is closed and the loading view shown before the request is queued, so the
        // reply always finds the loading view up.
        hideKeyboard();
        showLoading();
        // The callback gets this activity and the response type from ApiResponseObjectType.
        ModalDispatcher.getCurrentAdapter().forgetPassword(email)
                .enqueue(new MultiTargetApiCallback(this, new ApiResponseObjectType().b));
    }
}
