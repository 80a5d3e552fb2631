// Stand-in for Cloud Firestore's AsyncQueue (firebase-firestore internals, AAR only): the queue a FirebaseFirestore
// instance runs its work on; the app reaches only its executor.
package queue;

public final class TaskQueue {
    public final QueueExecutor executor = new QueueExecutor();
}
