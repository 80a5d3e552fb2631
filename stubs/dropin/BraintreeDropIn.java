// Stand-in for Braintree Drop-in as a fragment or an activity starts it (com.braintreepayments.api:drop-in,
// AAR only): start() (launch()) opens the DropInActivity stand-in for a result. A paid answer hands its payment-method
// nonce to onNonce, a Drop-in error hands its message to onError, a cancel runs onCancel. The
// DropInActivity stand-in answers unpaid (cancelled) unless a test's own call set a paid answer.
package dropin;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.braintreepayments.api.DropInActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BraintreeDropIn {
    private final Activity activity;
    private final Fragment fragment;
    private final ActivityResultLauncher<Intent> launcher;

    /** Registered by the activity when fragment is null, else by the fragment. */
    public BraintreeDropIn(Activity activity, Fragment fragment, BraintreeClient client, Function1 onNonce,
                           Function1 onError, Function0 onCancel) {
        this.activity = activity;
        this.fragment = fragment;
        androidx.activity.result.ActivityResultCallback<ActivityResult> callback =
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
                };
        this.launcher = fragment != null
                ? fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback)
                : ((ComponentActivity) activity).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    public void start() {
        launcher.launch(new Intent(fragment != null ? fragment.requireActivity() : activity, DropInActivity.class));
    }

    /** start(), under the name the activities' payment steps call. */
    public void launch() {
        start();
    }
}
