/*
 * Handles buttons on dialogs raised by the cart screen, chosen by kind: kinds 0 and 1 just close
 * the dialog and the screen, kind 2 writes the bulk draft preference before closing, and any other
 * kind applies a coupon worth the entire subtotal. Every branch dismisses the dialog before
 * touching the activity.
 */
package app.cart.listeners;

import checks.NullChecks;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;

import app.typetoken.AuthenticateNowListCopyToken;
import app.ui.binding.CartBinding;
import com.google.gson.GsonBuilder;

public final class CartDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CartActivity activity;

    public CartDialogClickListener(CartActivity cartActivity, int i) {
        this.kind = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String json;
        int i2 = this.kind;
        CartActivity cartActivity = this.activity;
        switch (i2) {
            case 0:
                NullChecks.requireParameter(cartActivity, "this$0");
                dialogInterface.dismiss();
                cartActivity.finish();
                break;
            case 1:
                NullChecks.requireParameter(cartActivity, "this$0");
                dialogInterface.dismiss();
                cartActivity.finish();
                break;
            case 2:
                NullChecks.requireParameter(cartActivity, "this$0");
                dialogInterface.dismiss();
                json = new GsonBuilder().create().toJson(null, new AuthenticateNowListCopyToken().b);
                NullChecks.requireExpression(json, "toJson(...)");
                SharedPreferences sharedPreferences = cartActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.requireExpression(sharedPreferences, "getSharedPreferences(...)");
                // This is the same preference key that ConfirmDialogListener rewrites after a
                // deletion; apply() saves asynchronously, so finish() does not wait for the write.
                sharedPreferences.edit().putString("BULK_AUTHENTICATE_DRAFT", json).apply();
                cartActivity.finish();
                return;
            default:
                NullChecks.requireParameter(cartActivity, "this$0");
                dialogInterface.dismiss();
                // Unlike DiscountDialogListener, this path sets skipPayment as well as
                // couponApplied.
                cartActivity.skipPayment = true;
                cartActivity.couponApplied = true;
                CartBinding cartBinding = cartActivity.binding;
                if (cartBinding != null) {
                    View rootDiscount = cartBinding.rootDiscount;
                    NullChecks.requireExpression(rootDiscount, "rootDiscount");
                    rootDiscount.setVisibility(0);
                    // The discount equals the whole subtotal, e.g. a subtotal of 80.0 gives a
                    // discount of 80.0; it must be stored before updatePriceSummary runs so the
                    // summary reads the new value.
                    cartActivity.couponDiscount = cartActivity.getSubtotal();
                    cartActivity.updatePriceSummary();
                    return;
                }
                // Binding must be set before the dialog is answered; otherwise the click fails
                // naming the field, after both flags above are already set.
                NullChecks.failUninitialized("binding");
                throw null;
        }
    }
}
