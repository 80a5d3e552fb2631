/*
 * Sets up a contact form. Two text views and three inputs are looked up in nested order, and any
 * absent one raises a NullPointerException with its resource name. Once they are bound in a
 * ContactUsBinding and shown, the status bar is coloured. A session token from the launching
 * intent is then handed to NetworkUtils before any listener is attached. One ActivityTextWatcher
 * is shared by all three inputs, and the two text views get ContactClickListeners told apart by
 * index 0 and 1.
 */
package com.galnebex.authentic_detective.activity.settings.contactUs;

import checks.NullChecks;

import navigation.ActivityNavigator;

import T7.ContactClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.addbusiness.listeners.ActivityTextWatcher;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;

import network.NetworkUtils;

import views.ContactUsBinding;

public final class ContactUsActivity extends BaseImagePickerActivity {

    public static final int DEFAULT_VALUE = 0;

    public ContactUsBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558460, null, false);
        // As on the other screens, missingId is moved ahead of each lookup so the throw below
        // names the view that failed.
        int missingId = 2131361990;
        ATextView firstText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (firstText != null) {
            missingId = 2131362078;
            ATextView secondText = (ATextView) NullChecks.findChildViewById(2131362078, view);
            if (secondText != null) {
                missingId = 2131362231;
                AEditText firstInput = (AEditText) NullChecks.findChildViewById(2131362231, view);
                if (firstInput != null) {
                    missingId = 2131362238;
                    AEditText secondInput = (AEditText) NullChecks.findChildViewById(2131362238, view);
                    if (secondInput != null) {
                        missingId = 2131362241;
                        AEditText thirdInput = (AEditText) NullChecks.findChildViewById(2131362241, view);
                        if (thirdInput != null) {
                            // All five views must be present to reach this point, and the root
                            // must be a LinearLayout for the cast.
                            binding = new ContactUsBinding((LinearLayout) view, firstText, secondText, firstInput, secondInput, thirdInput, 6);
                            this.setContentView(binding.getLayout());

                            ActivityNavigator.setStatusBarColor(this, getResources().getColor(2131099693, null));

                            // getStringExtra returns null when the intent has no extra under this
                            // key, and that null is passed on unchanged.
                            String sessionToken = getIntent().getStringExtra("SESSION_TOKEN_EXTRAS");

                            // The token is set before any listener is attached, so it is in place
                            // before the user can trigger one.
                            NetworkUtils.setSessionToken(sessionToken);

                            // This single watcher instance is registered on all three inputs
                            // below, so an edit in any of them reaches the same object.
                            ActivityTextWatcher textWatcher = new ActivityTextWatcher(14, this);

                            ((AEditText) binding.nameInput).addTextChangedListener(textWatcher);
                            ((AEditText) binding.emailInput).addTextChangedListener(textWatcher);
                            ((AEditText) binding.messageInput).addTextChangedListener(textWatcher);

                            ((ATextView) binding.submitButton).setOnClickListener(new ContactClickListener(this, 0));
                            ((ATextView) binding.cancelButton).setOnClickListener(new ContactClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
