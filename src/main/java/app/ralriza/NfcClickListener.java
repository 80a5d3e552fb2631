/*
 * Handles clicks for an NfcDataActivity and picks the action by the id given at construction: id 0
 * navigates back, and any other id asks the activity to prepare a screenshot.
 */
package app.ralriza;

import checks.NullChecks;

import android.os.Build;
import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData.NfcDataActivity;

public final class NfcClickListener implements View.OnClickListener {
    public final int id;
    public final NfcDataActivity activity;

    public NfcClickListener(NfcDataActivity nfcDataActivity, int i) {
        this.id = i;
        this.activity = nfcDataActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        Object obj = this.activity;
        switch (i) {
            case 0:
                NfcDataActivity host = (NfcDataActivity) obj;
                NullChecks.checkNotNullParameter(host, "this$0");
                host.onBackNavigation();
                return;
            default:
                NfcDataActivity host2 = (NfcDataActivity) obj;
                NullChecks.checkNotNullParameter(host2, "this$0");
                // On API 29 and up the storage permission is not checked. Below that, a click
                // without permission does nothing here.
                if (Build.VERSION.SDK_INT >= 29 || host2.hasStoragePermission()) {
                    host2.prepareScreenshot();
                    return;
                }
                return;
        }
    }
}
