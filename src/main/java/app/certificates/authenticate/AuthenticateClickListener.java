/*
 * Routes clicks from the certificates screen's buttons to the owning fragment. There is one
 * listener per button, told apart by the mode fixed at construction. Modes 0 to 3 switch the
 * fragment's main or sub tab. Mode 4 builds and shows a filter dialog seeded from the fragment's
 * filter. Any other mode starts the information screen through the fragment's first result
 * launcher.
 */
package app.certificates.authenticate;

import android.content.Context;
import android.view.View;

import app.chat.ActionClickListener;
import app.dispatch.CallbackDispatcher;
import app.download.ApplyFilterListener;
import app.download.SelectionToggleListener;
import app.sellers.ui.BrandCountryAdapter;
import app.ui.binding.CardBinding;

import watchers.TextChangeListener;

import clicks.ClickListener;

import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;

import checks.NullChecks;


/**
 * Click listener for the buttons of the certificates screen
 */
public final class AuthenticateClickListener implements View.OnClickListener {

    /**
     * Fixed per instance: 0 and 1 pick sub tabs, 2 and 3 pick main tabs, 4 opens the filter
     * dialog, and any other value, for example 5, falls to the default branch.
     */
    public final int mode;
    public final CertificatesFragment fragment;

    /**
     * Click listener for the buttons of the certificates screen
     *
     * @param fragment parent fragment
     * @param mode     which button this listener handles
     */
    public AuthenticateClickListener(CertificatesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CertificatesFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.selectSubTab(0);
                return;
            case 1:
                fragment.selectSubTab(fragment.SOLD_SUB_TAB);
                return;
            case 2:
                fragment.selectMainTab(0);
                return;
            case 3:
                fragment.selectMainTab(fragment.PENDING_MAIN_TAB);
                return;
            case 4: {
                // Filter dialog
                Context ctx = fragment.r0();
                // The fragment's own filter object, not a copy, is handed to the dialog's
                // listeners, so any change they make to it is seen by the fragment.
                CertificateFilter filter = fragment.filter;
                TextChangeListener filterChangedListener = new TextChangeListener(6, fragment);
                b4.h_2 dialog = new b4.h_2(ctx);
                CardBinding binding = CardBinding.inflate(dialog.getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                dialog.setCancelable(true);

                BrandCountryAdapter adapter = new BrandCountryAdapter(null, true, 0);
                adapter.listener = new CallbackDispatcher(17, adapter);
                binding.recyclerView.setAdapter(adapter);
                adapter.setItems(filter.getSelectedBrands());
                // A sort order of 1 highlights one option and 0 highlights the other; any other
                // value leaves both unselected when the dialog opens.
                binding.textD.setSelected(filter.getSortOrder() == 1);

                binding.textC.setSelected(filter.getSortOrder() == 0);

                binding.textB.setOnClickListener(new ActionClickListener(ctx, filter, adapter, 8));
                // The two sort options get toggle listeners over the same binding, told apart only
                // by index 0 or 1.
                binding.textD.setOnClickListener(new SelectionToggleListener(binding, 0));
                binding.textC.setOnClickListener(new SelectionToggleListener(binding, 1));
                binding.textE.setOnClickListener(new ApplyFilterListener(filter, adapter, binding, filterChangedListener, dialog));
                binding.imageView.setOnClickListener(new ClickListener(21, dialog));

                dialog.show();
                return;
            }
            default:
                NullChecks.startActivityForResult(fragment, InformationActivity.class,
                        fragment.requestLauncherA, null);
                return;
        }
    }
}
