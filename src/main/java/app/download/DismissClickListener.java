/*
 * Click handler that closes one of two dialogs kept in static fields of DialogUtils and then runs
 * the onDismiss callback; the index given at construction selects the dialog.
 */
package app.download;

import checks.NullChecks;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.view.View;

/**
 * Index 0 closes DialogUtils.noticeDialog; every other index closes DialogUtils.alertDialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 onDismiss;

    public DismissClickListener(Function0 onDismiss, int index) {
        this.index = index;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        Function0 onDismiss = this.onDismiss;
        // Both branches dismiss before invoking onDismiss, so the callback runs with the dialog
        // already closed; the static dialog field must be set when the click arrives, since it
        // goes through NullChecks before use.
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(onDismiss, "$onDismiss");
                Dialog dialog = DialogUtils.noticeDialog;
                NullChecks.checkNotNull(dialog);
                dialog.dismiss();
                onDismiss.invoke();
                return;
            default:
                NullChecks.checkNotNullParameter(onDismiss, "$onDismiss");
                Dialog dialog2 = DialogUtils.alertDialog;
                NullChecks.checkNotNull(dialog2);
                dialog2.dismiss();
                onDismiss.invoke();
                return;
        }
    }
}
