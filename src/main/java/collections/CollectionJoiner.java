package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's list helpers, the Kotlin collection functions in the shape its files call them. Several
 * names stand for one function (firstOrNull, firstItem and getFirst; take and takeFirst...); a
 * trailing int argument is a default-argument mask from the calling code.
 */
public class CollectionJoiner {

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object firstItem(Iterable iterable) {
        return firstOrNull(iterable);
    }

    public static Object getFirst(Iterable iterable) {
        return firstOrNull(iterable);
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /** The element at index, or null when the index is outside the list. */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * This is the same lookup with the arguments swapped. A negative index also gives null.
     */
    public static Object getOrNull(int index, List list) {
        return getOrNull(list, index);
    }

    /** The element at index, or null for an index outside the list (a slot that holds nothing). */
    public static Object elementAt(Iterable iterable, int index) {
        return CollectionsKt.elementAtOrNull(iterable, index);
    }

    /** The first n elements (all of them when there are fewer). */
    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException.
        return CollectionsKt.take(iterable, n);
    }

    public static List takeFirst(Iterable iterable, int n) {
        return take(iterable, n);
    }

    /** All but the first n elements. */
    public static List drop(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException. An n at or past the size gives an empty
        // list.
        return CollectionsKt.drop(iterable, n);
    }

    public static List filterNotNull(Iterable iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** Elements in first-seen order, each once. */
    public static List distinct(Iterable iterable) {
        // Elements are compared with equals and hashCode, and a null is kept once like any other
        // element.
        return CollectionsKt.distinct(iterable);
    }

    /** A new list with the same elements, independent of the source. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List snapshot(Iterable iterable) {
        return toList(iterable);
    }

    public static List toMutableList(Iterable iterable) {
        // This returns a fresh mutable copy. Changes to it never reach the source.
        return CollectionsKt.toMutableList(iterable);
    }

    /** The same elements seen as a plain Iterable. */
    public static Iterable toIterable(Iterable iterable) {
        // No copy is made, so changes to the source show through.
        return iterable;
    }

    /** A new list sorted by the comparator; equal elements keep their order. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Joins the elements with the separator; a null prefix or postfix is none, and a null transform
     * writes each element as its text.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        // defaultsMask is ignored. A limit of -1 means no truncation, so "..." never appears. For
        // example, [1, 2] with ", ", "[" and "]" gives "[1, 2]".
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaultsMask);
    }

    /** Always throws, with the message when one is given. */
    public static Void fail(String message) {
        // Declared as Void so callers can use it in a return position. It never returns.
        throw new AssertionError(message);
    }
}
