// Stand-in for AndroidX AppCompat's AlertDialog.Builder (AAR-only library): fills AlertParams and builds a
// framework AlertDialog from them.
package app.holder;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Builds a framework android.app.AlertDialog, not the AppCompat AlertDialog that AndroidX returns,
 * and passes on only the title, message, cancelable flag, icon and two buttons.
 */
public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable);
        if (params.iconId != 0) {
            builder.setIcon(params.iconId);
        }
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }
}
