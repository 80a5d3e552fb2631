/*
 * Inflates the first screen, checks that the sign-up and login buttons exist, colours the status
 * bar and wires each button. OnBoardClickListener tells the two buttons apart by kind, 0 for
 * sign-up and 1 for login.
 */
package com.galnebex.authentic_detective.activity.auth.firstScreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.onboard.OnBoardClickListener;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ATextView;

import navigation.ActivityNavigator;

/**
 * The first screen for a signed-out user: it leads to sign-up or to login.
 */
public final class OnBoard2Activity extends BaseImagePickerActivity {
    public static final int classInit = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_on_board2, null, false);
        // id tracks the button being looked up, so the exception names whichever one was missing
        // first.
        int id = R.id.sign_up_button;
        ATextView signUpButton = (ATextView) NullChecks.findChildViewById(id, view);
        if (signUpButton != null) {
            id = R.id.login_button;
            ATextView loginButton = (ATextView) NullChecks.findChildViewById(id, view);
            if (loginButton != null) {
                setContentView(view);
                Resources resources = getResources();
                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.bg_page, null));
                signUpButton.setOnClickListener(new OnBoardClickListener(this, 0));
                loginButton.setOnClickListener(new OnBoardClickListener(this, 1));
                return;
            }
        }
        // This is reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
