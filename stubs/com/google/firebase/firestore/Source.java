// Stand-in for Cloud Firestore's Source (firebase-firestore, AAR only): where a one-shot read comes from.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
