/*
 * Runs one of two animated transitions of the popup's C_3 image view. Both modes build the same
 * set of bounds, transform and image-transform changes, using the popup's duration and a
 * SmoothInterpolator. They begin it on C_3's parent and then change C_3's properties. Mode 0 fills
 * q's size and fades K in. Any other mode returns C_3 to A's position and size with B's scale
 * type, fades K out and passes 0 to u. ImageViewerTransitionListener finishes the work when the
 * transition ends.
 */
package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.viewer.ViewerUtils;

import com.lxj.xpopup.core.ImageViewerPopupView;

import interpolation.SmoothInterpolator;

import transition.AnimatorCallback;
import transition.BoundsChange;
import transition.ImageTransformChange;
import transition.TransformChange;
import transition.ViewTransitionSet;
import transition.ViewTransitions;

public final class ImageViewerAnimationTask implements Runnable {
    public final int mode;
    public final ImageViewerPopupView popup;

    public ImageViewerAnimationTask(ImageViewerPopupView view, int mode) {
        this.mode = mode;
        this.popup = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ViewGroup parent = (ViewGroup) popup.C_3.getParent();
                ViewTransitionSet set = new ViewTransitionSet();
                set.setDuration(popup.getAnimationDuration());
                set.addTransition(new BoundsChange());
                set.addTransition(new TransformChange());
                set.addTransition(new ImageTransformChange());
                set.setInterpolator(new SmoothInterpolator());
                // Listener mode 0 pairs with this branch; its end callback makes u visible and
                // hides C_3.
                set.addListener(new ImageViewerTransitionListener(this, 0));
                // The property changes come after this call, the order a delayed transition needs
                // so it can record start values first.
                ViewTransitions.beginDelayedTransition(parent, set);

                popup.C_3.setTranslationY(0f);
                popup.C_3.setTranslationX(0f);
                popup.C_3.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // C_3 takes q's current width and height, so q must already be laid out to give a
                // non-zero target.
                ViewerUtils.setViewSize(popup.C_3, popup.q.getWidth(), popup.q.getHeight());

                ImageViewerPopupView.u(popup, popup.L);
                View separator = popup.K;
                if (separator != null) {
                    separator.animate().alpha(1f).setDuration(popup.getAnimationDuration()).start();
                }
                break;
            }
            default: {
                ViewGroup parent = (ViewGroup) popup.C_3.getParent();
                ViewTransitionSet set = new ViewTransitionSet();
                set.setDuration(popup.getAnimationDuration());
                set.addTransition(new BoundsChange());
                set.addTransition(new TransformChange());
                set.addTransition(new ImageTransformChange());
                set.setInterpolator(new SmoothInterpolator());
                // Passes 1 rather than the task's mode, so the listener's onTransitionComplete
                // calls popup.h() for every non-zero mode.
                set.addListener(new ImageViewerTransitionListener(this, 1));
                ViewTransitions.beginDelayedTransition(parent, set);

                popup.C_3.setScaleX(1f);
                popup.C_3.setScaleY(1f);
                popup.C_3.setTranslationX(popup.A.left);
                popup.C_3.setTranslationY(popup.A.top);
                popup.C_3.setScaleType(popup.B.getScaleType());
                ViewerUtils.setViewSize(popup.C_3, popup.A.width(), popup.A.height());

                ImageViewerPopupView viewer = popup;
                ImageViewerPopupView.u(viewer, 0);

                View separator = viewer.K;
                if (separator != null) {
                    // The AnimatorCallback given this task is attached only when K is non-null.
                    separator.animate().alpha(0f).setDuration(viewer.getAnimationDuration())
                            .setListener(new AnimatorCallback(12, this))
                            .start();
                }
            }
        }
    }
}
