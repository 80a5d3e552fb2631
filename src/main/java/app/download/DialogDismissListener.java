/*
 * Click handler that only dismisses the dialog it was given; mode picks among three branches that
 * all run the same steps, so every int behaves alike.
 */
package app.download;

import android.app.Dialog;
import android.view.View;

import checks.NullChecks;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog2, int i) {
        this.mode = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Values 0, 1 and every other value all end in the same dismiss() call.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
            case 1:
                NullChecks.checkNotNullParameter(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
            default:
                NullChecks.checkNotNullParameter(this.dialog, "$alertDialog");
                this.dialog.dismiss();
                break;
        }
    }
}
