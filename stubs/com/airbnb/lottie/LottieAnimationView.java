// Stand-in for Lottie's LottieAnimationView (lottie-android, AAR only): no animation is drawn; once the
// view is attached to a window it "plays" by calling its animator listeners, start then end.
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class LottieAnimationView extends ImageView {
    /** The drawable that runs the animation; its animator b takes the listeners. */
    public final LottieDrawable e = new LottieDrawable();

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Plays on every first attach even without autoplay set, unlike Lottie, which plays on
        // attach only when asked to.
        post(e.b::play);
    }

    public static final class LottieDrawable {
        public final LottieValueAnimator b = new LottieValueAnimator();
    }

    public static final class LottieValueAnimator extends ValueAnimator {
        private final List<Animator.AnimatorListener> listeners = new ArrayList<>();
        private boolean played;

        /** addListener. */
        public void a(Animator.AnimatorListener listener) {
            listeners.add(listener);
        }

        void play() {
            if (played) {
                return;
            }
            played = true;
            for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationStart(this);
            }
            for (Animator.AnimatorListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
        }
    }
}
