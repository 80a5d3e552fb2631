/*
 * Shows a blocked-accounts list. It inflates a layout, requires a title text view and a recycler
 * view, binds both in a ListItemBinding and sets the root as content. It then colours the status
 * bar and gives the recycler a vertical LinearLayoutManager and a PriceAdapter. The title gets a
 * ClickListener. If either child view is missing, a NullPointerException naming it is thrown.
 */
package com.galnebex.authentic_detective.activity.settings.blockedAccounts;

import checks.NullChecks;

import navigation.ActivityNavigator;

import app.presenter.PriceAdapter;

import app.ui.binding.ListItemBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

import clicks.ClickListener;

public final class BlockedAccountsActivity extends BaseImagePickerActivity {

    public static final int DEFAULT_VALUE = 0;

    public ListItemBinding binding;
    public PriceAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558456, null, false);
        // missingId moves ahead of each lookup, so the exception names the first view that could
        // not be found.
        int missingId = 2131361990;
        ATextView titleText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (titleText != null) {
            missingId = 2131362820;
            ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362820, view);
            if (recyclerView != null) {
                LinearLayout layout = (LinearLayout) view;
                binding = new ListItemBinding(layout, titleText, recyclerView, 1);
                // Content is set from the local root, which is the same object handed to the
                // binding.
                setContentView(layout);

                ActivityNavigator.setStatusBarColor(this, getResources().getColor(2131099693, null));

                // The adapter is created before the recycler is wired, because setAdapter below
                // needs it.
                adapter = new PriceAdapter(2);

                // A RecyclerView lays out no items without a layout manager. This one lists items
                // vertically and is not reversed.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);

                binding.titleText.setOnClickListener(new ClickListener(18, this));
                return;
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
