// Stand-in for the Firestore SDK's AbstractStream (library internals, no job reaches them): its worker
// queue and how often it has closed.
package app.firestore.internal;

public class ResponseStream {
    public final WorkerQueue queue;
    public long closeCount;

    public ResponseStream(WorkerQueue queue) {
        this.queue = queue;
    }

    /** Stand-in for the Firestore SDK's AsyncQueue: the thread that runs the stream's work. */
    public static class WorkerQueue {
        public final Thread thread;

        public WorkerQueue(Thread thread) {
            this.thread = thread;
        }

        public void verifyIsCurrentThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Not on the async queue thread");
            }
        }
    }
}
