/*
 * Lazily maps the elements of a TransformSequence's source through its transform, one element per
 * next call.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TransformIterator implements Iterator, KMappedMarker {
    public final Iterator inner;
    public final TransformSequence owner;

    public TransformIterator(TransformSequence transformSequence) {
        this.owner = transformSequence;
        // The source is cast to Sequence and its iterator is taken once here. This fits only the
        // kind 1 TransformSequence built from a SourceSequence, since a kind 0 source is a
        // Function0.
        this.inner = ((Sequence) transformSequence.source).iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        // The transform runs on each next call, not in advance: with elements 1 and 2 and a
        // doubling transform, 2 and then 4 appear as they are requested.
        return this.owner.transform.invoke(this.inner.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
