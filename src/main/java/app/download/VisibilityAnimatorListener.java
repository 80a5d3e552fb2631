package app.download;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import A5.y_2;
import F1.c_2;
import F1.d_2;
import P8.a_2;

/**
 * Animator listener with five behaviours chosen by mode: 0 and 2 hide the view at the end, 1 and 3
 * show it at the start, and mode 4 drives a spinner ring.
 */
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final Object view;
    public final Object callback;
    public final int mode;

    public VisibilityAnimatorListener(LinearLayout linearLayout, a_2 function0, int i) {
        this.mode = i;
        this.view = linearLayout;
        this.callback = function0;
    }

    /**
     * Spinner constructor always sets mode 4; view and callback hold the ring state and the
     * drawable instead of a view and callback.
     */
    public VisibilityAnimatorListener(d_2 spinnerDrawable, c_2 ringState) {
        this.mode = 4;
        this.callback = spinnerDrawable;
        this.view = ringState;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                y_2.i(animator, "animation");
                break;
            case 1:
                y_2.i(animator, "animation");
                ((View) this.view).setVisibility(View.VISIBLE);
                break;
            case 2:
                y_2.i(animator, "animation");
                break;
            case 3:
                y_2.i(animator, "animation");
                ((View) this.view).setVisibility(View.VISIBLE);
                break;
            default:
                ((d_2) this.callback).e = 0.0f;
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                y_2.i(animator, "animation");
                break;
            case 1:
                y_2.i(animator, "animation");
                break;
            case 2:
                y_2.i(animator, "animation");
                break;
            case 3:
                y_2.i(animator, "animation");
                break;
            default:
                d_2 spinnerDrawable = (d_2) this.callback;
                c_2 ringState = (c_2) this.view;
                spinnerDrawable.a(1.0f, ringState, true);
                ringState.k = ringState.e;
                ringState.l = ringState.f;
                ringState.m = ringState.g;
                // Example: with 3 colours and index 2, the next index is (2+1)%3 = 0.
                ringState.a((ringState.j + 1) % ringState.i.length);
                // When the flag is set the animator is restarted with duration 1332 ms instead of
                // counting another rotation.
                if (spinnerDrawable.f) {
                    spinnerDrawable.f = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ringState.n) {
                        ringState.n = false;
                        break;
                    }
                } else {
                    spinnerDrawable.e += 1.0f;
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                y_2.i(animator, "animation");
                ((View) this.view).setVisibility(View.GONE);
                a_2 function0 = (a_2) this.callback;
                // The end callback is optional; null is allowed.
                if (function0 != null) {
                    function0.a();
                    break;
                }
                break;
            case 1:
                y_2.i(animator, "animation");
                a_2 function02 = (a_2) this.callback;
                if (function02 != null) {
                    function02.a();
                    break;
                }
                break;
            case 2:
                y_2.i(animator, "animation");
                ((View) this.view).setVisibility(View.GONE);
                a_2 function03 = (a_2) this.callback;
                if (function03 != null) {
                    function03.a();
                    break;
                }
                break;
            case 3:
                y_2.i(animator, "animation");
                a_2 function04 = (a_2) this.callback;
                if (function04 != null) {
                    function04.a();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                y_2.i(animator, "animation");
                break;
            case 1:
                y_2.i(animator, "animation");
                break;
            case 2:
                y_2.i(animator, "animation");
                break;
            case 3:
                y_2.i(animator, "animation");
                break;
        }
    }
}
