package app.readonly;

import A5.y_2;

import h5.X_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class ListUtils extends X_2 {
    /**
     * A Collection reports its real size. Any other Iterable is estimated as 10.
     */
    public static int sizeOrDefault(Iterable iterable) {
        y_2.i(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int sizeOf(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    /** A new list with the same elements in order. */
    public static ArrayList copyList(Iterable iterable) {
        return new ArrayList(CollectionsKt.toList(iterable));
    }
}
