// Stand-in for Cloud Firestore's one-shot get listener (firebase-firestore, AAR only), minified x_2:
// the first snapshot completes the result task and the listener is then removed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class x_2 implements EventListener<Object> {
    private final TaskCompletionSource<Object> result;
    private final TaskCompletionSource<Object> registration;
    private final Source source;

    public x_2(TaskCompletionSource result, TaskCompletionSource registration, Source source) {
        this.result = result;
        this.registration = registration;
        this.source = source;
    }

    @Override
    public void onEvent(Object value, FirebaseFirestoreException error) {
        Task<Object> registered = registration.getTask();
        if (registered.isComplete() && registered.getResult() instanceof ListenerRegistration) {
            ((ListenerRegistration) registered.getResult()).remove();
        }
        // Source is ignored; Firestore fails a SERVER read answered from cache with UNAVAILABLE.
        if (error != null) {
            result.trySetException(error);
        } else {
            result.trySetResult(value);
        }
    }
}
