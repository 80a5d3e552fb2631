/*
 * Kotlin Function1 given to the selection dialogs. When called with the chosen list, it replaces
 * the activity's selected brands (index 0) or countries (any other index). It then refreshes the
 * matching adapter and recomputes whether the apply button is enabled. It always returns Unit.
 */
package filter;

import checks.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import bindings.AddPhotosBinding;

import app.sellers.ui.BrandCountryAdapter;

import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;
import com.galnebex.authentic_detective.customUI.ATextView;

import java.util.ArrayList;

public final class FilterListCallback extends Lambda implements Function1 {

    // 0 updates the selected brands, otherwise the selected countries
    public final int index;
    public final FilterActivity activity;

    public FilterListCallback(FilterActivity activity, int index) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = index;

        // Both branches are identical; updateList checks the index again to choose the list.
        if (i == 0) {
            // The cast throws ClassCastException if the dialog passes anything other than an
            // ArrayList.
            updateList((ArrayList) obj);
        } else {
            updateList((ArrayList) obj);
        }

        return unit;
    }

    public final void updateList(ArrayList items) {
        int mode = index;
        FilterActivity activity = this.activity;

        switch (mode) {
            case 0:
                NullChecks.checkParameterNotNull(items, "it");
                // The dialog's list object itself becomes the selection, so later removals in
                // FilterItemListener change this same list.
                activity.selectedBrands = items;

                BrandCountryAdapter brandAdapter = activity.brandAdapter;
                if (brandAdapter == null) {
                    NullChecks.throwUninitializedProperty("adapterFilterBrands");
                    throw null;
                }

                // The adapter gets the same list object as selectedBrands.
                brandAdapter.setItems(items);

                AddPhotosBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                // Enabled when either selection is non-empty: choosing zero brands while one
                // country is selected keeps apply enabled, and zero of both disables it.
                boolean hasCountriesSelected =
                        !activity.selectedCountries.isEmpty();

                boolean hasBrandsSelected =
                        !activity.selectedBrands.isEmpty();

                ((ATextView) binding.applyButton).setEnabled(
                        (hasCountriesSelected) || (hasBrandsSelected)
                );
                break;

            // Country version of the brand branch, writing selectedCountries and the country
            // adapter.
            default:
                NullChecks.checkParameterNotNull(items, "it");
                activity.selectedCountries = items;

                BrandCountryAdapter countryAdapter = activity.countryAdapter;
                if (countryAdapter == null) {
                    NullChecks.throwUninitializedProperty("adapterFilterCountries");
                    throw null;
                }

                countryAdapter.setItems(items);

                AddPhotosBinding binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                boolean hasCountriesSelected2 =
                        !activity.selectedCountries.isEmpty();

                boolean hasBrandsSelected2 =
                        !activity.selectedBrands.isEmpty();

                ((ATextView) binding2.applyButton).setEnabled(
                        hasCountriesSelected2 || hasBrandsSelected2
                );
                break;
        }
    }
}
