/*
 * Click handler for one option in a dialog that reports the choice as a numeric code. Mode 0 sends
 * 2, mode 1 sends 3 and any other mode sends 4, each as the which argument of the wrapped
 * DialogInterface.OnClickListener, with the dialog as source. It does not dismiss the dialog
 * itself.
 */
package app.download;

import android.content.DialogInterface;
import android.view.View;

import checks.NullChecks;
import actions.SessionRetryAction;
import b4.h_2;

public final class SheetOptionListener implements View.OnClickListener {
    public final int mode;
    public final DialogInterface.OnClickListener clickListener;
    public final h_2 bottomSheetDialog;

    /**
     * The SessionRetryAction is kept as a DialogInterface.OnClickListener, so it must implement
     * that interface, and it decides what each code means.
     */
    public SheetOptionListener(SessionRetryAction sessionRetryAction, h_2 bottomSheetDialog2, int i) {
        this.mode = i;
        this.clickListener = sessionRetryAction;
        this.bottomSheetDialog = bottomSheetDialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.clickListener.onClick(this.bottomSheetDialog, 2);
                break;
            case 1:
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.clickListener.onClick(this.bottomSheetDialog, 3);
                break;
            default:
                NullChecks.checkNotNullParameter(this.clickListener, "$clickListener");
                NullChecks.checkNotNullParameter(this.bottomSheetDialog, "$bottomSheetDialog");
                this.clickListener.onClick(this.bottomSheetDialog, 4);
                break;
        }
    }
}
