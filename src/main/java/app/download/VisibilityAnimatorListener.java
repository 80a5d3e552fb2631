/*
 * Animator listener with five behaviours picked by mode. Modes 0 to 3, from the first constructor,
 * change a view's visibility around an animation and call an optional Function0 at its end: 1 and
 * 3 show the view on start, and 0 and 2 hide it on end. Mode 4, from the second constructor,
 * advances the state of a d_2 and c_2 pair on each repeat. view and callback are typed Object
 * because their real types depend on mode, and each method casts them to match.
 */
package app.download;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;
import F1.c_2;
import F1.d_2;
import kotlin.jvm.functions.Function0;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final Object view;
    public final Object callback;
    public final int mode;

    /**
     * Only modes 0 to 3 fit this constructor; a larger value would route into the mode 4 branches,
     * whose casts to d_2 and c_2 fail for these fields.
     */
    public VisibilityAnimatorListener(LinearLayout linearLayout, Function0 function0, int i) {
        this.mode = i;
        this.view = linearLayout;
        this.callback = function0;
    }

    /**
     * The fields cross over: the d_2 goes into callback and the c_2 into view, matching the casts
     * in the default branches.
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
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((View) this.view).setVisibility(View.VISIBLE);
                break;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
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
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            default:
                d_2 spinnerDrawable = (d_2) this.callback;
                c_2 ringState = (c_2) this.view;
                spinnerDrawable.a(1.0f, ringState, true);
                // Copies e, f and g into k, l and m after the a(1.0f, ringState, true) call, so
                // the copies reflect that call.
                ringState.k = ringState.e;
                ringState.l = ringState.f;
                ringState.m = ringState.g;
                // Passes the next index after j, wrapping at i.length: with i.length 4 and j 3 it
                // passes 0.
                ringState.a((ringState.j + 1) % ringState.i.length);
                // When d_2.f is set, it is cleared, the animator restarts with a 1332 ms duration
                // and c_2.n is cleared; otherwise the repeat just adds 1 to d_2.e.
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
        // Mode 4 has no branch here or in cancel; only start and repeat touch the d_2 and c_2
        // pair.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((View) this.view).setVisibility(View.GONE);
                // callback may be null; in that case only the visibility change happens.
                Function0 function0 = (Function0) this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                Function0 function02 = (Function0) this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((View) this.view).setVisibility(View.GONE);
                Function0 function03 = (Function0) this.callback;
                if (function03 != null) {
                    function03.invoke();
                    break;
                }
                break;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                Function0 function04 = (Function0) this.callback;
                if (function04 != null) {
                    function04.invoke();
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel leaves the view and callback alone in every mode.
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                break;
        }
    }
}
