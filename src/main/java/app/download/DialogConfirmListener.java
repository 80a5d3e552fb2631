package app.download;

import android.app.Dialog;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;

import A5.y_2;
import listeners.CommentActionListener;

/**
 * Confirm button for an input dialog: mode 0 reports (0, 1, ""), any other mode reports (0, 0, the
 * entered text).
 */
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
                y_2.i(this.alertDialog, "$alertDialog");
                y_2.i(this.listener, "$listener");
                // The dialog is dismissed before the input is read; the view is still found
                // through the dismissed dialog.
                this.alertDialog.dismiss();
                commentActionListener = this.listener;
                commentActionListener.onItemClick(0, 1, "");
                break;
            default:
                y_2.i(this.alertDialog, "$alertDialog");
                y_2.i(this.listener, "$listener");
                this.alertDialog.dismiss();
                View viewFindViewById = this.alertDialog.findViewById(R.id.v_input);
                // Fails if the dialog has no v_input view.
                y_2.f(viewFindViewById);
                commentActionListener = this.listener;
                commentActionListener.onItemClick(0, 0, String.valueOf(((AEditText) viewFindViewById).getText()));
                break;
        }
    }
}
