// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, AAR only): a document path
// in the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.checkPath(collectionPath));
    }

    /** collection(path), minified form. */
    public CollectionReference b(String collectionPath) {
        return collection(collectionPath);
    }

    /** Replaces the document's fields with data and tells its listeners. */
    public com.google.android.gms.tasks.Task<Void> set(java.util.Map<String, ?> data) {
        return write(data, false);
    }

    /** Changes only the given fields of an existing document; fails when there is none. */
    public com.google.android.gms.tasks.Task<Void> update(java.util.Map<String, Object> data) {
        return write(data, true);
    }

    private com.google.android.gms.tasks.Task<Void> write(java.util.Map<String, ?> data, boolean update) {
        com.google.android.gms.tasks.TaskCompletionSource<Void> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
        try {
            // The task completes before write returns here. Firestore completes it only when the
            // backend acknowledges the write.
            firestore.write(path, data, update, update);
            source.setResult(null);
        } catch (FirebaseFirestoreException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, true, listener);
    }
}
