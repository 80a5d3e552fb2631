/*
 * Abstract list base whose size() comes from count(). Subclasses supply count() and elementAt(i),
 * along with the get(int) that AbstractList requires.
 */
package app.readonly;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMappedMarker {
    public abstract int count();

    public abstract Object elementAt(int i);

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return elementAt(i);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
