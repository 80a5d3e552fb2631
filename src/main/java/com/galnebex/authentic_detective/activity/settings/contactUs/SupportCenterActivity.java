/*
 * Lists support contacts from a database. After binding a title and a recycler view, it colours
 * the status bar and wires a title ClickListener and a SupportCenterAdapter; if either view is
 * absent, it throws with that view's resource name. It then subscribes a
 * SupportCenterValueListener to the "supportEmails" reference and keeps the returned handle in
 * supportListener. onDestroy removes that same handle from the same reference before the base
 * teardown runs, which ties the subscription to the activity's lifetime.
 */
package com.galnebex.authentic_detective.activity.settings.contactUs;

import checks.NullChecks;

import navigation.ActivityNavigator;

import N6.SupportCenterAdapter;

import T7.SupportCenterValueListener;

import app.ui.binding.ListBinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ATextView;

import clicks.ClickListener;

import o5.DatabaseInstance;

public final class SupportCenterActivity extends BaseImagePickerActivity {

    public static final int DEFAULT_VALUE = 0;

    public ListBinding binding;
    public SupportCenterAdapter adapter;
    /**
     * Holds the handle from addListener, and onDestroy hands it back to detach the subscription.
     */
    public o5.GroupView supportListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558502, null, false);
        // missingId is moved ahead of each lookup, so the exception reports the view that could
        // not be found.
        int missingId = 2131361990;
        ATextView titleText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (titleText != null) {
            missingId = 2131362863;
            RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(2131362863, view);
            if (recyclerView != null) {
                LinearLayout layout = (LinearLayout) view;
                binding = new ListBinding(layout, titleText, recyclerView);
                setContentView(layout);

                Resources resources = this.getResources();
                ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));

                binding.titleText.setOnClickListener(new ClickListener(19, this));
                adapter = new SupportCenterAdapter();
                // The adapter is attached before the database listener is added.
                binding.recyclerView.setAdapter(adapter);

                // The listener is registered on every onCreate and removed again in onDestroy.
                supportListener = DatabaseInstance.getInstance()
                        .getReference("supportEmails")
                        .addListener(new SupportCenterValueListener(this));
                return;
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The reference path must match the one used in onCreate for the removal to find the
        // listener, and it runs before super.onDestroy.
        DatabaseInstance.getInstance().getReference("supportEmails").removeEventListener(supportListener);
        super.onDestroy();
    }
}
