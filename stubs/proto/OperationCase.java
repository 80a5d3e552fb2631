// Stand-in for the Firestore protobuf enum OperationCase (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum OperationCase {
    UPDATE,
    DELETE,
    VERIFY
}
