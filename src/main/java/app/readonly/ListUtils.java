/*
 * Small Iterable helpers. sizeOf and sizeOrDefault return a Collection's real size but a fixed 10
 * for any other Iterable, so their result is exact only for Collections. copyList copies the
 * elements in order into a new ArrayList.
 */
package app.readonly;

import checks.NullChecks;

import utils.ArrayUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public abstract class ListUtils extends ArrayUtils {
    public static int sizeOrDefault(Iterable iterable) {
        NullChecks.checkNotNullParameter(iterable, "<this>");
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
