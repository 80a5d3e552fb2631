package app.sequence;

import markers.MutableEntryMarker;

import sources.SourceSequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, MutableEntryMarker {
    public final Sequence sequence;

    public SequenceIterable(SourceSequence sourceSequence) {
        this.sequence = sourceSequence;
    }

    /**
     * Each call asks the wrapped sequence anew; nothing is cached here.
     */
    @Override // java.lang.Iterable
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
