// Stand-in for the Firestore protobuf enum TransformTypeCase (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum TransformTypeCase {
    SET_TO_SERVER_VALUE,
    APPEND_MISSING_ELEMENTS,
    REMOVE_ALL_FROM_ARRAY,
    INCREMENT
}
