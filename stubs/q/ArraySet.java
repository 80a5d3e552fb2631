// Stand-in for the minified androidx.collection ArraySet that AppCompatDelegate keeps its live
// delegates in: a set held in an array, read by index.
package q;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public class ArraySet<E> extends AbstractSet<E> {
    final ArrayList<E> items = new ArrayList<>();

    @Override
    public boolean add(E element) {
        if (items.contains(element)) {
            return false;
        }
        return items.add(element);
    }

    public E valueAt(int index) {
        return items.get(index);
    }

    public E removeAt(int index) {
        return items.remove(index);
    }

    @Override
    public Iterator<E> iterator() {
        return new ElementIterator<>(this);
    }

    @Override
    public int size() {
        return items.size();
    }
}
