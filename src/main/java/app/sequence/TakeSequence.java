/*
 * Holds a source sequence and a non-negative count, and creates a TakeIterator over this instance
 * for each iteration.
 */
package app.sequence;

import checks.NullChecks;

import iteration.TakeIterator;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TakeSequence implements Sequence {
    public final int count;
    public final Sequence sequence;

    public TakeSequence(Sequence sequence, int count) {
        NullChecks.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // The fields are assigned before this check; a negative count such as -1 throws
        // IllegalArgumentException, while 0 is accepted.
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        return new TakeIterator(this);
    }
}
