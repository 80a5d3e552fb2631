// Stand-in for Cloud Firestore's Query (firebase-firestore, AAR only), minified name y_2: reads and
// listens to the documents of one collection of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public class y_2 {
    final FirebaseFirestore firestore;
    final String path;
    /** The core query (no limit, no explicit order) and the instance, as Query.get() reads them. */
    public final L5.QuerySpec a = new L5.QuerySpec();
    public final FirebaseFirestore b;

    y_2(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
        this.b = firestore;
    }

    /** Registers a snapshot listener with listen options (minified), as Query.get() does. */
    public ListenerRegistration b(java.util.concurrent.Executor executor, L5.ListenSettings settings, EventListener listener) {
        // Executor and settings are ignored; Firestore delivers snapshots on the given executor.
        return firestore.listen(path, false, listener);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, false, listener);
    }
}
