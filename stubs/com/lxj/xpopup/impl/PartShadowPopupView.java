// Stand-in for XPopup's PartShadowPopupView (AAR only): a popup that shades part of the screen
// under its anchor.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
