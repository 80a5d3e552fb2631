/*
 * Lets a SourceSequence be used wherever an Iterable is needed, such as a for-each loop, by
 * passing each iterator() call straight to the sequence.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import sources.SourceSequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public SequenceIterable(SourceSequence sourceSequence) {
        this.sequence = sourceSequence;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
