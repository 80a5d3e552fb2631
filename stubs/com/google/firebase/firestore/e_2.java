// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, AAR only) under its minified
// name e_2, which the code reaches through CollectionReference.d(path).
package com.google.firebase.firestore;

public class e_2 extends DocumentReference {
    e_2(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** update(data), minified form. */
    public com.google.android.gms.tasks.Task<Void> d(java.util.Map<String, Object> data) {
        return update(data);
    }
}
