// Stand-in for Material BottomSheetDialog under its minified name h_2 in package b4, which the code uses: the same
// dialog as com.google.android.material.bottomsheet.BottomSheetDialog, as a subclass: a dialog made under this name
// is also a BottomSheetDialog.
package b4;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class h_2 extends BottomSheetDialog {

    public h_2(Context context) {
        super(context);
    }
}
