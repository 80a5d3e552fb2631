/*
 * Builds the change-password screen and wires its controls. The back button, the two password
 * inputs and the submit button are looked up in order, and if one is missing the screen fails with
 * a NullPointerException that names it. A single ActivityTextWatcher of kind 1 watches both
 * inputs. Listener kinds 0 and 1 handle back and submit. showMessageText passes messages on to the
 * base activity.
 */
package com.galnebex.authentic_detective.activity.auth.changePass;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.binding.ChangePasswordBinding;
import app.changepass.ChangePasswordClickListener;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

import navigation.ActivityNavigator;

/**
 * Sets a new password for the signed-in account; the screen closes shortly after the server
 * confirms.
 */
public final class ChangePasswordActivity extends BaseImagePickerActivity {
    public static final int staticState = 0;
    public ChangePasswordBinding binding;
    public ActivityTextWatcher textWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // id always holds the view being looked up at that moment, so the exception at the end
        // names the first one that was not found.
        int id = R.id.back_button;
        AImageView backButton = (AImageView) NullChecks.findChildViewById(id, view);
        if (backButton != null) {
            id = R.id.new_password_input;
            AEditText newPasswordInput = (AEditText) NullChecks.findChildViewById(id, view);
            if (newPasswordInput != null) {
                id = R.id.confirm_password_input;
                AEditText confirmPasswordInput = (AEditText) NullChecks.findChildViewById(id, view);
                if (confirmPasswordInput != null) {
                    id = R.id.submit_button;
                    ATextView submitButton = (ATextView) NullChecks.findChildViewById(id, view);
                    if (submitButton != null) {
                        binding = new ChangePasswordBinding((LinearLayout) view, backButton, newPasswordInput,
                                confirmPasswordInput, submitButton);
                        setContentView(view);
                        Resources resources = getResources();
                        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                        // The status bar takes the page background colour; passing a null theme to
                        // getColor resolves it without a theme.
                        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bg_page, null));
                        // The submit button stays disabled until both fields hold text.
                        textWatcher = new ActivityTextWatcher(1, this);
                        // Both fields share one watcher instance, so an edit in either field
                        // re-evaluates the same state.
                        newPasswordInput.addTextChangedListener(textWatcher);
                        confirmPasswordInput.addTextChangedListener(textWatcher);
                        // Running the watcher once by hand applies the starting state right away,
                        // before anything has been typed.
                        textWatcher.onTextChanged("", 0, 0, 0);
                        backButton.setOnClickListener(new ChangePasswordClickListener(this, 0));
                        submitButton.setOnClickListener(new ChangePasswordClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and it turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Exposes the base class's showDefaultMessage under a public name, passing along the alert
     * style it is given.
     */
    public final void showMessageText(String message, AlertStyle style) {
        showDefaultMessage(message, style);
    }
}
