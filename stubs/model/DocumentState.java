// Stand-in for the Firestore SDK's MutableDocument.DocumentState (library internals, no job reaches them).
package model;

public enum DocumentState {
    HAS_LOCAL_MUTATIONS, HAS_COMMITTED_MUTATIONS, SYNCED
}
