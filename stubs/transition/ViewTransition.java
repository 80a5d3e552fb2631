// Stand-in for AndroidX Transition (AAR-only library internals, no job reaches them): wraps the framework
// transition that does the work.
package transition;

import android.animation.TimeInterpolator;
import android.transition.Transition;

/**
 * Wraps a framework transition and passes duration and interpolator to it; a listener hears only
 * the end, unlike AndroidX's Transition, which also reports start, cancel, pause and resume.
 */
public class ViewTransition {
    public final Transition platform;

    public ViewTransition(Transition platform) {
        this.platform = platform;
    }

    public ViewTransition setDuration(long duration) {
        platform.setDuration(duration);
        return this;
    }

    public ViewTransition setInterpolator(TimeInterpolator interpolator) {
        platform.setInterpolator(interpolator);
        return this;
    }

    public ViewTransition addListener(ViewTransitionListener listener) {
        ViewTransition self = this;
        platform.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                listener.onTransitionEnd(self);
                listener.onTransitionComplete(self);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
        return this;
    }
}
