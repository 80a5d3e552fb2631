/*
 * Click handler that closes a dialog and passes a button press to an optional DialogInterface
 * listener. The action code chosen at construction decides the order of those two steps and the
 * value handed to the listener. The two constructors differ only in parameter order and fill the
 * same three final fields, so a presenter never changes behavior after it is built.
 */
package app.download;

import checks.NullChecks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class CartPresenter implements View.OnClickListener {
    public final int action;
    public final DialogInterface.OnClickListener listener;
    public final Dialog dialog;

    public CartPresenter(Dialog dialog, DialogInterface.OnClickListener listener, int action) {
        this.action = action;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        // Actions 0 and 2 leave closing to the listener when one is present and dismiss only when
        // it is null. Actions 1, 4 and 7 call the listener first and then dismiss. Actions 3 and 6
        // dismiss first and then call the listener.
        switch (action) {
            case 0:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                DialogInterface.OnClickListener onClickListener = listener;
                if (onClickListener != null) {
                    onClickListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                DialogInterface.OnClickListener onClickListener2 = listener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(dialog, 0);
                }
                dialog.dismiss();
                return;
            case 2:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                DialogInterface.OnClickListener onClickListener3 = listener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
                return;
            case 3:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                DialogInterface.OnClickListener onClickListener4 = listener;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(dialog, 0);
                }
                return;
            // Actions 4, 5 and 7 and the default pass the listener to NullChecks instead of
            // testing it for null, so they expect a listener to be supplied.
            case 4:
                NullChecks.checkNotNullParameter(listener, "$listener");
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                listener.onClick(dialog, 0);
                dialog.dismiss();
                return;
            // Action 5 and the default case pass 1 as the second onClick argument instead of 0;
            // the default also dismisses before notifying.
            case 5:
                NullChecks.checkNotNullParameter(listener, "$listener");
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                listener.onClick(dialog, 1);
                dialog.dismiss();
                return;
            case 6:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                DialogInterface.OnClickListener onClickListener5 = listener;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(dialog, 0);
                }
                return;
            case 7:
                NullChecks.checkNotNullParameter(listener, "$listener");
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                listener.onClick(dialog, 0);
                dialog.dismiss();
                return;
            default:
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                NullChecks.checkNotNullParameter(listener, "$listener");
                dialog.dismiss();
                listener.onClick(dialog, 1);
                return;
        }
    }

    /**
     * Takes the listener before the dialog but fills the same fields; new CartPresenter(listener,
     * dialog, 3), for example, dismisses the dialog and then calls listener.onClick(dialog, 0).
     */
    public CartPresenter(DialogInterface.OnClickListener listener, Dialog dialog, int action) {
        this.action = action;
        this.listener = listener;
        this.dialog = dialog;
    }
}
