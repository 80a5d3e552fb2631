// Stand-in for the Firestore SDK's immutable sorted set (library internals, no job reaches them): each
// change returns a new set.
package collection;

import java.util.Iterator;
import java.util.TreeSet;

public final class ImmutableSortedSet implements Iterable {
    private final TreeSet items;

    /**
     * Sorts by natural order; the Firestore set takes a comparator.
     */
    public ImmutableSortedSet() {
        this(new TreeSet());
    }

    private ImmutableSortedSet(TreeSet items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    public ImmutableSortedSet insert(Object item) {
        TreeSet copy = new TreeSet(items);
        copy.add(item);
        return new ImmutableSortedSet(copy);
    }

    public ImmutableSortedSet remove(Object item) {
        TreeSet copy = new TreeSet(items);
        copy.remove(item);
        return new ImmutableSortedSet(copy);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
