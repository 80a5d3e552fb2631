/*
 * Routes a tap on the microchip screen by the mode fixed at construction. One branch leaves
 * through the activity's onBackNavigation. The other builds an NFC dialog and sets two Kotlin
 * callbacks on it. A tag read shows a success alert and opens NfcDataActivity with the data as the
 * NFC_DATA_EXTRAS extra, leaving the microchip screen open. An error shows an error alert.
 */
package handlers;

import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.microChip.MicroChipActivity;
import com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData.NfcDataActivity;

import app.download.AlertStyle;
import app.nfc.NfcDialog;
import app.nfc.NfcDialogBuilder;
import kotlin.Pair;
import kotlin.Unit;
import checks.NullChecks;
import navigation.ActivityNavigator;

/**
 * The microchip screen's two views: mode 0 (the icon) goes back, mode 1 (the label) starts an NFC
 * scan whose read opens NfcDataActivity.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final MicroChipActivity activity;
    public final int mode;

    public ModeClickListener(MicroChipActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0 takes the NFC path, not only 1.
        if (mode == 0) {
            activity.onBackNavigation();
            return;
        }
        NfcDialog nfcDialog = new NfcDialogBuilder(activity).build();
        nfcDialog.onTagDiscovered = data -> {
            activity.showDefaultMessage("Read Successful", AlertStyle.SUCCESS);
            // The false means the microchip screen is not finished, so going back returns to it.
            ActivityNavigator.startActivity(activity, (Class<?>) NfcDataActivity.class, false,
                    NullChecks.toBundle(new Pair[]{new Pair("NFC_DATA_EXTRAS", data)}));
            return Unit.INSTANCE;
        };
        nfcDialog.onUnsupported = error -> {
            // The error is cast to Exception; a null message shows "Failed".
            String message = ((Exception) error).getMessage();
            activity.showDefaultMessage(message != null ? message : "Failed", AlertStyle.ERROR);
            return Unit.INSTANCE;
        };
    }
}
