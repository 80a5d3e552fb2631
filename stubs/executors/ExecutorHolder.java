// Stand-in for a minified Firestore internal (firebase-firestore, AAR only): the executor its task
// continuations run on, here running each one directly on the completing thread.
package executors;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor CONTINUATION_EXECUTOR = Runnable::run;

    private ExecutorHolder() {
    }
}
