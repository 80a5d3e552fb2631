// Stand-in for the Firestore SDK enum FilterOperator (library internals, no job reaches them): the constants
// that the switch tables name.
package core;

public enum FilterOperator {
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    GREATER_THAN_OR_EQUAL,
    ARRAY_CONTAINS,
    IN,
    ARRAY_CONTAINS_ANY,
    NOT_IN
}
