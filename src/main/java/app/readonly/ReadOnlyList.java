/*
 * Read-only List base built on AbstractReadOnlyCollection. The index-based add, addAll, remove and
 * set all throw UnsupportedOperationException. equals, hashCode, indexOf and lastIndexOf are
 * computed by walking iterators. List iterators and sublists are views that read through this
 * list's get and itemCount, which subclasses provide.
 */
package app.readonly;

import checks.NullChecks;

import L.k0_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractReadOnlyCollection implements List {
    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Equal to any List with the same size and pairwise-equal elements in order, with nulls
     * compared through areEqual; for example, [1,2] equals an ArrayList [1,2] but not [2,1].
     */
    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }

        Collection other = (Collection) obj;
        NullChecks.checkNotNullParameter(other, "other");
        // Sizes are compared first, so the lockstep walk can call otherIterator.next() without
        // running past its end.
        if (size() == other.size()) {
            Iterator otherIterator = other.iterator();
            Iterator it = iterator();
            while (it.hasNext()) {
                if (!NullChecks.areEqual(it.next(), otherIterator.next())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the java.util.List formula so hashes agree with other equal lists: start at 1, then
     * multiply by 31 and add each element's hash (0 for null). For example, [1,2] gives
     * (1*31+1)*31+2 = 994.
     */
    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        int i = 0;
        Iterator it = iterator();
        while (true) {
            if (!it.hasNext()) {
                return -1;
            }
            if (NullChecks.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new k0_2(1, this);
    }

    /**
     * Walks backwards from the end. After previous() returns a match, the cursor sits on that
     * element's index, so nextIndex() gives it. For example, in [a,b,a] the first step back from 3
     * matches a and returns 2.
     */
    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        ListIterator readOnlyListIterator = listIterator(size());
        while (true) {
            if (!readOnlyListIterator.hasPrevious()) {
                return -1;
            }
            if (NullChecks.areEqual(readOnlyListIterator.previous(), obj)) {
                return readOnlyListIterator.nextIndex();
            }
        }
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Returns a view that reads through this list rather than a copy; ReadOnlySubList validates
     * the bounds when it is built.
     */
    @Override // java.util.List
    public final List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }
}
