// Stand-in for XPopup's HorizontalAttachPopupView (AAR only): an attach popup placed beside its anchor.
package com.lxj.xpopup.core;

import android.content.Context;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(Context context) {
        super(context);
    }
}
