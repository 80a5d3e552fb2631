// Stand-in for the Firestore protobuf enum TargetChangeType (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum TargetChangeType {
    NO_CHANGE,
    ADD,
    REMOVE,
    CURRENT,
    RESET,
    UNRECOGNIZED
}
