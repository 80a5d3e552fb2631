/*
 * Routes ValuationFragment's three button clicks using the action code set at construction: 0
 * (footerPanel) opens the coupon dialog, 1 (emailText) starts payment, and any other value (2 is
 * bound to logoImage) dismisses the fragment. The payment path logs getChargeAmount, which already
 * reflects a coupon once CouponAppliedListener has set couponApplied. It locks the buttons before
 * starting BraintreeDropIn, and ValuationNonceCallback then receives either the nonce, which goes
 * to submitPayment, or an error, which leads to resetSubmitButton.
 */
package app.forum2;

import checks.NullChecks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.dispatch.CallbackDispatcher;

import app.download.DialogUtils;

import app.ui.binding.DrawerViewBinding;

import dropin.BraintreeDropIn;

public final class ValuationClickListener implements View.OnClickListener
{
    public final int action;
    public final ValuationFragment fragment;

    public ValuationClickListener(ValuationFragment valuationFragment, int switchingField) {
        this.action = switchingField;
        this.fragment = valuationFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        ValuationFragment valuation = fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(valuation, "this$0");
                // The coupon dialog calls back into a CallbackDispatcher built from code 18 and
                // this fragment.
                DialogUtils.showCouponDialog(valuation.requireSafeContext(), new CallbackDispatcher(18, valuation));
                return;
            case 1:
                NullChecks.checkNotNullParameter(valuation, "this$0");
                Log.d("PAYMENT_LOGS", "Price = " + valuation.getChargeAmount());
                DrawerViewBinding drawerViewBinding = valuation.binding;
                if (drawerViewBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling logoImage, the dismiss button, keeps the dialog open while the drop-in
                // runs; resetSubmitButton re-enables it.
                drawerViewBinding.logoImage.setEnabled(false);
                DrawerViewBinding drawerViewBinding2 = valuation.binding;
                if (drawerViewBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = (LinearLayout) drawerViewBinding2.contentList;
                NullChecks.checkNotNullExpressionValue(linearLayout, "progressBar");
                linearLayout.setVisibility(0);
                DrawerViewBinding drawerViewBinding3 = valuation.binding;
                if (drawerViewBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View aTextView = drawerViewBinding3.emailText;
                NullChecks.checkNotNullExpressionValue(aTextView, "btnSubmit");
                aTextView.setVisibility(8);
                // Set in onViewCreated; clicking before then throws.
                BraintreeDropIn braintreeDropIn = valuation.braintreeDropIn;
                if (braintreeDropIn != null) {
                    braintreeDropIn.start();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("braintreeDropIn");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter(valuation, "this$0");
                valuation.dismiss();
                return;
        }
    }
}
