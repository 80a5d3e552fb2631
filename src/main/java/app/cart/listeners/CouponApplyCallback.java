/*
 * Handles the reply to a coupon check made by CartPresenter. Errors, failures and offline cases
 * dismiss the loader and show an error dialog on the CartActivity, and a session error shows app
 * info. On success the returned price decides the dialog: a zero price offers a full discount. Any
 * other price is rounded, turned into a discount from the cart subtotal, and either applied at
 * once or offered in a dialog.
 */
package app.cart.listeners;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import app.addbusiness.listeners.DialogButtonListener;
import app.download.DialogUtils;
import app.ui.binding.CartBinding;
import app.ui.launchers.BaseImagePickerActivity;
import retrofit2.Call;
import parsing.NumberParser;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Locale;

public final class CouponApplyCallback extends APICallBack {
    public final CartPresenter presenter;
    /**
     * The amount that was checked; it stands in for the new price when the reply has no data or
     * parsing fails.
     */
    public final double amount;
    /**
     * Used only to look up error strings for the dialogs.
     */
    public final Context context;

    public CouponApplyCallback(CartPresenter cartPresenter, double d, Context context, Type runtimeType) {
        super(runtimeType);
        this.presenter = cartPresenter;
        this.amount = d;
        this.context = context;
        NullChecks.checkNotNull(runtimeType);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse response, int httpCode) {
        // Unlike the bulk callbacks, errors here go to showErrorDialog rather than an alert, using
        // the same additionalMsg, message, fixed text fallback.
        NullChecks.checkNotNullParameter(response, "response");
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        CartView cartView = this.presenter.view;
        String additionalMsg = response.getAdditionalMsg();
        if (additionalMsg == null) {
            String message = response.getMessage();
            if (message == null) {
                message = "Something went wrong";
            }
            additionalMsg = message;
        }
        ((CartActivity) cartView).showErrorDialog(additionalMsg);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call all, Throwable t) {
        NullChecks.checkNotNullParameter(all, "all");
        NullChecks.checkNotNullParameter(t, "t");
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        CartView cartView = this.presenter.view;
        String string = this.context.getString(R.string.error_something_wrong);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        ((CartActivity) cartView).showErrorDialog(string);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        CartView cartView = this.presenter.view;
        String string = this.context.getString(R.string.error_check_internet);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        ((CartActivity) cartView).showErrorDialog(string);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse response, int httpCode) {
        NullChecks.checkNotNullParameter(response, "response");
        ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
        Double data = (Double) response.getData();
        // A null price falls back to the requested amount, so a reply without data is treated as
        // no discount.
        double price = data != null ? data.doubleValue() : this.amount;
        CartView cartView = this.presenter.view;
        // a zero price means the coupon covers the whole cart
        if (price == 0.0) {
            CartActivity cartActivity = (CartActivity) cartView;
            cartActivity.getClass();
            // The full-discount dialog uses CartDialogClickListener for Continue, and nothing is
            // applied until that listener runs.
            DialogUtils.showDialog(cartActivity, "Congratulation", "100 % off", "Continue", "Don't Apply", new CartDialogClickListener(cartActivity, 3), new DialogButtonListener(6), false);
            return;
        }
        Object[] priceArgs = new Object[1];
        Double priceData = (Double) response.getData();
        priceArgs[0] = Double.valueOf(priceData != null ? priceData.doubleValue() : this.amount);
        // Rounded to one decimal with a dot, as the parse reads it; if the parse fails, this.amount
        // is used instead.
        String priceText = String.format(Locale.US, "%.1f", Arrays.copyOf(priceArgs, priceArgs.length));
        Double parsedPrice = NumberParser.parseDouble(priceText);
        double newPrice = parsedPrice != null ? parsedPrice.doubleValue() : this.amount;
        Object[] discountArgs = new Object[1];
        // Discount is subtotal minus the rounded price, rounded again: subtotal 100 and price
        // 79.96 give priceText "80.0", newPrice 80.0 and discount 20.0.
        discountArgs[0] = Double.valueOf(((CartActivity) cartView).getSubtotal() - newPrice);
        String discountText = String.format(Locale.US, "%.1f", Arrays.copyOf(discountArgs, discountArgs.length));
        Double parsedDiscount = NumberParser.parseDouble(discountText);
        // If the discount text fails to parse, newPrice is used as the discount.
        double discount = parsedDiscount != null ? parsedDiscount.doubleValue() : newPrice;
        CartActivity cartActivity = (CartActivity) cartView;
        // If a coupon is already applied, the new discount replaces the old one and the summary is
        // refreshed with no dialog; setting the flag to true again changes nothing.
        if (cartActivity.couponApplied) {
            cartActivity.couponApplied = true;
            CartBinding cartBinding = cartActivity.binding;
            if (cartBinding == null) {
                // An unset binding throws as uninitialized before the discount row is touched.
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View view = cartBinding.rootDiscount;
            NullChecks.checkNotNullExpressionValue(view, "rootDiscount");
            // Visibility 0 is View.VISIBLE, which shows the discount row.
            view.setVisibility(0);
            cartActivity.couponDiscount = discount;
            cartActivity.updatePriceSummary();
            return;
        }
        // Otherwise the user confirms first; with a 20.0 discount the dialog text reads "20.0 $
        // off", and DiscountDialogListener holds the discount for the Continue button.
        DialogUtils.showDialog(cartActivity, "Congratulation", discount + " $ off", "Continue", "Don't Apply", new DiscountDialogListener(cartActivity, discount), new DialogButtonListener(4), false);
    }
}
