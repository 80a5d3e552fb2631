// Stand-in for the minified iterator over the elements of an androidx.collection ArraySet.
package q;

public final class ElementIterator<E> extends IndexBasedArrayIterator<E> {
    private final ArraySet<E> set;

    public ElementIterator(ArraySet<E> set) {
        super(set.size());
        this.set = set;
    }

    @Override
    protected E elementAt(int index) {
        return set.valueAt(index);
    }

    @Override
    protected void removeAt(int index) {
        set.removeAt(index);
    }
}
