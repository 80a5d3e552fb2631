// Stand-in for AndroidX AppCompat's AlertController.AlertParams (AAR-only library): what an alert dialog shows.
package app.holder;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds far fewer fields than AppCompat's AlertParams, with no list items, custom view or neutral
 * button.
 */
public final class AlertParams {
    public final Context context;
    public int iconId;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
