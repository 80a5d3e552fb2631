// Stand-in for Cloud Firestore's FirebaseFirestoreException (firebase-firestore, AAR only): a failed
// read or write, with its status code.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Fewer codes than Firestore's, which also has ABORTED, INTERNAL and others.
     */
    public enum Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
