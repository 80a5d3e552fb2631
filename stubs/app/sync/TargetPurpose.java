// Stand-in for the Firestore SDK's QueryPurpose (library internals, no job reaches them).
package app.sync;

public enum TargetPurpose {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    LIMBO_RESOLUTION
}
