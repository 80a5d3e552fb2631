// Stand-in for AndroidX AppCompat's AppCompatDialog (AAR-only library; app.holder is where the code names it):
// the base of the AppCompat and Material dialogs, a framework Dialog.
package app.holder;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
