// Stand-in for the Firestore SDK's AsyncQueue.DelayedTask (library internals, no job reaches them): a task
// scheduled on the queue that can be cancelled before it runs.
package scheduler;

import java.util.concurrent.ScheduledFuture;

public class DelayedTask {
    public Object queue;
    public Object task;
    public ScheduledFuture<?> scheduledFuture;

    public void markDone() {
        scheduledFuture = null;
    }

    public void cancel() {
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            scheduledFuture = null;
        }
    }
}
