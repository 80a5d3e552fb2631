/*
 * Sends coupon checks for the cart view: applyCoupon verifies a code against an amount and passes
 * the reply to CouponApplyCallback, which updates this same view.
 */
package app.cart.listeners;

import checks.NullChecks;

import text.FieldText;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;

import network.NetworkUtils;

import app.download.AlertStyle;

import navigation.ActivityNavigator;
import api.ApiService;
import retrofit2.Call;
import s6.a_2;
import app.ui.launchers.BaseImagePickerActivity;

public final class CartPresenter extends ActivityNavigator {
    /**
     * Cast to BaseImagePickerActivity for messages and for the API service, so the view must be
     * one.
     */
    public final CartView view;

    public CartPresenter(CartView view) {
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void applyCoupon(Context context, String code, double amount) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(code, "code");
        // When offline, the check-internet message is shown and no request is sent.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
        CartView cartView = this.view;
        if (!isNetworkAvailable) {
            ((BaseImagePickerActivity) cartView).showMessage(R.string.error_check_internet, AlertStyle.ERROR);
            return;
        }
        ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) cartView);
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
        // The amount is sent as text from String.valueOf, so 49.5 is sent as "49.5"; a missing
        // session key is sent as "".
        Call<ApiResponse<Double>> verifyCoupon = apiService.verifyCoupon(sessionKey != null ? sessionKey : "", code, String.valueOf(amount));
        a_2 typeToken = new DoubleResponseType();
        // The original amount and context go to the callback, which uses the amount as a fallback
        // price and the context for string lookups.
        verifyCoupon.enqueue(new CouponApplyCallback(this, amount, context, typeToken.b));
    }
}
