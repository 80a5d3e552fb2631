// Stand-in for the Firestore protobuf enum Direction (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

/**
 * Unlike the proto enum, no DIRECTION_UNSPECIFIED or UNRECOGNIZED, so ASCENDING has ordinal 0.
 */
public enum Direction {
    ASCENDING,
    DESCENDING
}
