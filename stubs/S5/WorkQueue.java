// Stand-in for Cloud Firestore's internal AsyncQueue (firebase-firestore, AAR only), reached by the
// code inlined from Query.get(Source.CACHE): runs a callable and hands back its result as a task.
package S5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class WorkQueue {
    public <T> Task<T> enqueue(Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        try {
            // Runs inline, unlike AsyncQueue's own worker thread.
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
