// Stand-in for AndroidX LifecycleCoroutineScopeImpl (AAR-only library): a CoroutineScope bound to a Lifecycle,
// cancelled when that lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class LifecycleCoroutineScopeImpl implements CoroutineScope {
    private final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    /** Cancels the scope's jobs once the lifecycle is destroyed, or at once if it already is. */
    public void register() {
        // Acts at once on the calling thread here; AndroidX launches this on
        // Dispatchers.Main.immediate.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        } else {
            lifecycle.addObserver(state -> {
                if (state == Lifecycle.State.DESTROYED) JobKt.cancel(coroutineContext, null);
            });
        }
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
