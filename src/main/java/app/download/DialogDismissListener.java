package app.download;

import android.app.Dialog;
import android.view.View;

import A5.y_2;

/**
 * Closes the dialog on click; every mode does exactly the same.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog2, int i) {
        this.mode = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Null dialog is rejected here before dismissal.
                y_2.i(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
            case 1:
                y_2.i(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
            default:
                y_2.i(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
        }
    }
}
