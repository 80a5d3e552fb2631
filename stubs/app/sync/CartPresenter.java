// Stand-in for the Firestore SDK's LocalStore (library internals, no job reaches them): local view references, target data by target id,
// the target cache and the persistence's reference delegate.
package app.sync;

import android.util.SparseArray;

import collection.ImmutableSortedSet;
import model.DocumentKey;
import support.DialogBottomSheetBinding;

public class CartPresenter {
    public final DialogBottomSheetBinding references =
            new DialogBottomSheetBinding(new ImmutableSortedSet(), new ImmutableSortedSet());
    public final SparseArray<TargetData> targetDataByTarget = new SparseArray<>();
    public final TargetCache targetCache = new TargetCache();
    public final Persistence persistence = new Persistence();

    /** Target data is written to the cache only when its snapshot version moved. */
    public static boolean shouldPersistTargetData(TargetData oldData, TargetData newData, Object change) {
        // Ignores change, while Firestore's LocalStore decides from the resume tokens, their age
        // and the change's document count.
        return oldData.snapshotVersion != newData.snapshotVersion;
    }

    public static class TargetCache {
        public final SparseArray<TargetData> stored = new SparseArray<>();

        public void updateTargetData(TargetData data) {
            stored.put(data.targetId, data);
        }
    }

    public static class Persistence {
        public final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

        public ReferenceDelegate getReferenceDelegate() {
            return referenceDelegate;
        }
    }

    public static class ReferenceDelegate {
        public void removeReference(DocumentKey key) {
        }
    }
}
