// Stand-in for the Firestore protobuf enum UnaryOperator (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

/**
 * Unlike the proto enum, no OPERATOR_UNSPECIFIED or UNRECOGNIZED, so IS_NAN has ordinal 0.
 */
public enum UnaryOperator {
    IS_NAN,
    IS_NULL,
    IS_NOT_NAN,
    IS_NOT_NULL
}
