package collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The one shared empty, read-only list (Kotlin's emptyList()); INSTANCE, instance and EMPTY are
 * the names the app's files use for it. Adding to it throws UnsupportedOperationException.
 */
public final class EmptyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList instance = INSTANCE;
    public static final EmptyList EMPTY = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        // Every index fails, 0 included; for example, get(0) names index 0 in the message.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    /**
     * Deserialization hands back INSTANCE, so an == check against it still holds after a round
     * trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
