/*
 * Declares the storage operations an LRU collector relies on: visiting targets with a
 * SequenceNumberConsumer, reading the current sequence number and byte size, and removing targets
 * or orphaned documents for a given sequence number.
 */
package app.sync;

import android.util.SparseArray;

import util.ValueConsumer;

public interface LruDelegate {

    void setReferenceListener(ValueConsumer propagationCallback);

    void forEachTarget(SequenceNumberConsumer target);

    long getSequenceNumber();

    long getByteSize();

    int removeTargets(long sequenceNumber, SparseArray liveTargets);

    int removeOrphanedDocuments(long sequenceNumber);

}
