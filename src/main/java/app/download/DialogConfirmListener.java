/*
 * Click handler for a dialog with two outcomes: either mode dismisses the dialog first and then
 * reports through onItemClick with 0 as the first argument. Mode 0 sends 1 and an empty string;
 * any other mode sends 0 and the text typed into the dialog's v_input view.
 */
package app.download;

import android.app.Dialog;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;

import checks.NullChecks;
import listeners.CommentActionListener;

public final class DialogConfirmListener implements View.OnClickListener {
    public final int mode;
    public final Dialog alertDialog;
    public final CommentActionListener listener;

    public DialogConfirmListener(Dialog dialog, CommentActionListener commentActionListener, int i) {
        this.mode = i;
        this.alertDialog = dialog;
        this.listener = commentActionListener;
    }

    @Override
    public final void onClick(View view) {
        CommentActionListener commentActionListener;
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(this.alertDialog, "$alertDialog");
                NullChecks.checkNotNullParameter(this.listener, "$listener");
                this.alertDialog.dismiss();
                commentActionListener = this.listener;
                commentActionListener.onItemClick(0, 1, "");
                break;
            default:
                NullChecks.checkNotNullParameter(this.alertDialog, "$alertDialog");
                NullChecks.checkNotNullParameter(this.listener, "$listener");
                this.alertDialog.dismiss();
                // The input is read after dismiss(), by lookup on the dialog, which must hold an
                // AEditText with id v_input or the cast fails.
                View viewFindViewById = this.alertDialog.findViewById(R.id.v_input);
                NullChecks.checkNotNull(viewFindViewById);
                commentActionListener = this.listener;
                commentActionListener.onItemClick(0, 0, String.valueOf(((AEditText) viewFindViewById).getText()));
                break;
        }
    }
}
