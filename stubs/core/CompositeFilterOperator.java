// Stand-in for the Firestore SDK enum CompositeFilterOperator (library internals, no job reaches them): the constants
// that the switch tables name.
package core;

public enum CompositeFilterOperator {
    AND,
    OR
}
