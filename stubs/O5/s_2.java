// Stand-in for the Firestore SDK's SnapshotVersion, minified name O5.s_2 (library internals, no job reaches them).
package O5;

public final class s_2 {
    public final long seconds;
    public final int nanos;

    public s_2(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public String toString() {
        return "SnapshotVersion(seconds=" + seconds + ", nanos=" + nanos + ")";
    }
}
