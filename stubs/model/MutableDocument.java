// Stand-in for the Firestore SDK's MutableDocument (library internals, no job reaches them).
package model;

public final class MutableDocument {
    public final DocumentKey key;
    public SnapshotVersion version = SnapshotVersion.NONE;
    public DocumentState documentState = DocumentState.SYNCED;
    public ObjectValue value;

    public MutableDocument(DocumentKey key) {
        this.key = key;
    }

    /**
     * Leaves documentState as it was, unlike Firestore, which also resets it to SYNCED.
     */
    public MutableDocument convertToFoundDocument(SnapshotVersion version, ObjectValue value) {
        this.version = version;
        this.value = value;
        return this;
    }
}
