/*
 * Moves a view between a shown and a hidden translation with its property animator, and kind picks
 * one of two styles. prepare records the current translation as the shown position, moves the view
 * to its hidden position and stores that too; animateIn then animates back to the shown fields and
 * animateOut to the hidden ones. prepare must therefore run before animateIn, or the shown fields
 * keep their default of 0. Kind 0 also fades alpha and offsets by the view's own measured size;
 * other kinds slide the view fully outside its parent without fading.
 */
package app.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import sheet.AnimationType;

public final class SlideFadeAnimator extends AnimationBase {
    /**
     * Translation targets on each axis, written by prepare and, for nonzero kinds, rewritten by
     * animateOut from the current layout.
     */
    public float hiddenX;
    public float hiddenY;
    public float shownX;
    public float shownY;

    // 0: slide by the view's own size while fading; otherwise: slide in from outside the parent
    public final int kind;

    public SlideFadeAnimator(View view, int duration, AnimationType type, int kind) {
        super(view, duration, type);
        this.kind = kind;
    }

    @Override
    public final void animateOut() {
        final int duration = super.duration;
        switch (kind) {
            case 0:
                if (this.disabled) return;
                // Only exit animations attach a CertificateAdapter listener; the enter animations
                // in animateIn attach none.
                view.animate().translationX(hiddenX).translationY(hiddenY)
                        .alpha(0f).setInterpolator(new h0.b_2()).setDuration(duration).withLayer()
                        .setListener(new CertificateAdapter(this, 1))
                        .start();
                break;
            default:
                // As in kind 0, a disabled animator skips only the exit, since animateIn never
                // reads disabled.
                if (this.disabled) return;
                ViewPropertyAnimator animator = null;

                switch (type) {
                    case TranslateFromLeft -> {
                        // Set as an absolute translation, not added to the current one: a view
                        // whose right edge is at 300 gets translationX -300, so its right edge
                        // lands at x=0 on the parent's left side.
                        hiddenX = -view.getRight();
                        animator = view.animate().translationX(hiddenX);
                    }
                    case TranslateFromTop -> {
                        hiddenY = -view.getBottom();
                        animator = view.animate().translationY(hiddenY);
                    }
                    case TranslateFromRight -> {
                        View parent = (View) view.getParent();
                        // Example: parent width 1080 and view left 200 give hiddenX 880, so the
                        // view's left edge moves to 1080, just past the parent's right edge.
                        hiddenX = parent.getMeasuredWidth() - view.getLeft();
                        animator = view.animate().translationX(hiddenX);
                    }
                    case TranslateFromBottom -> {
                        View parent = (View) view.getParent();
                        hiddenY = parent.getMeasuredHeight() - view.getTop();
                        animator = view.animate().translationY(hiddenY);
                    }
                }

                // animator stays null for any type outside the four TranslateFrom cases, so
                // nothing moves and no listener is attached.
                if (animator != null) {
                    animator.setInterpolator(new h0.b_2())
                            .setDuration((long) (duration * 0.8)).withLayer()
                            .setListener(new CertificateAdapter(this, 1))
                            .start();
                }
        }
    }

    @Override
    public final void animateIn() {
        final int duration = super.duration;
        switch (kind) {
            case 0:
                // Restores alpha to 1 and both translations to the values prepare captured.
                view.animate().translationX(shownX).translationY(shownY).alpha(1f)
                        .setInterpolator(new h0.b_2()).setDuration(duration).withLayer()
                        .start();
                break;
            default:
                ViewPropertyAnimator animator = null;

                switch (type) {
                    // Only the axis that prepare offset for this type is animated back; the other
                    // axis is left as it is.
                    case TranslateFromLeft, TranslateFromRight -> {
                        animator = view.animate().translationX(shownX); }
                    case TranslateFromTop, TranslateFromBottom -> {
                        animator = view.animate().translationY(shownY); }
                }

                if (animator != null) {
                    animator
                            .setInterpolator(new h0.b_2())
                            .setDuration(duration).withLayer()
                            .start();
                }

                // Logs the Y translation at the moment the enter animation starts, next to the
                // target shownY.
                Log.e("part", "start: "+ view.getTranslationY() +"  endy: "+ shownY);
        }
    }

    @Override
    public final void prepare() {
        final AnimationType type = super.type;

        switch (kind) {
            case 0:
                // Captured before any offset, so a view that already had a translation returns to
                // it instead of to 0.
                shownX = view.getTranslationX();
                shownY = view.getTranslationY();
                // Alpha is set to 0 first, so the view stays invisible until animateIn fades it
                // in.
                view.setAlpha(0f);

                switch (type) {
                    // These set the translation rather than add to it, so a prior translation is
                    // replaced: a 200-pixel-wide view from the left gets translationX -200. Types
                    // other than the four TranslateAlpha cases leave the translation as it is,
                    // which makes hidden equal shown.
                    case TranslateAlphaFromLeft -> view.setTranslationX(-view.getMeasuredWidth());
                    case TranslateAlphaFromTop -> view.setTranslationY(-view.getMeasuredHeight());
                    case TranslateAlphaFromRight -> view.setTranslationX(view.getMeasuredWidth());
                    case TranslateAlphaFromBottom -> view.setTranslationY(view.getMeasuredHeight());
                }

                // Read back from the view, so the hidden fields hold exactly the translation
                // applied above.
                hiddenX = view.getTranslationX();
                hiddenY = view.getTranslationY();
                break;
            default:
                // A reversed animator leaves the view and every field untouched, so animateIn and
                // animateOut use whatever values they already hold.
                if (reversed) return;

                shownX = view.getTranslationX();
                shownY = view.getTranslationY();

                switch (type) {
                    case TranslateFromLeft -> {
                        hiddenX = -view.getRight();
                        // Unlike kind 0, the offset is added to the current translation, so the
                        // view keeps any existing shift.
                        view.setTranslationX(view.getTranslationX() + hiddenX);
                    }
                    case TranslateFromTop -> {
                        hiddenY = -view.getBottom();
                        view.setTranslationY(view.getTranslationY() + hiddenY);
                    }
                    case TranslateFromRight -> {
                        View parent = (View) view.getParent();
                        hiddenX = parent.getMeasuredWidth() - view.getLeft();
                        view.setTranslationX(view.getTranslationX() + hiddenX);
                    }
                    case TranslateFromBottom -> {
                        View parent = (View) view.getParent();
                        hiddenY = parent.getMeasuredHeight() - view.getTop();
                        view.setTranslationY(view.getTranslationY() + hiddenY);
                    }
                }

                // Overwrites the hidden fields with the resulting absolute translation: shownX 20
                // and right edge 300 give translationX -280, which is stored as hiddenX.
                hiddenX = view.getTranslationX();
                hiddenY = view.getTranslationY();
        }
    }
}
