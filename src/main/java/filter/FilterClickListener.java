/*
 * Click handler for the filter screen's buttons. The action fixed at construction decides whether
 * a click goes back, opens a brand or country selection dialog, or applies the filters. The
 * selection dialogs report back through FilterListCallback, which replaces the activity's selected
 * lists. Applying reads those lists and returns them to the caller as comma-joined name strings.
 */
package filter;

import checks.NullChecks;

import helpers.ImageLoader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterClickListener implements View.OnClickListener {

    // 0: back, 1: brand selection, 2: country selection, otherwise: apply the filters
    public final int action;
    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity, int index) {
        this.action = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = action;
        FilterActivity activity = this.activity;

        switch (kind) {
            case 0: {
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.handleBackPress();
                break;
            }

            case 1: {
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The current brand selection goes to the dialog, and the FilterListCallback with
                // index 0 receives the list it returns.
                ImageLoader.showBrandSelection(
                        activity,
                        activity.countryList,
                        activity.selectedBrands,
                        true,
                        null,
                        new FilterListCallback(activity, 0));
                break;
            }

            case 2: {
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The FilterListCallback with index 1 receives the countries chosen in this
                // dialog.
                ImageLoader.showCountrySelection(
                        activity,
                        activity.brandList,
                        activity.selectedCountries,
                        true,
                        true,
                        new FilterListCallback(activity, 1));
                break;
            }

            default: {
                NullChecks.checkParameterNotNull(activity, "this$0");
                Bundle bundle = new Bundle();

                // Names are collected in the selection's iteration order, and a brand listed twice
                // yields its name twice.
                ArrayList brandNames = new ArrayList();
                Iterator iterator = activity.selectedBrands.iterator();
                while (iterator.hasNext()) {
                    brandNames.add(((Brand) iterator.next()).getBrandName());
                }

                ArrayList countryNames = new ArrayList();
                Iterator iterator1 = activity.selectedCountries.iterator();
                while (iterator1.hasNext()) {
                    countryNames.add(((Country) iterator1.next()).getBusinessCountry());
                }

                // Selected brands named X and Y give "X,Y"; an empty selection still writes the
                // key, with an empty string as its value.
                bundle.putString("FILTERED_BRANDS_EXTRAS", TextUtils.join(",", brandNames));
                bundle.putString("FILTERED_COUNTRIES_EXTRAS", TextUtils.join(",", countryNames));

                // The extras go onto the activity's own launch intent, which is returned with
                // result code -1 (Activity.RESULT_OK) just before the activity finishes.
                activity.getIntent().putExtras(bundle);
                activity.setResult(-1, activity.getIntent());
                activity.finish();
                break;
            }
        }
    }
}
