// Stand-in for Cloud Firestore's Query (firebase-firestore, AAR only), minified name y_2: reads and
// listens to the documents of one collection of the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public class y_2 {
    final FirebaseFirestore firestore;
    final String path;

    y_2(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(path, false, listener);
    }
}
