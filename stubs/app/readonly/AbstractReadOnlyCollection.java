// Stand-in for Kotlin-stdlib's AbstractCollection (library internals, no job reaches them): a read-only
// collection whose size is itemCount(); every mutator throws.
package app.readonly;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only collection sized by itemCount(). toString lists the items with Arrays.toString, so a
 * collection that holds itself recurses without end, unlike Kotlin's AbstractCollection, which
 * prints "(this Collection)" for such an item.
 */
public abstract class AbstractReadOnlyCollection implements Collection, KMappedMarker {
    public abstract int itemCount();

    @Override
    public final int size() {
        return itemCount();
    }

    @Override
    public boolean isEmpty() {
        return itemCount() == 0;
    }

    @Override
    public boolean contains(Object element) {
        for (Object item : this) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[itemCount()];
        int i = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            array[i++] = it.next();
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Object[] items = toArray();
        if (array.length < items.length) {
            return Arrays.copyOf(items, items.length, array.getClass());
        }
        System.arraycopy(items, 0, array, 0, items.length);
        if (array.length > items.length) {
            array[items.length] = null;
        }
        return array;
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
