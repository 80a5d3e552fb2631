// Stand-in for Firestore's online state (library internals, no job reaches them).
package state;

public enum ConnectionState {
    UNKNOWN, ONLINE, OFFLINE
}
