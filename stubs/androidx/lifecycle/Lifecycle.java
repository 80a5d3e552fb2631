// Stand-in for AndroidX Lifecycle (AAR-only library): the state of an activity, fragment or fragment view, with observers told of each change.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;
        public boolean isAtLeast(State state) { return compareTo(state) >= 0; }
    }

    private State state = State.INITIALIZED;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void addObserver(LifecycleEventObserver observer) {
        // Unlike AndroidX, a late observer gets no catch-up events.
        observers.add(observer);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the given state and tells every observer. */
    public void setCurrentState(State newState) {
        if (state == newState || state == State.DESTROYED) return;
        state = newState;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(newState);
        }
        if (newState == State.DESTROYED) observers.clear();
    }
}
