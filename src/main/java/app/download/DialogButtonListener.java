package app.download;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A button inside a custom dialog layout: hands the tap on to a dialog listener, as the dialog's
 * negative button for code 5, as the poll kind for codes 7 and 8, and as its positive button otherwise.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DialogInterface.OnClickListener listener;
    public final int mode;

    public DialogButtonListener(Dialog dialog, DialogInterface.OnClickListener listener, int mode) {
        this.dialog = dialog;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * The arguments are swapped only; both orders build the same listener.
     */
    public DialogButtonListener(DialogInterface.OnClickListener listener, Dialog dialog, int mode) {
        this(dialog, listener, mode);
    }

    @Override
    public void onClick(View view) {
        if (mode == 7 || mode == 8) {
            // The poll-type dialog's choices close it and hand on the kind: 0 single (text), 1 multiple (images).
            dialog.dismiss();
            // mode - 7 maps 7 to 0 and 8 to 1, passed as which instead of a button constant.
            listener.onClick(dialog, mode - 7);
            return;
        }
        // The dialog is not dismissed here; it stays open unless the listener closes it.
        listener.onClick(dialog, mode == 5 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
    }
}
