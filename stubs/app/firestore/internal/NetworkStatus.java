// Stand-in for the Firestore SDK's ConnectivityMonitor.NetworkStatus (library internals, no job reaches them).
package app.firestore.internal;

public enum NetworkStatus {
    REACHABLE,
    UNREACHABLE
}
