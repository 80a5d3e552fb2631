// Stand-in for a status reason enum of an outside library (library internals, no job reaches them).
package status;

public enum Reason {
    REASON_UNKNOWN
}
