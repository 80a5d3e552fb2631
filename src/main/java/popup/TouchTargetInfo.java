/*
 * Mutable holder for a popup anchor: a target view, a touch point, a placement and two flags.
 */
package popup;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import sheet.AnimationType;

public final class TouchTargetInfo {
    public AnimationType placement;
    public View targetView;
    public Boolean attachedFlag;
    public PointF touchPoint;
    public boolean secondaryFlag;

    /**
     * Uses window coordinates plus measured size. For example, location (40, 200) with a 100x50
     * view gives Rect(40, 200, 140, 250); a null targetView throws.
     */
    public final Rect getTargetRect() {
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = targetView.getMeasuredWidth() + location[0];
        int bottom = targetView.getMeasuredHeight() + location[1];
        return new Rect(left, top, right, bottom);
    }
}
