// Stand-in for Material BottomSheetDialog (AAR-only library; h_2 in package b4 is its minified name, which the code
// uses): a dialog whose content sits at the bottom of the window, full width, and that a touch outside dismisses.
package b4;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.holder.BaseDialog;

public class h_2 extends BaseDialog {

    public h_2(Context context) {
        super(context);
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
