package utils;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's array and list helpers: arrays turned into mutable lists, the last index, stream
 * copying and the short form of a count shown on posts, comments and reactions. Several names stand
 * for one function (arrayListOf, toList, asList, toArrayList...). Presenters extend it.
 */
public class ArrayUtils {

    /** A new mutable list holding the array's elements in order. */
    public static ArrayList arrayListOf(Object[] elements) {
        // Arrays.asList is a view over the array. Copying it into a new ArrayList lets the list
        // grow and keeps later writes to the array out of it. A null array throws
        // NullPointerException.
        return new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList toArrayList(Object[] elements) {
        return arrayListOf(elements);
    }

    public static ArrayList toList(Object[] elements) {
        return arrayListOf(elements);
    }

    public static ArrayList asList(Object[] elements) {
        return arrayListOf(elements);
    }

    /**
     * An array argument picks this overload over listOf(Object), so its elements are spread out
     * rather than wrapped as one element.
     */
    public static ArrayList listOf(Object[] elements) {
        return arrayListOf(elements);
    }

    /** A new mutable list of the one element. */
    public static ArrayList listOf(Object element) {
        ArrayList list = new ArrayList(1);
        list.add(element);
        return list;
    }

    /** An unmodifiable list of the one element. */
    public static List singleton(Object element) {
        // Calling add or set on the result throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Always throws and never returns normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** A handler on the main thread of the given context. */
    public static Handler getMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    /** Copies every byte of input to output, leaving both open; returns the number copied. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        // Reads up to 8192 bytes at a time. The loop ends only at end of stream (-1).
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /**
     * A count as shown next to a post or comment: null is 0, below 1000 the number itself, above
     * that one decimal (cut, not rounded) with K, M or B, and no ".0": 999, 1K, 1.5K, 12.3M.
     */
    public static String formatCount(Integer count) {
        // The value is a long, so Math.abs below cannot overflow on Integer.MIN_VALUE.
        long value = count == null ? 0 : count;
        if (Math.abs(value) < 1000) {
            return String.valueOf(value);
        }
        String[] units = {"K", "M", "B"};
        int unit = -1;
        long scaled = value;
        long tenths = 0;
        // Each pass moves up one unit and keeps the next digit down as tenths. For example,
        // 12345678 gives 12345 (tenths 6), then 12 (tenths 3), which is "12.3M". B is the last
        // unit.
        while (Math.abs(scaled) >= 1000 && unit < units.length - 1) {
            tenths = (scaled % 1000) / 100;
            scaled /= 1000;
            unit++;
        }
        // For negatives, tenths is negative too, hence Math.abs: -1550 gives "-1.5K".
        return tenths == 0 ? scaled + units[unit] : scaled + "." + Math.abs(tenths) + units[unit];
    }
}
