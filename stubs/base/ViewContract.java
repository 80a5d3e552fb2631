// Stand-in for AndroidX DialogFragment (AAR-only library), under the renamed name the code extends it by: a fragment
// shown in its own dialog, which it keeps as baseDialog; the code shows it as a bottom sheet, so the dialog spans the
// width at the bottom of the screen.
package base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Unlike DialogFragment, this sets the dialog's width and gravity.
 */
public abstract class ViewContract extends DialogFragment {
    /** The fragment's dialog, once created. */
    public Dialog baseDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        baseDialog = super.onCreateDialog(savedInstanceState);
        baseDialog.getWindow().getDecorView(); // a floating window's decor sets its size once: set it after
        baseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog.getWindow().setGravity(Gravity.BOTTOM);
        return baseDialog;
    }
}
