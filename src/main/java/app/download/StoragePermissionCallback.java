/*
 * Receives the results of ReceiptDownloader's two launchers: kind 0 handles the runtime permission
 * request and kind 1 the return from the settings screen. Both ignore what the result says and ask
 * the system again whether WRITE_EXTERNAL_STORAGE is held, retrying saveReceipt if it is and
 * showing Permission not granted otherwise.
 */
package app.download;

import checks.NullChecks;
import compat.ColorResources;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class StoragePermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final ReceiptDownloader owner;

    public StoragePermissionCallback(ReceiptDownloader receiptDownloader, int i) {
        this.kind = i;
        this.owner = receiptDownloader;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ReceiptDownloader receiptDownloader = this.owner;
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                // The granted flag above is only cast, which still throws on a null or non-Boolean
                // result; its value is not used.
                NullChecks.checkNotNullParameter(receiptDownloader, "this$0");
                if (ColorResources.checkSelfPermission(receiptDownloader.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // saveReceipt now finds the permission and takes the direct file-writing
                    // route, so this does not lead to another request.
                    receiptDownloader.saveReceipt();
                    return;
                } else {
                    receiptDownloader.showMessage("Permission not granted");
                    return;
                }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                NullChecks.checkNotNullParameter(receiptDownloader, "this$0");
                NullChecks.checkNotNullParameter(activityResult, "it");
                if (ColorResources.checkSelfPermission(receiptDownloader.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    receiptDownloader.saveReceipt();
                    return;
                } else {
                    receiptDownloader.showMessage("Permission not granted");
                    return;
                }
        }
    }
}
