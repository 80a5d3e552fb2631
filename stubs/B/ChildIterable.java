// Stand-in for Firebase Realtime Database's DataSnapshot.getChildren() iterable (firebase-database, AAR
// only), minified name B.ChildIterable: iterates the children of a snapshot, one Snapshot each.
package B;

import java.util.Iterator;

import o5.Snapshot;

public final class ChildIterable implements Iterable<Snapshot> {
    public final Snapshot snapshot;
    private final Iterator<Snapshot> children;

    public ChildIterable(Snapshot snapshot, Iterator<Snapshot> children) {
        this.snapshot = snapshot;
        this.children = children;
    }

    @Override
    public Iterator<Snapshot> iterator() {
        return children;
    }
}
