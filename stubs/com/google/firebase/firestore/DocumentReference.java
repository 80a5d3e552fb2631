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

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, true, listener);
    }
}
