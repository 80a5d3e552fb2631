// Stand-in for the Firestore SDK's AsyncQueue.DelayedTask (library internals, no job reaches them): a task
// scheduled on the queue that can be cancelled before it runs.
package scheduler;

import java.util.concurrent.ScheduledFuture;

public class DelayedTask {
    public Object queue;
    public ScheduledFuture<?> future;

    public void cancel() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
    }
}
