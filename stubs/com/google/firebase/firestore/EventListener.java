// Stand-in for Cloud Firestore's EventListener (firebase-firestore, AAR only): receives each snapshot
// of a listened document or collection.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
