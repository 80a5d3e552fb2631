// Stand-in for XPopup's AttachPopupView (AAR only): a popup shown next to its anchor view; p is the
// gap to the anchor, x and y the content's offset, s whether it opens to the anchor's left.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public int p;
    public boolean s;
    public float x;
    public float y;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** isShowLeftToTarget. */
    public boolean w() {
        return s;
    }
}
