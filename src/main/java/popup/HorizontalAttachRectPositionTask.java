/*
 * Same placement as the touch-point task, but anchored on targetRect. One of the rect's edges sets
 * popup.x, the popup is centered vertically on the rect, and the values go onto the content view
 * before n, l and i run.
 */
package popup;

import android.graphics.Rect;

import app.viewer.ViewerUtils;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class HorizontalAttachRectPositionTask implements Runnable {
    public final HorizontalAttachPopupView popup;
    public final boolean isLeftSide;
    public final Rect targetRect;
    public final int offsetX;
    public final int height;

    public HorizontalAttachRectPositionTask(HorizontalAttachPopupView view, boolean isLeft, Rect rect, int x, int h) {
        this.popup = view;
        this.isLeftSide = isLeft;
        this.targetRect = rect;
        this.offsetX = x;
        this.height = h;
    }

    @Override
    public final void run() {
        // Example with s false: width 1080, right 900, content 200 and p 10 give -30, so x = 30.
        // With s true and left 700, the result is 1080-700+10 = 390, so x = -390.
        if (isLeftSide) {
            float screenWidth = ViewerUtils.getScreenWidth(popup.getContext());
            float leftPosition = popup.s
                    ? screenWidth - targetRect.left + popup.p
                    : screenWidth - targetRect.right - popup.getPopupContentView().getMeasuredWidth() - popup.p;
            popup.x = -leftPosition;
        } else {
            if (popup.w()) {
                popup.x = targetRect.left - offsetX - popup.p;
            } else {
                popup.x = targetRect.right + popup.p;
            }
        }

        // Centers a box of the given height on the rect. For example, top 300, rect height 100 and
        // height 60 give 300+50-30 = 320; float division keeps half pixels.
        float centerY = targetRect.top
                + targetRect.height() / 2f
                - height / 2f
                + 0;
        popup.y = centerY;

        popup.getPopupContentView().setTranslationX(popup.x);
        popup.getPopupContentView().setTranslationY(popup.y);
        popup.n();
        popup.l();
        popup.i();
    }
}
