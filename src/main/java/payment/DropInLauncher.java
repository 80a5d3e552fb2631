package payment;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.braintreepayments.api.DropInActivity;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import kotlin.jvm.functions.Function1;

/**
 * Opens the Braintree Drop-in payment screen; a paid result hands its payment-method nonce to
 * onNonce, a cancelled or failed one shows a message and hides the loader. Register it in onCreate.
 */
public final class DropInLauncher {
    private final BaseImagePickerActivity activity;
    private final ActivityResultLauncher<Intent> launcher;

    public DropInLauncher(BaseImagePickerActivity activity, Function1 onNonce) {
        this.activity = activity;
        this.launcher = ((ComponentActivity) activity).registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                    Intent data = result.getData();
                    String nonce = data == null ? null : data.getStringExtra(DropInActivity.EXTRA_PAYMENT_METHOD_NONCE);
                    if (result.getResultCode() == Activity.RESULT_OK && nonce != null) {
                        onNonce.invoke(nonce);
                        return;
                    }
                    activity.dismissLoading();
                    activity.showDefaultMessage(result.getResultCode() == Activity.RESULT_CANCELED
                            ? "Payment cancelled" : "Payment failed", AlertStyle.ERROR);
                });
    }

    public void launch() {
        launcher.launch(new Intent(activity, DropInActivity.class));
    }
}
