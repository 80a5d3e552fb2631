/*
 * Applies a coupon of a fixed amount when its dialog button is pressed: it marks the coupon
 * applied, reveals the discount row and stores the amount given at construction before
 * recalculating the price summary.
 */
package app.cart.listeners;

import checks.NullChecks;

import android.content.DialogInterface;
import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;

import app.ui.binding.CartBinding;

public final class DiscountDialogListener implements DialogInterface.OnClickListener {
    public final double discount;
    public final CartActivity activity;

    public DiscountDialogListener(CartActivity activity, double discount) {
        this.activity = activity;
        this.discount = discount;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CartActivity activity = this.activity;
        NullChecks.requireParameter(activity, "this$0");
        dialog.dismiss();
        // Only couponApplied is set here; skipPayment is left as it was, unlike the full-subtotal
        // coupon in CartDialogClickListener.
        activity.couponApplied = true;
        CartBinding cartBinding = activity.binding;

        if (cartBinding != null) {
            View rootDiscount = cartBinding.rootDiscount;
            NullChecks.requireExpression(rootDiscount, "rootDiscount");
            rootDiscount.setVisibility(View.VISIBLE);
            activity.couponDiscount = discount;
            activity.updatePriceSummary();
        } else {
            NullChecks.failUninitialized("binding");
            throw null;
        }
    }
}
