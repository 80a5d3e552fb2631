// Stand-in for the Firestore protobuf enum CompositeOperator (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

/**
 * Unlike the proto enum, no OPERATOR_UNSPECIFIED or UNRECOGNIZED, so AND has ordinal 0.
 */
public enum CompositeOperator {
    AND,
    OR
}
