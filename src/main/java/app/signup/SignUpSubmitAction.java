/*
 * Sends the sign-up request once the form has passed its checks, as a no-argument Kotlin function
 * that returns Unit. Index 0 reads the individual fields and calls registerUser on the adapter
 * from ModalDispatcher. Any other index reads the business fields, joins the selected brands and
 * calls registerBusinessUser on the API obtained through FieldText.apiWithLoading. Both paths
 * check connectivity first and show a warning instead of sending when offline. Responses arrive
 * asynchronously through a SignUpCallback built from the activity's presenter.
 */
package app.signup;

import kotlin.jvm.functions.Function0;

import app.download.AlertStyle;

import app.rpc.ModalDispatcher;

import app.ui.binding.FormScreenBinding;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import collections.CollectionJoiner;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.auth.signup.SignUpActivity;
import com.galnebex.authentic_detective.model.ApiResponse;

import text.FieldText;

import retrofit2.Call;

import text.StringUtils;

import network.NetworkUtils;

public final class SignUpSubmitAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final SignUpActivity activity;

    public SignUpSubmitAction(SignUpActivity signUpActivity, int i) {
        super(0);
        this.index = i;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches delegate to submit, which switches on the index again.
        switch (this.index) {
            case 0:
                submit();
                break;
            default:
                submit();
                break;
        }
        return unit;
    }

    public final void submit() {
        SignUpPresenter presenter;
        int index = this.index;
        SignUpActivity signUpActivity = this.activity;
        // Fields are re-read from the binding here rather than taken from the validation step, so
        // any edit made between validation and this call is what gets sent.
        switch (index) {
            case 0:
                presenter = signUpActivity.presenter;
                if (presenter == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                FormScreenBinding nameBinding = signUpActivity.binding;
                if (nameBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String name = FieldText.textOf(nameBinding.inputFour);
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
                // Unlike the email, the individual password goes through StringUtils.trimmed on
                // the raw text rather than FieldText.textOf.
                String password = StringUtils.trimmed(String.valueOf(passwordBinding.inputFive.getText())).toString();
                NullChecks.checkParameter(name, "name");
                NullChecks.checkParameter(email, "email");
                NullChecks.checkParameter(password, "password");
                // Connectivity is checked before showLoading or any call is made; when offline,
                // only the str_no_internet warning is shown and nothing is queued.
                if (!NetworkUtils.isConnected(signUpActivity)) {
                    ((BaseImagePickerActivity) presenter.view).showMessage(R.string.str_no_internet, AlertStyle.WARNING);
                    break;
                } else {
                    ((BaseImagePickerActivity) presenter.view).showLoading();
                    Call<ApiResponse<Object>> call = ModalDispatcher.getCurrentAdapter().registerUser(name, email, password);
                    s6.a_2 responseType = new ObjectResponseType();
                    // enqueue returns at once; the outcome is delivered later to a SignUpCallback
                    // that holds the presenter.
                    call.enqueue(new SignUpCallback(presenter, responseType.b, 2));
                    // This break is case 0's only exit after a request is queued; without it,
                    // control would fall through and also send a business registration.
                    break;
                }
            default:
                presenter = signUpActivity.presenter;
                if (presenter == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                FormScreenBinding businessNameOwnerBinding = signUpActivity.binding;
                if (businessNameOwnerBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // ownerName uses String.valueOf on the raw text, the same way the validation step
                // read the name.
                String ownerName = String.valueOf(businessNameOwnerBinding.inputFour.getText());
                FormScreenBinding businessEmailBinding = signUpActivity.binding;
                if (businessEmailBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String businessEmail = FieldText.textOf(businessEmailBinding.inputThree);
                FormScreenBinding businessPasswordBinding = signUpActivity.binding;
                if (businessPasswordBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String businessPassword = FieldText.textOf(businessPasswordBinding.inputFive);
                FormScreenBinding businessNameBinding = signUpActivity.binding;
                if (businessNameBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String businessName = FieldText.textOf(businessNameBinding.inputOne);
                FormScreenBinding websiteBinding = signUpActivity.binding;
                if (websiteBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String website = FieldText.textOf(websiteBinding.inputSix);
                FormScreenBinding countryBinding = signUpActivity.binding;
                if (countryBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                String country = StringUtils.trimmed(countryBinding.textTwo.getText().toString()).toString();
                // Brands are joined from selectedItems with a comma separator and
                // itemNameFormatter, so the request carries brand names rather than Brand objects.
                String brands = CollectionJoiner.join(signUpActivity.selectedItems, ",", null, null, BrandNameMapper.itemNameFormatter, 30);
                NullChecks.checkParameter(businessEmail, "email");
                NullChecks.checkParameter(businessPassword, "password");
                NullChecks.checkParameter(businessName, "businessName");
                NullChecks.checkParameter(website, "website");
                NullChecks.checkParameter(country, "country");
                if (!NetworkUtils.isConnected(signUpActivity)) {
                    ((BaseImagePickerActivity) presenter.view).showMessage(R.string.str_no_internet, AlertStyle.WARNING);
                    // Offline handling matches case 0: a warning only, and no call.
                    break;
                } else {
                    // The website is optional; the validation step lets only a blank or valid one through.
                    Call<ApiResponse<Object>> businessCall = FieldText.apiWithLoading((BaseImagePickerActivity) presenter.view).registerBusinessUser(ownerName, businessEmail, businessPassword, businessName, website, country, brands);
                    s6.a_2 businessResponseType = new EmptyResponseType();
                    // As in case 0, the request is queued asynchronously and its result goes to a
                    // SignUpCallback built with the presenter.
                    businessCall.enqueue(new SignUpCallback(presenter, businessResponseType.b, 1));
                    break;
                }
        }
    }
}
