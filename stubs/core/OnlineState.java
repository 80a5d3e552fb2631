// Stand-in for the Firestore SDK's OnlineState (library internals, no job reaches them).
package core;

public enum OnlineState {
    UNKNOWN,
    ONLINE,
    OFFLINE
}
