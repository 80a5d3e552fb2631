// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore, AAR only) under its minified
// name A_2; the code counts its documents through snapshot.b.b.a (view snapshot, document set,
// key index).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class A_2 extends QuerySnapshot {
    public final View b;

    A_2(List<DocumentSnapshot> documents) {
        super(documents);
        this.b = new View(new DocumentSet(new ArrayList<>(documents)));
    }

    /** The view snapshot: its document set. */
    public static final class View {
        public final DocumentSet b;

        View(DocumentSet documents) {
            this.b = documents;
        }
    }

    /** The document set: its documents, in key order. */
    public static final class DocumentSet {
        public final List<DocumentSnapshot> a;

        DocumentSet(List<DocumentSnapshot> documents) {
            this.a = documents;
        }
    }
}
