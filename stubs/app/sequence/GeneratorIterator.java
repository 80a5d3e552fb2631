// Stand-in for the Kotlin-stdlib iterator of generateSequence(seed, next) (library internals, no job reaches
// them): starts from the seed function's value and applies the next function until it gives null.
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GeneratorIterator implements Iterator {
    public final Function0 seed;
    public final Function1 next;
    public Object nextItem;
    public int state = -2;

    public GeneratorIterator(Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    private void calcNext() {
        nextItem = state == -2 ? seed.invoke() : next.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }
}
