/*
 * Click handler that commits the choices made in a filter dialog. It copies the brand adapter's
 * items into the certificate filter, sets the sort order from which of two text views is selected,
 * hands the filter to the callback and then closes the dialog. The filter is changed in place, so
 * the callback receives the same instance this listener was built with.
 */
package app.download;

import android.view.View;

import com.galnebex.authentic_detective.model.certificates.CertificateFilter;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.sellers.ui.BrandCountryAdapter;
import app.ui.binding.CardBinding;
import b4.h_2;
import watchers.TextChangeListener;

public final class ApplyFilterListener implements View.OnClickListener {
    public final CertificateFilter filter;
    public final BrandCountryAdapter brandFilter;
    public final CardBinding binding;
    public final Function1 onFilter;
    public final h_2 dialog;

    /**
     * The TextChangeListener argument is stored as the Function1 callback, so it must implement
     * Function1.
     */
    public ApplyFilterListener(CertificateFilter certificateFilter, BrandCountryAdapter brandCountryAdapter, CardBinding cardBinding, TextChangeListener function1, h_2 bottomSheetDialog) {
        this.filter = certificateFilter;
        this.brandFilter = brandCountryAdapter;
        this.binding = cardBinding;
        this.onFilter = function1;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        CertificateFilter certificateFilter = this.filter;
        NullChecks.checkNotNullParameter(certificateFilter, "$filter");
        BrandCountryAdapter brandCountryAdapter = this.brandFilter;
        NullChecks.checkNotNullParameter(brandCountryAdapter, "$adapterFilterBrands");
        CardBinding cardBinding = this.binding;
        NullChecks.checkNotNullParameter(cardBinding, "$binding");
        Function1 function1 = this.onFilter;
        NullChecks.checkNotNullParameter(function1, "$onFilter");
        h_2 bottomSheetDialog = this.dialog;
        NullChecks.checkNotNullParameter(bottomSheetDialog, "$alertDialog");
        certificateFilter.setSelectedBrands(brandCountryAdapter.items);
        // Sort order is 0 when textC is selected, else 1; SelectionToggleListener's clicks select
        // one of textC and textD and clear the other, so for example tapping textD last leaves
        // textC unselected and yields 1.
        certificateFilter.setSortOrder(!cardBinding.textC.isSelected() ? 1 : 0);
        // The callback runs before dismiss(), so it sees the dialog still open.
        function1.invoke(certificateFilter);
        bottomSheetDialog.dismiss();
    }
}
