// Stand-in for the Play services Tasks.call helper (library internals, no job reaches them): runs the
// callable on the executor and gives its pending result.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class TaskCalls {
    private TaskCalls() {
    }

    public static FutureTask call(Executor executor, Callable callable) {
        FutureTask task = new FutureTask(callable);
        executor.execute(task);
        return task;
    }
}
