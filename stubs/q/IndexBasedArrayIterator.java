// Stand-in for the minified androidx.collection IndexBasedArrayIterator: walks a collection by
// index through elementAt/removeAt.
package q;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexBasedArrayIterator<T> implements Iterator<T> {
    private int size;
    private int index;
    private boolean canRemove;

    public IndexBasedArrayIterator(int startingSize) {
        size = startingSize;
    }

    protected abstract T elementAt(int index);

    protected abstract void removeAt(int index);

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        T element = elementAt(index);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        removeAt(index);
        size--;
        canRemove = false;
    }
}
