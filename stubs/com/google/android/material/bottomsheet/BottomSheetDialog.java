// Stand-in for Material BottomSheetDialog (AAR-only library): a dialog whose content sits at the bottom of the
// window, full width, and that a touch outside dismisses. b4.h_2, its minified name, is a subclass.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.holder.BaseDialog;

/**
 * There is no sheet dragging or swipe-to-dismiss here, unlike Material.
 */
public class BottomSheetDialog extends BaseDialog {

    public BottomSheetDialog(Context context) {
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
