/*
 * Handles the search key on an InformationActivity text field in one of two modes picked by the
 * action code. Mode 0 checks the typed text against the brands in FilterState.selectedCategories
 * and toggles the available and not-available labels in the activity's binding. Any other mode
 * sends the typed text as a certificate number to ApiService.verifyCertificate through the
 * activity's SubscriptionPresenter, using the stored session key, and leaves the answer to an
 * ApiResponseCallback. The activity's binding, or its presenter, must be set before a search, or
 * the listener throws.
 */
package app.presenter;

import checks.NullChecks;

import text.StringUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import network.NetworkUtils;

import app.ui.binding.ResultViewBinding;

import app.ui.launchers.BaseImagePickerActivity;

import app.download.AlertStyle;
import app.download.FilterState;

import api.ApiService;

import text.FieldText;

import java.util.ArrayList;
import java.util.Iterator;

public final class CoaSearchListener implements TextView.OnEditorActionListener {
    /**
     * 0 selects the brand availability check; every other value selects certificate verification.
     */
    public final int action;
    public final InformationActivity activity;
    public CoaSearchListener(InformationActivity informationActivity, int i2) {
        action = i2;
        activity = informationActivity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (action) {
            case 0:
                NullChecks.checkParameter(activity, "this$0");
                // Only the search action is handled, and returning false for any other action lets
                // the editor do its default action. A search with blank text is still consumed and
                // does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isBlank(v.getText().toString())) {
                        ResultViewBinding resultViewBinding = activity.binding;
                        if (resultViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View view = resultViewBinding.valueText;
                        NullChecks.checkExpression(view, "tvAvailable");
                        // The first brand whose name matches the query by StringUtils.equalsText,
                        // with its flag set to true, sets z2 and ends the scan. An empty list
                        // leaves z2 false, so the not-available label shows.
                        ArrayList<Brand> arrayList = FilterState.selectedCategories;
                        boolean z2 = false;
                        if (!(arrayList instanceof java.util.Collection) || !arrayList.isEmpty()) {
                            Iterator<Brand> iterator = arrayList.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Brand next = iterator.next();
                                String brandName = next.getBrandName();
                                if (StringUtils.equalsText(brandName, v.getText().toString(), true)) {
                                    z2 = true;
                                    break;
                                }
                            }
                        }
                        // 0 is View.VISIBLE and 8 is View.GONE, so the available label shows only
                        // on a match.
                        view.setVisibility(z2 ? 0 : 8);
                        ResultViewBinding resultViewBinding2 = activity.binding;
                        if (resultViewBinding2 != null) {
                            View view2 = resultViewBinding2.hintText;
                            NullChecks.checkExpression(view2, "tvNotAvailable");
                            ResultViewBinding resultViewBinding3 = activity.binding;
                            if (resultViewBinding3 != null) {
                                // The not-available label takes the opposite state, so it must run
                                // after valueText is set. If valueText is visible the expression
                                // is 1 XOR 1 = 0 and hintText becomes GONE; otherwise it is 0 XOR
                                // 1 = 1 and hintText becomes VISIBLE.
                                view2.setVisibility(((resultViewBinding3.valueText.getVisibility() == 0 ? 1 : 0) ^ 1) != 0 ? 0 : 8);
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    return true;
                }
                return false;
            default:
                NullChecks.checkParameter(activity, "this$0");
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isBlank(v.getText().toString())) {
                        // Certificate mode needs the activity's presenter; if it is unset, the
                        // listener throws instead of sending.
                        SubscriptionPresenter subscriptionPresenter = activity.presenter;
                        if (subscriptionPresenter != null) {
                            String coaNumber = v.getText().toString();
                            NullChecks.checkParameter(coaNumber, "coaNumber");
                            // With no connection the request is not sent, and only a warning
                            // message is shown.
                            if (!NetworkUtils.isConnected(activity)) {
                                AlertStyle alertStyle = AlertStyle.WARNING;
                                ((BaseImagePickerActivity) subscriptionPresenter.view).showMessage(R.string.no_internet, alertStyle);
                            } else {
                                ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) subscriptionPresenter.view);
                                SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
                                NullChecks.checkExpression(sharedPreferences, "getSharedPreferences(...)");
                                // A missing session key is sent as an empty string, and the null
                                // check also covers getString returning null.
                                String string = sharedPreferences.getString("SESSION_KEY", "");
                                if (string == null) {
                                    string = "";
                                }
                                // The call is enqueued, so this returns at once and the result
                                // arrives later in the ApiResponseCallback. That callback gets the
                                // presenter, the activity, the number and the response type taken
                                // from CertificateResponseType.
                                apiService.verifyCertificate(string, coaNumber).enqueue(new ApiResponseCallback(subscriptionPresenter, activity, coaNumber, new CertificateResponseType().b));
                            }
                        } else {
                            NullChecks.throwUninitialized("presenter");
                            throw null;
                        }
                    }
                    return true;
                }
                return false;
        }
    }
}
