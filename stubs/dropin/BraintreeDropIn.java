// Stand-in for Braintree Drop-in as a fragment starts it (com.braintreepayments.api:drop-in, AAR only):
// start() opens the DropInActivity stand-in for a result. A paid answer hands its payment-method
// nonce to onNonce, a Drop-in error hands its message to onError, a cancel runs onCancel. The
// DropInActivity stand-in answers unpaid (cancelled) unless a test's own call set a paid answer.
package dropin;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.braintreepayments.api.DropInActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BraintreeDropIn {
    private final Fragment fragment;
    private final ActivityResultLauncher<Intent> launcher;

    public BraintreeDropIn(Object request, Fragment fragment, BraintreeClient client, Function1 onNonce,
                           Function1 onError, Function0 onCancel) {
        this.fragment = fragment;
        this.launcher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null
                            && data.getStringExtra(DropInActivity.EXTRA_PAYMENT_METHOD_NONCE) != null) {
                        onNonce.invoke(data.getStringExtra(DropInActivity.EXTRA_PAYMENT_METHOD_NONCE));
                    } else if (result.getResultCode() == DropInActivity.I) {
                        String error = data == null ? null : data.getStringExtra(DropInActivity.EXTRA_ERROR);
                        onError.invoke(error == null ? "Payment failed" : error);
                    } else {
                        onCancel.invoke();
                    }
                });
    }

    public void start() {
        launcher.launch(new Intent(fragment.requireActivity(), DropInActivity.class));
    }
}
