// Stand-in for XPopup's InputConfirmPopupView (AAR only): a confirm popup with a text input t.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    public static int u;
    public EditText t;

    public InputConfirmPopupView(Context context) {
        super(context);
    }
}
