// Stand-in for AndroidX TransitionSet (AAR-only library internals, no job reaches them), on the framework's.
package transition;

import android.transition.TransitionSet;

public class ViewTransitionSet extends ViewTransition {
    public ViewTransitionSet() {
        super(new TransitionSet());
    }

    public ViewTransitionSet addTransition(ViewTransition transition) {
        ((TransitionSet) platform).addTransition(transition.platform);
        return this;
    }
}
