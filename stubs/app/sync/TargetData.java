// Stand-in for the Firestore SDK's TargetData (library internals, no job reaches them): a target, its id, sequence number, purpose,
// snapshot versions, resume token and expected count.
package app.sync;

import com.google.protobuf.n_2;

import core.QueryTarget;
import model.SnapshotVersion;

public class TargetData {
    public long sequenceNumber;
    public QueryTarget target;
    public int targetId;
    public TargetPurpose purpose;
    public SnapshotVersion snapshotVersion;
    public SnapshotVersion lastLimboFreeSnapshotVersion;
    public n_2 resumeToken;
    public Integer expectedCount;

    public TargetData() {
    }

    public TargetData(QueryTarget target, int targetId, long sequenceNumber, TargetPurpose purpose,
            SnapshotVersion snapshotVersion, SnapshotVersion lastLimboFreeSnapshotVersion, n_2 resumeToken,
            Integer expectedCount) {
        this.target = target;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
        this.purpose = purpose;
        this.snapshotVersion = snapshotVersion;
        this.lastLimboFreeSnapshotVersion = lastLimboFreeSnapshotVersion;
        this.resumeToken = resumeToken;
        this.expectedCount = expectedCount;
    }
}
