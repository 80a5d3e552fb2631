/*
 * Handles clicks for the request-valuation screen, with one listener class serving three buttons
 * picked by actionId. Id 0 goes back and id 1 loads brands. Any other id reads the name, email and
 * COA numbers from the activity's binding and validates them, with the presenter's view reporting
 * the first problem. It then splits the name into first and last names, stores them on the
 * presenter and submits the request. The response goes to a ValuationApiCallback of kind 1, which
 * handles the order result.
 */
package valuation;

import android.content.SharedPreferences;
import android.view.View;

import api.ApiService;

import app.ui.launchers.BaseImagePickerActivity;

import collections.CollectionJoiner;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addsOn.requestValuation.RequestValuationActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import checks.NullChecks;

import retrofit2.Call;

import navigation.ActivityNavigator;

import network.NetworkUtils;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import text.StringUtils;

import s6.a_2;

import text.FieldText;

public final class RequestValuationClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; every value other than 0 and 1 means submit.
     */
    public final int actionId;
    public final RequestValuationActivity activity;

    public RequestValuationClickListener(RequestValuationActivity requestValuationActivity, int i) {
        this.actionId = i;
        this.activity = requestValuationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        RequestValuationActivity activity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.goBack();
                return;
            case 1:
                NullChecks.checkNotNullParameter(activity, "this$0");
                activity.loadBrands();
                return;
            default:
                NullChecks.checkNotNullParameter(activity, "this$0");
                // binding is read again for each field and checked each time; a null binding
                // throws an uninitialized-property exception, and throw null is reached only if
                // that call returns.
                android.support.v4.media.d_2 requestValuationBinding = activity.binding;
                if (requestValuationBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text = FieldText.getText((AEditText) requestValuationBinding.g);
                android.support.v4.media.d_2 requestValuationBinding3 = activity.binding;
                if (requestValuationBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The email text is trimmed before validation, while the name and COA numbers are
                // taken as FieldText returns them.
                String valueOf = StringUtils.trim(((ATextView) requestValuationBinding3.f).getText().toString()).toString();
                android.support.v4.media.d_2 requestValuationBinding4 = activity.binding;
                if (requestValuationBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String text2 = FieldText.getText((AEditText) requestValuationBinding4.e);
                RequestValuationPresenter requestValuationPresenter = activity.presenter;
                if (requestValuationPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // May be null when no brand has been chosen; that case is rejected below.
                Brand brand = activity.selectedBrand;
                NullChecks.checkNotNullParameter(text, "name");
                NullChecks.checkNotNullParameter(valueOf, "email");
                NullChecks.checkNotNullParameter(text2, "coaNumbers");
                // Checks run in a fixed order: name, email, COA numbers, brand, then network. The
                // first failure shows one message and returns without calling the server. Example:
                // a blank name with a bad email shows only the name message.
                if (ActivityNavigator.isBlank(text)) {
                    RequestValuationView view2 = requestValuationPresenter.view;
                    String string = "Please enter your name";
                    AlertStyle alertStyle = AlertStyle.ERROR;
                    BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) view2;
                    baseImagePickerActivity.showMessage(string, alertStyle);
                    return;
                } else if (!ActivityNavigator.isValidEmail(valueOf)) {
                    RequestValuationView view3 = requestValuationPresenter.view;
                    String string2 = "Please enter a valid email";
                    AlertStyle alertStyle2 = AlertStyle.ERROR;
                    BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) view3;
                    baseImagePickerActivity2.showMessage(string2, alertStyle2);
                    return;
                } else if (ActivityNavigator.isBlank(text2)) {
                    RequestValuationView view4 = requestValuationPresenter.view;
                    String string3 = "Please enter COA numbers";
                    AlertStyle alertStyle3 = AlertStyle.ERROR;
                    BaseImagePickerActivity baseImagePickerActivity3 = (BaseImagePickerActivity) view4;
                    baseImagePickerActivity3.showMessage(string3, alertStyle3);
                    return;
                } else if (brand == null) {
                    RequestValuationView view5 = requestValuationPresenter.view;
                    String string4 = "Please select Brand";
                    AlertStyle alertStyle4 = AlertStyle.ERROR;
                    BaseImagePickerActivity baseImagePickerActivity4 = (BaseImagePickerActivity) view5;
                    baseImagePickerActivity4.showMessage(string4, alertStyle4);
                    return;
                } else if (!NetworkUtils.isNetworkAvailable(activity)) {
                    RequestValuationView view6 = requestValuationPresenter.view;
                    AlertStyle alertStyle5 = AlertStyle.WARNING;
                    BaseImagePickerActivity baseImagePickerActivity5 = (BaseImagePickerActivity) view6;
                    baseImagePickerActivity5.showMessage(R.string.no_internet_found, alertStyle5);
                    return;
                } else {
                    RequestValuationView view7 = requestValuationPresenter.view;
                    BaseImagePickerActivity baseImagePickerActivity6 = (BaseImagePickerActivity) view7;
                    // The loading indicator goes up before the name is split and the request sent;
                    // the callback's error paths dismiss it.
                    baseImagePickerActivity6.showLoading();
                    // First word of the name, "Name" when missing or empty
                    String firstWord = (String) CollectionJoiner.firstOrNull(StringUtils.split(text, new String[]{" "}));
                    // Example: with a first piece of "Jane" the first name is Jane; if the first
                    // piece trims to empty, Name is used.
                    String firstName = StringUtils.trim(firstWord == null ? "Name" : firstWord).toString();
                    if (firstName.length() == 0) {
                        firstName = "Name";
                    }
                    requestValuationPresenter.firstName = firstName;
                    // Second word of the name, the first name when missing or empty
                    String secondWord = (String) CollectionJoiner.getOrNull(StringUtils.split(text, new String[]{" "}), 1);
                    // Example: for "Jane Doe" the last name is Doe; for the single word "Jane"
                    // there is no second piece, so the last name copies the first, Jane.
                    String lastName = StringUtils.trim(secondWord == null ? requestValuationPresenter.firstName : secondWord).toString();
                    if (lastName.length() == 0) {
                        lastName = requestValuationPresenter.firstName;
                    }
                    requestValuationPresenter.lastName = lastName;
                    // The presenter stores the split names and the email, but the request below
                    // sends the whole name text as entered, not the split parts.
                    requestValuationPresenter.email = valueOf;
                    ApiService apiService = ModalDispatcher.getCurrentAdapter();
                    // The session key comes from the authentic_detective preferences in private
                    // mode; a missing or null entry becomes an empty string, and the call is still
                    // made.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    String string6 = sharedPreferences.getString("SESSION_KEY", "");
                    if (string6 == null) {
                        string6 = "";
                    }
                    // The brand is sent by its ID; the COA numbers text is passed as entered.
                    Call<ApiResponse<ResponseOrder>> submitValuationCoa = apiService.submitValuationCoa(string6, text, valueOf, brand.getID(), text2);
                    a_2 typeToken = new OrderResponseType();
                    // Kind 1 routes the callback to its order branches; typeToken.b supplies the
                    // response Type.
                    submitValuationCoa.enqueue(new ValuationApiCallback(requestValuationPresenter, typeToken.b, 1));
                    return;
                }
        }
    }
}
