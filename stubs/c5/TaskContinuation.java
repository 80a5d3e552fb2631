// Stand-in for a minified Cloud Firestore continuation (firebase-firestore, AAR only) that turns a
// cache read into a snapshot; it passes the read's result on.
package c5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation<Object, Object> {
    public final int kind;
    public final Object owner;

    public TaskContinuation(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object then(Task<Object> task) {
        return task.getResult();
    }
}
