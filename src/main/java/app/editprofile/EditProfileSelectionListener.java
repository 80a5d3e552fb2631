/*
 * Receives the result list from a selection screen and writes it into EditProfileActivity's state
 * and views. Mode 0 treats the list as countries: it stores the element that
 * CollectionJoiner.firstOrNull returns as selectedCountry and writes that element's name, or an
 * empty string, to binding.statusText. Other modes store the whole list as selectedItems and show
 * the brand names, joined with commas, in binding.tagText.
 */
package app.editprofile;

import checks.NullChecks;

import collections.CollectionJoiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.ui.binding.PagerViewBinding;

import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

public final class EditProfileSelectionListener extends Lambda implements Function1 {

    public final int mode;
    public final EditProfileActivity activity;

    public EditProfileSelectionListener(EditProfileActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns the shared Unit so callers of the one-argument function always get a
        // non-null value.
        Unit result = Unit.INSTANCE;
        onSelected((ArrayList) obj);
        return result;
    }

    // Mode 0 receives the picked country, any other mode the picked brands.
    public final void onSelected(ArrayList selected) {
        int mode = this.mode;
        EditProfileActivity activity = this.activity;
        switch (mode) {
            case 0:
                NullChecks.checkParameter(selected, "it");
                // Keeps only the element firstOrNull returns, and selectedCountry is replaced even
                // when that result is null.
                Country country = (Country) CollectionJoiner.firstOrNull(selected);
                activity.selectedCountry = country;
                PagerViewBinding pagerViewBinding = activity.binding;
                // The activity's binding must be initialized before a selection arrives, otherwise
                // this throws.
                if (pagerViewBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String name = country != null ? country.getName() : null;
                if (name == null) {
                    name = "";
                }
                pagerViewBinding.statusText.setText(name);
                break;
            default:
                NullChecks.checkParameter(selected, "it");
                // Stores the list object received here, not a copy.
                activity.selectedItems = selected;
                PagerViewBinding pagerViewBinding2 = activity.binding;
                if (pagerViewBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Labels each Brand through BrandNameMapper and joins the labels with a comma
                // separator.
                String brandNames = CollectionJoiner.joinToString(selected, ",", null, null, BrandNameMapper.instance, 30);
                pagerViewBinding2.tagText.setText(brandNames);
                break;
        }
    }
}
