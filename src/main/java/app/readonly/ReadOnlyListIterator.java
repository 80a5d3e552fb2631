/*
 * Bidirectional, read-only cursor over a ReadOnlyList. nextIndex() reports the stored position,
 * previousIndex() is one less, and previous() moves back one step before reading list.get at the
 * new position. add and set always throw UnsupportedOperationException.
 */
package app.readonly;

import L.k0_2;

import M1.o_2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends k0_2 implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList list, int i) {
        super(1, list);
        this.list = list;
        o_2.m(i, list.itemCount());
        this.b = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.b > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.b;
    }

    /**
     * For example, from position 2, previous() moves to 1 and returns list.get(1); at position 0
     * it throws NoSuchElementException.
     */
    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.b - 1;
        this.b = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.b - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
