// Stand-in for AndroidX DialogFragment (AAR-only library), under the renamed name the code extends it by: a fragment
// shown in its own dialog, which it keeps as baseDialog.
package base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public abstract class ViewContract extends DialogFragment {
    /** The fragment's dialog, once created. */
    public Dialog baseDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        baseDialog = super.onCreateDialog(savedInstanceState);
        return baseDialog;
    }
}
