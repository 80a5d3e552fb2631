// Stand-in for XPopup's PositionPopupView (AAR only): a popup at a fixed position.
package com.lxj.xpopup.core;

import android.content.Context;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }
}
