/*
 * Dispatches clicks for PaymentFragment's two buttons, using the action code given at
 * construction: 0 is bound to emailText and starts payment, and any other value (1 is bound to
 * logoImage) closes the fragment. The payment path logs the price, disables logoImage, shows the
 * progress view and hides emailText, then starts BraintreeDropIn, whose result reaches
 * PaymentNonceCallback. PaymentFragment.resetSubmitButton undoes these three view changes when an
 * error is reported.
 */
package app.forum2;

import checks.NullChecks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.DrawerViewBinding;

import dropin.BraintreeDropIn;

public final class PaymentClickListener implements View.OnClickListener
{
    /**
     * 0 selects the submit path; every other value takes the default branch and dismisses.
     */
    public final int action;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int switchingField) {
        this.action = switchingField;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PaymentFragment payment = fragment;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(payment, "this$0");
                Log.d("PAYMENT_LOGS", "Price = " + payment.price);
                DrawerViewBinding drawerViewBinding = payment.binding;
                if (drawerViewBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // logoImage is the dismiss button, so disabling it keeps the dialog from being
                // closed while the drop-in runs.
                drawerViewBinding.logoImage.setEnabled(false);
                DrawerViewBinding drawerViewBinding2 = payment.binding;
                if (drawerViewBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View linearLayout = (LinearLayout) drawerViewBinding2.contentList;
                NullChecks.checkNotNullExpressionValue(linearLayout, "progressBar");
                linearLayout.setVisibility(0);
                DrawerViewBinding drawerViewBinding3 = payment.binding;
                if (drawerViewBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View aTextView = drawerViewBinding3.emailText;
                NullChecks.checkNotNullExpressionValue(aTextView, "btnSubmit");
                aTextView.setVisibility(8);
                // braintreeDropIn is created in onViewCreated; a click before that throws instead
                // of silently doing nothing.
                BraintreeDropIn braintreeDropIn = payment.braintreeDropIn;
                if (braintreeDropIn != null) {
                    braintreeDropIn.start();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("braintreeDropIn");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter(payment, "this$0");
                payment.dismiss();
                return;
        }
    }
}
