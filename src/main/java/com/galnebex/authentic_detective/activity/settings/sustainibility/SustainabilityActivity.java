/*
 * Shows a static screen: it inflates a LinearLayout layout resource, makes it the content view,
 * and sets the status bar to a color resource through ActivityNavigator.
 */
package com.galnebex.authentic_detective.activity.settings.sustainibility;

import navigation.ActivityNavigator;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

public final class SustainabilityActivity extends BaseImagePickerActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout rootView = (LinearLayout) getLayoutInflater().inflate(2131558503, null, false);
        if (rootView != null) {
            setContentView(rootView);
            ActivityNavigator.setStatusBarColor(this, getResources().getColor(2131100558, null));
            return;
        }
        // This is reached only when inflation returns null, so the activity fails here rather than
        // running without a content view.
        throw new NullPointerException("rootView");
    }
}
