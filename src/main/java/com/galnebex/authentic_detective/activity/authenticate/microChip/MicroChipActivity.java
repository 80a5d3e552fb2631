/*
 * Inflates a layout, checks that its icon and label views exist, wraps them with the root in a
 * MenuItemBinding and shows it. It then gives the icon a ModeClickListener built with 0 and the
 * label one built with 1, both holding this activity. If either view is absent, onCreate throws
 * instead of showing a partial screen.
 */
package com.galnebex.authentic_detective.activity.authenticate.microChip;

import checks.NullChecks;

import handlers.ModeClickListener;

import app.ui.binding.MenuItemBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class MicroChipActivity extends BaseImagePickerActivity {
    public static final int $stable = 0;
    public MenuItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and look up its required views
        View root = getLayoutInflater().inflate(2131558479, null, false);
        // Set to the ID of the view about to be looked up, so the exception below names the first
        // view not found.
        int missingId = 2131361990;
        AImageView icon = (AImageView) NullChecks.findChildViewById(2131361990, root);
        if (icon != null) {
            missingId = 2131362058;
            ATextView label = (ATextView) NullChecks.findChildViewById(2131362058, root);
            if (label != null) {
                MenuItemBinding menuBinding = new MenuItemBinding((LinearLayout) root, icon, label, 0);
                this.binding = menuBinding;
                setContentView(menuBinding.getRoot());

                // Set click listeners
                menuBinding.icon.setOnClickListener(new ModeClickListener(this, 0));
                menuBinding.label.setOnClickListener(new ModeClickListener(this, 1));
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
