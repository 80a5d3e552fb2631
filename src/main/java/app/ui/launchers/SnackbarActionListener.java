/*
 * Snackbar action handler that dismisses the snackbar it was built with by calling dispatchDismiss
 * with the value 3; every kind does exactly the same.
 */
package app.ui.launchers;

import android.view.View;

import app.ui.feedback.BaseFeedbackFragment;
import app.ui.feedback.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snack;
    public final int kind;

    public SnackbarActionListener(Snackbar snack, int kind) {
        this.kind = kind;
        this.snack = snack;
    }

    @Override
    public final void onClick(View view) {
        Snackbar snackbar = snack;
        switch (kind) {
            case 0:
                // The click throws a NullPointerException naming $snack if the listener was built
                // with a null snackbar.
                Intrinsics.checkNotNullParameter(snackbar, "$snack");
                snackbar.dispatchDismiss(3);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(snackbar, "$snack");
                snackbar.dispatchDismiss(3);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(snackbar, "$snack");
                snackbar.dispatchDismiss(3);
                return;
            }
        }
    }
}
