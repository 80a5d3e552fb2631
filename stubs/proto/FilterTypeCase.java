// Stand-in for the Firestore protobuf enum FilterTypeCase (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum FilterTypeCase {
    COMPOSITE_FILTER,
    FIELD_FILTER,
    UNARY_FILTER
}
