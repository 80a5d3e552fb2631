// Stand-in for AndroidX TransitionListenerAdapter (AAR-only library internals, no job reaches them).
package transition;

public abstract class ViewTransitionListener {
    public void onTransitionEnd(ViewTransition transition) {
    }

    public void onTransitionComplete(ViewTransition transition) {
    }
}
