// Stand-in for the Kotlin-stdlib iterator of a take(n) sequence (library internals, no job reaches them):
// gives at most count elements of the wrapped sequence.
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.sequence.TakeSequence;

public final class TakeIterator implements Iterator {
    public int left;
    public final Iterator inner;

    public TakeIterator(TakeSequence owner) {
        this.left = owner.count;
        this.inner = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return left > 0 && inner.hasNext();
    }

    @Override
    public Object next() {
        if (left == 0) {
            throw new NoSuchElementException();
        }
        left--;
        return inner.next();
    }
}
