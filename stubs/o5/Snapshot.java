// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database, AAR only), minified name
// o5.Snapshot: the value at a reference when a listener fires (indexedNode and node are the same
// indexed node, under the two names the code reads).
package o5;

public final class Snapshot {
    public final DatabaseReference reference;
    public final IndexedNode indexedNode;
    public final IndexedNode node;

    Snapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.indexedNode = new IndexedNode(reference, value);
        this.node = this.indexedNode;
    }

    public boolean exists() {
        return indexedNode.node.getValue() != null;
    }
}
