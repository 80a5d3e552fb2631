/*
 * Finishes an ImageViewerAnimationTask's transition on its popup, in the mode chosen by that task.
 * Mode 0 ends by making u visible, hiding C_3, calling v and clearing q.isReleasing. Any other
 * mode resets u and C_3 to scale 1, hides r, and puts C_3 back at A's position and size.
 * onTransitionComplete acts only for mode 1, where it calls popup.h().
 */
package popup;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

import app.viewer.ViewerUtils;

import transition.ViewTransition;
import transition.ViewTransitionListener;

public final class ImageViewerTransitionListener extends ViewTransitionListener {
    public final int mode;
    public final Runnable task;

    /**
     * runnable must be an ImageViewerAnimationTask, since both callbacks cast it and fail with
     * ClassCastException otherwise.
     */
    public ImageViewerTransitionListener(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        switch (mode) {
            case 0:
                ImageViewerAnimationTask showTask = (ImageViewerAnimationTask) task;
                showTask.popup.u.setVisibility(View.VISIBLE);
                ImageViewerPopupView popupView = showTask.popup;
                popupView.C_3.setVisibility(View.INVISIBLE);
                popupView.v();
                popupView.q.isReleasing = false;
                break;
            default:
                ImageViewerAnimationTask hideTask = (ImageViewerAnimationTask) task;
                hideTask.popup.u.setScaleX(1f);
                hideTask.popup.u.setScaleY(1f);
                hideTask.popup.C_3.setScaleX(1f);
                hideTask.popup.C_3.setScaleY(1f);
                hideTask.popup.r.setVisibility(View.INVISIBLE);
                ImageViewerPopupView imageViewer = hideTask.popup;
                imageViewer.C_3.setTranslationX(imageViewer.A.left);
                imageViewer.C_3.setTranslationY(imageViewer.A.top);
                ViewerUtils.setViewSize(imageViewer.C_3, imageViewer.A.width(), imageViewer.A.height());
        }
    }

    @Override
    public final void onTransitionComplete(ViewTransition transition) {
        switch (mode) {
            case 1: ((ImageViewerAnimationTask) task).popup.h(); break;
        }
    }
}
