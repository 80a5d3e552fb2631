// Stand-in for a Kotlin-stdlib sequence implementation folded into the project (library internals, no job
// reaches them): a sequence over the elements of an Iterable.
package sources;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SourceSequence implements Sequence {
    public final Iterable source;

    public SourceSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
