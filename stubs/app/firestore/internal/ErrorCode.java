// Stand-in for the Firestore SDK's stream state after a close (library internals, no job reaches them).
package app.firestore.internal;

public enum ErrorCode {
    Initial,
    Error
}
