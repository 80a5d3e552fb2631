// Stand-in for Cloud Firestore's AsyncQueue executor (firebase-firestore internals, AAR only): one worker thread that
// runs the queue's tasks in order.
package queue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class QueueExecutor {
    public final ExecutorService internalExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });
}
