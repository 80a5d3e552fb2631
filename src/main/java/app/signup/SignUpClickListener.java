/*
 * Handles clicks on the sign-up screen with one listener class whose index picks the action. The
 * two user-type toggles set SignUpActivity.userType and show or hide the business-only panels. The
 * country and brand pickers write their choice back through SignUpSelectionHandler. The submit
 * action checks the form under the rules for the current user type and, only when every check
 * passes, gives a SignUpSubmitAction to the activity's verifyWithRecaptcha. Branches that read the
 * activity's binding, textWatcher or presenter throw if the field they need is still null, so
 * clicks must arrive only after the activity has set those fields.
 */
package app.signup;

import android.view.View;
import android.webkit.URLUtil;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.addbusiness.listeners.DialogButtonListener;
import app.addbusiness.listeners.DialogDismissListener;
import app.download.AlertStyle;
import app.download.DialogUtils;
import app.ui.binding.FormScreenBinding;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PagesType;
import com.galnebex.authentic_detective.model.enums.UserType;

import text.FieldText;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import text.StringUtils;

import utils.ArrayUtils;

import java.util.ArrayList;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Action selector for onClick: 0 and 1 pick individual or business, 2 and 5 open the country
     * and brand pickers, 3 and 4 open the terms and privacy pages, 6 shows the brands hint dialog,
     * and 7 validates and submits. Any other value opens the login screen.
     */
    public final int index;
    /**
     * The screen this listener acts on. onClick reads and writes its fields directly, so each
     * branch sees the values left by earlier clicks and picker results.
     */
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int i) {
        this.index = i;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SignUpActivity signUpActivity = this.activity;
        switch (index) {
            case 0: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // The type is recorded first. Case 7 later switches on userType to pick both the
                // validation rules and the SignUpSubmitAction index, so this click decides what a
                // later submit sends.
                signUpActivity.userType = UserType.INDIVIDUAL;
                FormScreenBinding individualBinding = signUpActivity.binding;
                // binding is re-read and null-checked before each use. The throw null after
                // throwUninitialized ensures the branch cannot go on to the view access even if
                // that helper returned.
                if (individualBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // labelFour and labelOne work as a two-way toggle: each type click selects its own
                // label and clears the other, so after either click exactly one of them is
                // selected.
                individualBinding.labelFour.setSelected(true);
                FormScreenBinding businessBinding = signUpActivity.binding;
                if (businessBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                businessBinding.labelOne.setSelected(false);
                FormScreenBinding countryBinding = signUpActivity.binding;
                if (countryBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootCountry = countryBinding.panelThree;
                NullChecks.checkExpression(rootCountry, "rootCountry");
                // 8 is View.GONE, so the country, website, business-name and brands panels leave
                // the layout for individuals. Their fields keep their contents, but the individual
                // path in case 7 never reads country, website, business name or brands.
                rootCountry.setVisibility(8);
                FormScreenBinding websiteBinding = signUpActivity.binding;
                if (websiteBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootWebsite = websiteBinding.panelFour;
                NullChecks.checkExpression(rootWebsite, "rootWebsite");
                rootWebsite.setVisibility(8);
                FormScreenBinding businessNameBinding = signUpActivity.binding;
                if (businessNameBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootBusinessName = businessNameBinding.panelTwo;
                NullChecks.checkExpression(rootBusinessName, "rootBusinessName");
                rootBusinessName.setVisibility(8);
                FormScreenBinding brandsBinding = signUpActivity.binding;
                if (brandsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootBusinessBrands = brandsBinding.panelOne;
                NullChecks.checkExpression(rootBusinessBrands, "rootBusinessBrands");
                rootBusinessBrands.setVisibility(8);
                ActivityTextWatcher textWatcher = signUpActivity.textWatcher;
                if (textWatcher != null) {
                    // The watcher is called with empty text and zero offsets only to run its logic
                    // after the visible fields change; no text has actually been edited.
                    textWatcher.onTextChanged("", 0, 0, 0);
                    return;
                } else {
                    NullChecks.throwUninitialized("textWatcher");
                    throw null;
                }
            }
            case 1: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // Mirror of case 0 for business accounts: same steps, opposite label selection,
                // and panels shown with 0 (View.VISIBLE), so the extra business fields become part
                // of the form.
                signUpActivity.userType = UserType.BUSINESS;
                FormScreenBinding individualBinding = signUpActivity.binding;
                if (individualBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                individualBinding.labelFour.setSelected(false);
                FormScreenBinding businessBinding = signUpActivity.binding;
                if (businessBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                businessBinding.labelOne.setSelected(true);
                FormScreenBinding countryBinding = signUpActivity.binding;
                if (countryBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootCountry = countryBinding.panelThree;
                NullChecks.checkExpression(rootCountry, "rootCountry");
                rootCountry.setVisibility(0);
                FormScreenBinding websiteBinding = signUpActivity.binding;
                if (websiteBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootWebsite = websiteBinding.panelFour;
                NullChecks.checkExpression(rootWebsite, "rootWebsite");
                rootWebsite.setVisibility(0);
                FormScreenBinding businessNameBinding = signUpActivity.binding;
                if (businessNameBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootBusinessName = businessNameBinding.panelTwo;
                NullChecks.checkExpression(rootBusinessName, "rootBusinessName");
                rootBusinessName.setVisibility(0);
                FormScreenBinding brandsBinding = signUpActivity.binding;
                if (brandsBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View rootBusinessBrands = brandsBinding.panelOne;
                NullChecks.checkExpression(rootBusinessBrands, "rootBusinessBrands");
                rootBusinessBrands.setVisibility(0);
                ActivityTextWatcher textWatcher = signUpActivity.textWatcher;
                if (textWatcher != null) {
                    textWatcher.onTextChanged("", 0, 0, 0);
                    return;
                } else {
                    NullChecks.throwUninitialized("textWatcher");
                    throw null;
                }
            }
            case 2: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                ArrayList countries = signUpActivity.countries;
                Country country = signUpActivity.selectedCountry;
                // The picker gets the full country list plus the current choice as its
                // preselection: a one-element list when selectedCountry is set, otherwise an empty
                // ArrayList. Its result goes to SignUpSelectionHandler index 0, which stores the
                // country and writes its name into textTwo.
                ImageLoader.showCountryPicker(signUpActivity, countries, country == null ? new ArrayList<>() : ArrayUtils.toArrayList(new Country[]{country}), false, false, new SignUpSelectionHandler(signUpActivity, 0));
                return;
            }
            case 3: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // The address comes from PagesType.TERM_AND_CONDITIONS; cases 3 and 4 differ only
                // in the enum constant.
                ImageLoader.openLink(signUpActivity, PagesType.TERM_AND_CONDITIONS.getWebLink());
                return;
            }
            case 4: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                ImageLoader.openLink(signUpActivity, PagesType.PRIVACY_POLICY.getWebLink());
                return;
            }
            case 5: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // The brand picker receives pendingItems and the current selectedItems. Its result
                // goes to SignUpSelectionHandler index 1, which replaces selectedItems and shows
                // the joined brand names in textOne.
                ImageLoader.showBrandPicker(signUpActivity, signUpActivity.pendingItems, signUpActivity.selectedItems, true, 3, new SignUpSelectionHandler(signUpActivity, 1));
                return;
            }
            case 6: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // Shows information only: nothing in this branch changes selection or form state.
                DialogUtils.showDialog(signUpActivity, "Brands", "Please select up to 3 of your top selling brands", "Ok", new DialogButtonListener(3), true, new DialogDismissListener(1));
                return;
            }
            case 7: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // userType, set by cases 0 and 1, selects the rule set; any value other than
                // INDIVIDUAL or BUSINESS makes the submit click do nothing.
                switch (signUpActivity.userType) {
                    case INDIVIDUAL: {
                        SignUpPresenter presenter = signUpActivity.presenter;
                        if (presenter == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        FormScreenBinding nameBinding = signUpActivity.binding;
                        if (nameBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // The name is read with String.valueOf on the raw text, while email,
                        // password and confirmation go through FieldText.textOf; the business
                        // branch repeats the same reads.
                        String name = String.valueOf(nameBinding.inputFour.getText());
                        FormScreenBinding emailBinding = signUpActivity.binding;
                        if (emailBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String email = FieldText.textOf(emailBinding.inputThree);
                        FormScreenBinding passwordBinding = signUpActivity.binding;
                        if (passwordBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String password = FieldText.textOf(passwordBinding.inputFive);
                        FormScreenBinding confirmBinding = signUpActivity.binding;
                        if (confirmBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String confirmPassword = FieldText.textOf(confirmBinding.inputTwo);
                        FormScreenBinding termsBinding = signUpActivity.binding;
                        if (termsBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        boolean termsAccepted = termsBinding.checkBox.isChecked();
                        NullChecks.checkParameter(email, "email");
                        NullChecks.checkParameter(password, "password");
                        NullChecks.checkParameter(confirmPassword, "confirmPassword");
                        // Checks run in a fixed order, and the first failure shows its message and
                        // ends the click, so the user sees one error at a time. Example: a
                        // non-empty name, a valid email and password "abc1234" (7 characters) stop
                        // at the password check with enter_password, so the confirmation and terms
                        // are never examined.
                        if (name.length() == 0) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_name, AlertStyle.ERROR);
                        } else if (email.length() == 0 || !ActivityNavigator.isValidEmail(email)) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_email, AlertStyle.ERROR);
                        } else if (password.length() == 0 || password.length() < 8) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_password, AlertStyle.ERROR);
                        } else if (!NullChecks.areEqual(confirmPassword, password)) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Password mismatch", AlertStyle.ERROR);
                        } else if (termsAccepted) {
                            // No request is sent here. SignUpSubmitAction index 0 re-reads the
                            // fields and builds the individual registration call, and it is handed
                            // to verifyWithRecaptcha instead of being run directly.
                            signUpActivity.verifyWithRecaptcha(new SignUpSubmitAction(signUpActivity, 0));
                        } else {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please accept term and conditions", AlertStyle.ERROR);
                        }
                        return;
                    }
                    case BUSINESS: {
                        SignUpPresenter presenter = signUpActivity.presenter;
                        if (presenter == null) {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                        FormScreenBinding nameBinding = signUpActivity.binding;
                        if (nameBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String name = String.valueOf(nameBinding.inputFour.getText());
                        FormScreenBinding emailBinding = signUpActivity.binding;
                        if (emailBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String email = FieldText.textOf(emailBinding.inputThree);
                        FormScreenBinding passwordBinding = signUpActivity.binding;
                        if (passwordBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String password = FieldText.textOf(passwordBinding.inputFive);
                        FormScreenBinding confirmBinding = signUpActivity.binding;
                        if (confirmBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String confirmPassword = FieldText.textOf(confirmBinding.inputTwo);
                        FormScreenBinding countryBinding = signUpActivity.binding;
                        if (countryBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // The country is checked through the trimmed text of textTwo, which
                        // SignUpSelectionHandler fills with the chosen country's name or an empty
                        // string. It stays blank until a country with a name has been picked.
                        String country = StringUtils.trimmed(countryBinding.textTwo.getText().toString()).toString();
                        FormScreenBinding businessNameBinding = signUpActivity.binding;
                        if (businessNameBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        String businessName = FieldText.textOf(businessNameBinding.inputOne);
                        // Read from the same binding reference as the business name, without
                        // another null check.
                        String website = FieldText.textOf(businessNameBinding.inputSix);
                        FormScreenBinding termsBinding = signUpActivity.binding;
                        if (termsBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        boolean termsAccepted = termsBinding.checkBox.isChecked();
                        // The activity's selectedItems list, which SignUpSelectionHandler replaces
                        // each time the brand picker returns; a null list fails the checkParameter
                        // below.
                        ArrayList brands = signUpActivity.selectedItems;
                        NullChecks.checkParameter(email, "email");
                        NullChecks.checkParameter(password, "password");
                        NullChecks.checkParameter(confirmPassword, "confirmPassword");
                        NullChecks.checkParameter(country, "country");
                        NullChecks.checkParameter(businessName, "businessName");
                        NullChecks.checkParameter(brands, "brands");
                        // Business checks use isBlank and add country, website, business name and
                        // brands between the password match and the terms box. As in the
                        // individual branch, the first failure ends the click.
                        if (ActivityNavigator.isBlank(name)) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_name, AlertStyle.ERROR);
                        } else if (ActivityNavigator.isBlank(email) || !ActivityNavigator.isValidEmail(email)) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_email, AlertStyle.ERROR);
                        } else if (ActivityNavigator.isBlank(password) || password.length() < 8) {
                            ((BaseImagePickerActivity) presenter.view).showMessage(R.string.enter_password, AlertStyle.ERROR);
                        } else if (!NullChecks.areEqual(confirmPassword, password)) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Password mismatch", AlertStyle.ERROR);
                        } else if (ActivityNavigator.isBlank(country)) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please select your country", AlertStyle.ERROR);
                        } else if (!ActivityNavigator.isBlank(website) && !URLUtil.isValidUrl(website)) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please enter a valid url", AlertStyle.ERROR);
                        } else if (ActivityNavigator.isBlank(businessName)) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please enter your business name", AlertStyle.ERROR);
                        } else if (brands.isEmpty()) {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please enter your brands", AlertStyle.ERROR);
                        } else if (termsAccepted) {
                            // Index 1 makes SignUpSubmitAction build the business registration
                            // call, which also sends website, country and the joined brand names.
                            signUpActivity.verifyWithRecaptcha(new SignUpSubmitAction(signUpActivity, 1));
                        } else {
                            ((BaseImagePickerActivity) presenter.view).showDefaultMessage("Please accept term and conditions", AlertStyle.ERROR);
                        }
                        return;
                    }
                    default:
                        return;
                }
            }
            default: {
                int mode = SignUpActivity.defaultMode;
                NullChecks.checkParameter(signUpActivity, "this$0");
                // Catch-all branch: any index outside 0 to 7 opens LoginActivity.
                ActivityNavigator.openActivity(signUpActivity, LoginActivity.class, true);
                return;
            }
        }
    }
}
