/*
 * Global-layout listener that compares the height from WindowUtils.visibleHeight with the last
 * value in lastHeight[0] and acts only when it changes. A height of 0 posts a PopupActionRunnable
 * and clears the popup's g flag. Any other height is stored in ViewUtils.keyboardHeight, a
 * PopupResizeRunnable is posted and g is set, unless the popup is a PartShadowPopupView that is
 * showing.
 */
package app.viewer;

import android.view.ViewTreeObserver;
import android.view.Window;

import app.messaging2.PopupHolder;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import popup.PopupActionRunnable;
import popup.PopupResizeRunnable;
import popup.TouchTargetInfo;

import sheet.VisibilityState;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupHolder popup;
    /**
     * A one-element array so the last height can be changed in place between callbacks.
     */
    public final int[] lastHeight;
    public final Window window;

    public PopupLayoutListener(Window window, int[] lastHeight, PopupHolder popupHolder) {
        this.window = window;
        this.lastHeight = lastHeight;
        this.popup = popupHolder;
    }

    @Override
    public final void onGlobalLayout() {
        int visibleHeight = WindowUtils.visibleHeight(this.window);
        int[] heights = this.lastHeight;
        if (heights[0] != visibleHeight) {
            PopupHolder popupHolder = this.popup;
            ((BasePopupView) popupHolder.view).getClass();
            BasePopupView basePopupView = (BasePopupView) popupHolder.view;
            TouchTargetInfo touchTargetInfo = basePopupView.a;
            if (visibleHeight == 0) {
                basePopupView.post(new PopupActionRunnable(0, popupHolder));
                ((BasePopupView) popupHolder.view).g = false;
            } else if (!(basePopupView instanceof PartShadowPopupView) || basePopupView.e != VisibilityState.Showing) {
                ViewUtils.keyboardHeight = visibleHeight;
                basePopupView.post(new PopupResizeRunnable(6, basePopupView));
                ((BasePopupView) popupHolder.view).g = true;
            }
            // The height is recorded even when a showing PartShadowPopupView skips the resize, so
            // the same height is not handled again on the next layout pass.
            heights[0] = visibleHeight;
        }
    }
}
