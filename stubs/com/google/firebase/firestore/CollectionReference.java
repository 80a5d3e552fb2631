// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore, AAR only): a collection
// path in the in-memory FirebaseFirestore stand-in.
package com.google.firebase.firestore;

public class CollectionReference extends y_2 {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** A new document with an automatic id. */
    public DocumentReference document() {
        return document(firestore.autoId());
    }

    public DocumentReference document(String documentPath) {
        // The segment count is not checked here. Firestore rejects a path that does not name a
        // document.
        return new e_2(firestore, path + "/" + FirebaseFirestore.checkPath(documentPath));
    }

    /** document(path), minified form. */
    public e_2 d(String documentPath) {
        return (e_2) document(documentPath);
    }
}
