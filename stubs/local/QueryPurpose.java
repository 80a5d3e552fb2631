// Stand-in for the Firestore SDK enum QueryPurpose (library internals, no job reaches them): the constants
// that the switch tables name.
package local;

public enum QueryPurpose {
    LISTEN,
    EXISTENCE_FILTER_MISMATCH,
    EXISTENCE_FILTER_MISMATCH_BLOOM,
    LIMBO_RESOLUTION
}
