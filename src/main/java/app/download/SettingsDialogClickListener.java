/*
 * Handles the two buttons of the storage permission rationale dialog built by ReceiptDownloader:
 * kind 0 opens the app's details screen in system settings, and kind 1 gives up with a Permission
 * not granted toast. Both close the dialog first.
 */
package app.download;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import checks.NullChecks;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ReceiptDownloader owner;

    public SettingsDialogClickListener(ReceiptDownloader receiptDownloader, int i) {
        this.kind = i;
        this.owner = receiptDownloader;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ReceiptDownloader receiptDownloader = this.owner;
        switch (i2) {
            case 0:
                NullChecks.checkNotNullParameter(receiptDownloader, "this$0");
                dialogInterface.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.example.receipts"));
                intent.addCategory("android.intent.category.DEFAULT");
                // Goes through settingsLauncher so that returning from settings reaches
                // StoragePermissionCallback kind 1, which re-checks the permission and retries the
                // save.
                receiptDownloader.settingsLauncher.launch(intent);
                return;
            default:
                NullChecks.checkNotNullParameter(receiptDownloader, "this$0");
                dialogInterface.dismiss();
                receiptDownloader.showMessage("Permission not granted");
                return;
        }
    }
}
