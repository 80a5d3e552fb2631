// Stand-in for a minified Kotlin-stdlib iterator class (AbstractList's IteratorImpl, library internals, no
// job reaches them): b is the index that next() returns.
package L;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class k0_2 implements Iterator {
    public final int kind;
    public final List list;
    public int b;

    public k0_2(int kind, Object list) {
        this.kind = kind;
        this.list = (List) list;
    }

    @Override
    public boolean hasNext() {
        return b < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(b++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
