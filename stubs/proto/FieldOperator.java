// Stand-in for the Firestore protobuf enum FieldOperator (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

/**
 * Unlike the proto enum, no OPERATOR_UNSPECIFIED or UNRECOGNIZED, so LESS_THAN has ordinal 0.
 */
public enum FieldOperator {
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN_OR_EQUAL,
    GREATER_THAN,
    ARRAY_CONTAINS,
    IN,
    ARRAY_CONTAINS_ANY,
    NOT_IN
}
