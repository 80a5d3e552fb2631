/*
 * Immutable description of one target's update: its id, whether it is current, and the document
 * keys added and removed, each held as an ImmutableSortedSet.
 */
package app.sync;

import collection.ImmutableSortedSet;

public final class TargetChange {

    public final int targetId;

    public final boolean current;

    public final ImmutableSortedSet addedDocuments;

    public final ImmutableSortedSet removedDocuments;

    public TargetChange(int targetId, boolean current, ImmutableSortedSet addedDocuments, ImmutableSortedSet removedDocuments
    ) {
        this.targetId = targetId;
        this.current = current;
        this.addedDocuments = addedDocuments;
        this.removedDocuments = removedDocuments;
    }
}
