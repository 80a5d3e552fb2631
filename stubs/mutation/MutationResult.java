// Stand-in for the Firestore SDK's MutationResult (library internals, no job reaches them).
package mutation;

import java.util.List;

import model.SnapshotVersion;

public final class MutationResult {
    public final SnapshotVersion version;
    public final List transformResults;

    public MutationResult(SnapshotVersion version, List transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
