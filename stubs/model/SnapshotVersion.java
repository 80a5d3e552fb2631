// Stand-in for the Firestore SDK's SnapshotVersion (library internals, no job reaches them).
package model;

import util.SnapshotTime;

public final class SnapshotVersion {
    public static final SnapshotVersion NONE = new SnapshotVersion(new SnapshotTime(0, 0));

    public final SnapshotTime timestamp;

    public SnapshotVersion(SnapshotTime timestamp) {
        this.timestamp = timestamp;
    }
}
