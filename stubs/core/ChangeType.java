// Stand-in for the Firestore SDK's document change type (library internals, no job reaches them).
package core;

public enum ChangeType {
    REMOVED, ADDED, MODIFIED, METADATA
}
