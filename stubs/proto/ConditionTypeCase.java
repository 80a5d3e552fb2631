// Stand-in for the Firestore protobuf enum ConditionTypeCase (library internals, no job reaches them): the constants
// that the switch tables name.
package proto;

public enum ConditionTypeCase {
    UPDATE_TIME,
    EXISTS,
    CONDITIONTYPE_NOT_SET
}
