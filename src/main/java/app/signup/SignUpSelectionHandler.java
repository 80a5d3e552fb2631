/*
 * Receives picker results for the sign-up screen as a one-argument Kotlin function that returns
 * Unit. Index 0 treats the list as a country choice: it stores the first element in
 * selectedCountry, shows its name in textTwo and runs the text watcher. Any other index stores the
 * list as selectedItems and shows the brand names, joined with commas, in textOne.
 * SignUpClickListener creates index 0 for the country picker and index 1 for the brand picker.
 */
package app.signup;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.ui.binding.FormScreenBinding;

import checks.NullChecks;

import collections.CollectionJoiner;

import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

public final class SignUpSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final SignUpActivity activity;

    public SignUpSelectionHandler(SignUpActivity signUpActivity, int i) {
        super(1);
        this.index = i;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call handleSelection, which switches on the index itself; a non-ArrayList
        // argument fails at the cast.
        switch (this.index) {
            case 0:
                handleSelection((ArrayList) obj);
                break;
            default:
                handleSelection((ArrayList) obj);
                break;
        }
        return unit;
    }

    public final void handleSelection(ArrayList items) {
        int index = this.index;
        SignUpActivity signUpActivity = this.activity;
        switch (index) {
            case 0:
                NullChecks.checkParameter(items, "it");
                // Only the first picked country is kept. If firstItem gives null, selectedCountry
                // becomes null; that case and a country with no name both set textTwo to an empty
                // string, which the business country check treats as blank.
                Country country = (Country) CollectionJoiner.firstItem(items);
                signUpActivity.selectedCountry = country;
                FormScreenBinding countryBinding = signUpActivity.binding;
                String countryName = null;
                if (countryBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                if (country != null) {
                    countryName = country.getName();
                }
                if (countryName == null) {
                    countryName = "";
                }
                countryBinding.textTwo.setText(countryName);
                ActivityTextWatcher textWatcher = signUpActivity.textWatcher;
                if (textWatcher != null) {
                    // Called after the country text is set, in the same way as the user-type
                    // clicks in SignUpClickListener.
                    textWatcher.onTextChanged("", 0, 0, 0);
                    return;
                } else {
                    NullChecks.throwUninitialized("textWatcher");
                    throw null;
                }
            default:
                NullChecks.checkParameter(items, "it");
                signUpActivity.selectedItems = items;
                FormScreenBinding brandsBinding = signUpActivity.binding;
                if (brandsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // brandNameFormatter maps each Brand to getBrandName for the comma-joined text;
                // the submit path joins the same list with itemNameFormatter.
                String brandNames = CollectionJoiner.join(items, ",", null, null, BrandNameMapper.brandNameFormatter, 30);
                brandsBinding.textOne.setText(brandNames);
                return;
        }
    }
}
