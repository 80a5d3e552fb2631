// Stand-in for a Firebase SDK executor (library internals, no job reaches them): a permit is released after each task that finishes.
package util;

import java.util.concurrent.Semaphore;

public class BackgroundExecutor {
    public final Semaphore completedTasks = new Semaphore(0);
}
