// Stand-in for AndroidX TransitionManager (AAR-only library internals, no job reaches them), on the
// framework's.
package transition;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void beginDelayedTransition(ViewGroup root, ViewTransition transition) {
        TransitionManager.beginDelayedTransition(root, transition.platform);
    }
}
