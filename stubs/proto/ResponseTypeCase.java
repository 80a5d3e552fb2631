// Stand-in for the Firestore protobuf enum ResponseTypeCase (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum ResponseTypeCase {
    TARGET_CHANGE,
    DOCUMENT_CHANGE,
    DOCUMENT_DELETE,
    DOCUMENT_REMOVE,
    FILTER,
    RESPONSETYPE_NOT_SET
}
