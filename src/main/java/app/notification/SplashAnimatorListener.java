/*
 * Waits for a splash animation to finish and then tells the SplashActivity to handle its intent;
 * the other callbacks only check their argument.
 */
package app.notification;

import checks.NullChecks;

import android.animation.Animator;

import com.galnebex.authentic_detective.activity.splash.SplashActivity;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationStart(Animator animator) {
        NullChecks.checkNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        NullChecks.checkNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        NullChecks.checkNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        NullChecks.checkNotNull(animator, "animation");
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation
        // still moves the activity on.
        this.activity.handleIntent();
    }


    public SplashAnimatorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final SplashActivity activity;
}
