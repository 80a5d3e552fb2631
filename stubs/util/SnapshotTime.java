// Stand-in for the Firestore SDK's Timestamp (library internals, no job reaches them).
package util;

public final class SnapshotTime {
    public final long seconds;
    public final int nanos;

    public SnapshotTime(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
