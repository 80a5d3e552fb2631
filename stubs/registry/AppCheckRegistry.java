// Stand-in for the Firebase components OptionalProvider (library internals, no job reaches them): a
// deferred component that tells each listener once it is set.
package registry;

import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackResult;
import app.callback.ComponentProvider;
import app.callback.ResultCallback;

public final class AppCheckRegistry implements ComponentProvider, CallbackResult {
    private final List<ResultCallback> listeners = new ArrayList<>();
    private Object component;

    public synchronized void addListener(ResultCallback listener) {
        if (component != null) {
            listener.onResult(this);
        } else {
            listeners.add(listener);
        }
    }

    /**
     * May be called again, unlike Firebase's OptionalProvider, which throws when set a second
     * time.
     */
    public void set(Object component) {
        List<ResultCallback> waiting;
        synchronized (this) {
            this.component = component;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ResultCallback listener : waiting) {
            listener.onResult(this);
        }
    }

    @Override
    public synchronized Object get() {
        return component;
    }
}
