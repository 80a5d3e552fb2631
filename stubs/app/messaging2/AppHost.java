// Stand-in for the Play services measurement client's app host (library internals, no job reaches them):
// its log and its worker.
package app.messaging2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppHost {
    public Logger logger;
    private final Executor scheduler = Executors.newSingleThreadExecutor();

    public Executor getScheduler() {
        return scheduler;
    }
}
