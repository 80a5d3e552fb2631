// Stand-in for Cloud Firestore's internal Executors (firebase-firestore, AAR only): the executor
// that runs a task on the calling thread.
package S5;

import java.util.concurrent.Executor;

public final class InlineExecutors {
    public static final Executor direct = Runnable::run;

    private InlineExecutors() {
    }
}
