// Stand-in for Glide's Preconditions helper (AAR only), minified name c_2: argument checks and an
// equality helper, as the code calls them.
package com.bumptech.glide;

public final class c_2 {
    /** checkNotNull(value, message). */
    public static <T> T h(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** checkNonnegative(value, name). */
    public static int e(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** equal(a, b), null-safe. */
    public static boolean r(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
