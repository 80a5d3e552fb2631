// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker (AAR-only library): plain holder of the lock,
// the unmet-constraints flag and the result future that the project's code completes.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    /** Lock guarding h. */
    public final Object g = new Object();
    /** True once the worker's constraints are unmet. */
    public volatile boolean h;
    /** The worker's result. */
    public final Future i = new Future();

    /** A settable result: j sets a value, l hands on another future. */
    public static final class Future {
        private Object value;

        public final synchronized boolean j(Object result) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            return true;
        }

        /**
         * This stores the future itself, whereas SettableFuture.setFuture takes on that future's
         * result.
         */
        public final boolean l(Object future) {
            return j(future);
        }

        public final synchronized Object get() {
            return value;
        }
    }
}
