/*
 * Inflates a small layout holding a logo image, adds it to the bottom bar of the drawer binding
 * inherited from BaseActivity, and gives the logo a click listener. drawerBinding must already be
 * set when super.onCreate returns; otherwise the method stops with an uninitialized-property
 * error.
 */
package com.galnebex.authentic_detective;

import checks.NullChecks;

import app.ui.binding.DrawerViewBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.launchers.BaseActivity;

import clicks.ClickListener;

import databinding.DialogBottomSheetBinding;

public final class MainActivity extends BaseActivity {

    public DialogBottomSheetBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent. It is attached later through addView into the bottom bar.
        View view = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null, false);

        int i = com.galnebex.authentic_detective.R.id.logo_image;
        ImageView logoImage = (ImageView) NullChecks.requireView(i, view);
        // A missing logo view is reported by its resource name instead of failing later on a null.
        if (logoImage == null) {
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The inflated root is cast to LinearLayout, so the layout's top element must be one.
        binding = new DialogBottomSheetBinding((LinearLayout) view, logoImage, 22);
        LinearLayout root = binding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");

        // drawerBinding comes from BaseActivity and is read here without being set in this class.
        DrawerViewBinding drawer = drawerBinding;
        if (drawer == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) drawer.bottomBar).addView(root);

        DialogBottomSheetBinding current = binding;
        if (current == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) current.logoImage).setOnClickListener(new ClickListener(7, this));
    }

    public static final int defaultValue = 0;
}
