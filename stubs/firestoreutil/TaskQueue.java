// Stand-in for the Firestore SDK's AsyncQueue (library internals, no job reaches them): one worker thread
// that runs queued tasks in order.
package firestoreutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskQueue {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreWorker");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    public void enqueue(Runnable task) {
        executor.execute(task);
    }

    public void verifyCurrentThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Must be called from the Firestore worker thread");
        }
    }
}
