package app.executor;

import java.util.concurrent.Executor;

// Runs each task at once on the calling thread.
public final class DirectExecutor implements Executor {
    /**
     * Stateless shared instance; exceptions thrown by a task reach the caller of execute.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable r) { r.run(); }
}
