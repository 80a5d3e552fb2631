package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain modal dialog whose content view the caller sets. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        // Uses the context's default dialog theme and sets no content.
        super(context);
    }
}
