/*
 * Builds a dialog for NFC use on top of an AppDialog: it inflates a layout, requires one button in
 * it, and attaches a ClickListener to that button. The NFC adapter and host activity are kept for
 * later use. The two Function1 fields are public and unset at construction, so callers assign
 * them.
 */
package app.nfc;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ui.launchers.BaseImagePickerActivity;

import dialogs.AppDialog;

import com.galnebex.authentic_detective.customUI.ATextView;

import clicks.ClickListener;

public final class NfcDialog {
    public final FragmentActivity host;
    public final NfcAdapter nfcAdapter;
    public final AppDialog dialog;
    public Function1 onTagDiscovered;
    public Function1 onUnsupported;

    public NfcDialog(BaseImagePickerActivity host, NfcAdapter nfcAdapter) {
        this.host = host;
        this.nfcAdapter = nfcAdapter;
        this.dialog = new AppDialog(host);

        // Inflate the dialog layout and wire up its button
        View root = dialog.getLayoutInflater().inflate(2131558506, null, false);
        // The button is looked up by ID in the inflated layout, and a missing button stops
        // construction with an exception that names the resource.
        View button = (ATextView) NullChecks.findChildViewById(2131361997, root);
        if (button == null) {
            String resourceName = root.getResources().getResourceName(2131361997);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        dialog.setContentView((FrameLayout) root);
        // Non-cancelable, so the back button and taps outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        // The listener gets this instance, so the button's click handling can reach the dialog and
        // its callbacks.
        button.setOnClickListener(new ClickListener(24, this));
    }
}
