/*
 * Places a HorizontalAttachPopupView beside the touch point held by popup.a. run computes popup.x
 * and popup.y, copies them onto the content view's translation, and then calls n, l and i in that
 * order.
 */
package popup;

import app.viewer.ViewerUtils;

import com.lxj.xpopup.core.HorizontalAttachPopupView;

public final class HorizontalAttachPositionTask implements Runnable {
    public final HorizontalAttachPopupView popup;
    public final boolean isLeftSide;
    public final int offsetX;
    public final int offsetY;

    public HorizontalAttachPositionTask(HorizontalAttachPopupView view, boolean isLeft, int x, int y) {
        this.popup = view;
        this.isLeftSide = isLeft;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public final void run() {
        // On the left side, an offset from the screen's right edge is computed and then negated.
        // Example: width 1080, touch x 900, s false, content width 200 and p 10 give
        // 1080-900-200-10 = -30, so x = 30.
        if (isLeftSide) {
            float screenWidth = ViewerUtils.getScreenWidth(popup.getContext());
            float leftPosition = popup.s
                    ? screenWidth - popup.a.touchPoint.x + popup.p
                    : screenWidth - popup.a.touchPoint.x - popup.getPopupContentView().getMeasuredWidth() - popup.p;
            popup.x = -leftPosition;
        } else {
            if (popup.w()) {
                popup.x = popup.a.touchPoint.x - offsetX - popup.p;
            } else {
                popup.x = popup.a.touchPoint.x + popup.p;
            }
        }

        // The touch y minus half of offsetY; for example, y 500 and offsetY 120 give 440.
        float centerY = popup.a.touchPoint.y + 0
                - ((float) offsetY * 0.5f)
                + 0;
        popup.y = centerY;

        popup.getPopupContentView().setTranslationX(popup.x);
        popup.getPopupContentView().setTranslationY(popup.y);
        popup.n();
        popup.l();
        popup.i();
    }
}
