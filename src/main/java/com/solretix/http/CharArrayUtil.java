/*
 * Converts between Strings and char arrays, joins a list of char arrays into one String, fills
 * arrays with a fill character, and tests arrays for null or empty. Each method also reads and
 * rewrites the shared static cursor and seed, so the order of calls across the class changes their
 * values. wipe calls isNullOrEmpty, which rewrites both counters partway through wipe's own
 * update.
 */
package com.solretix.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import text.FieldText;

public abstract class CharArrayUtil {
    // Counters mixed on every call; some states make a call throw.
    public static int cursor;
    public static int seed;

    static {
        // ~0 has every bit set, so i is 97; seed starts at 97, and because 97 is odd, class
        // loading continues.
        int i = ~0 & 97;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Appends each array in iteration order; an empty list gives an empty String.
     */
    public static String joinChars(ArrayList<char[]> arrayList) {
        StringBuilder builder = new StringBuilder();
        Iterator<char[]> iterator = arrayList.iterator();
        int s = seed;
        // Equals seed + 73, by the identity (a | b) * 2 - (a ^ b) = a + b; with seed 97 this is
        // 170, so cursor becomes 42.
        int i = ((s | 73) << 1) - (s ^ 73);
        while (true) {
            cursor = i % 128;
            if (!iterator.hasNext()) {
                break;
            }
            int s1 = seed;
            int i1 = s1 & 103;
            int i2 = (s1 | 103) & ~i1;
            int i3 = -(-(i1 << 1));
            int i4 = (i2 & i3) + (i2 | i3);
            cursor = i4 % 128;
            if (i4 % 2 != 0) {
                builder.append(iterator.next());
                throw null;
            }
            builder.append(iterator.next());
            i = seed + 55;
        }
        String result = builder.toString();
        int c = cursor;
        seed = FieldText.combine(c ^ 103, ~-(-((c & 103) << 1)), 1, 128);
        return result;
    }

    /**
     * Returns a new String for a non-empty array, and null for both a null and a zero-length
     * array.
     */
    public static String charsToString(char[] chars) {
        int c = cursor;
        // (c & 8) + (c | 8) equals c + 8, so seed becomes (cursor + 7) % 128.
        seed = ((c & 8) + (c | 8) - 1) % 128;
        if (chars != null) {
            int i = c & 65;
            seed = (((c ^ 65 | i) << 1) - ((c | 65) & ~i)) % 128;
            if (chars.length != 0) {
                String str = new String(chars);
                int s = seed;
                int i1 = s & 125;
                int i2 = s ^ 125 | i1;
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                cursor = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return str;
            }
        }
        int i2 = seed + 3;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 1 / 0;
        }
        return null;
    }

    /**
     * Overwrites every element with the digit character '0', not the NUL character; for null and
     * zero-length arrays only the counters change.
     */
    public static void wipe(char[] chars) {
        int c = cursor;
        int i3 = (c ^ 66) + ((c & 66) << 1);
        // i3 is cursor + 66, and ~i3 + 2 * i3 equals i3 - 1, so seed becomes (cursor + 65) % 128.
        seed = (~i3 + (i3 << 1)) % 128;
        if (!isNullOrEmpty(chars)) {
            Arrays.fill(chars, '0');
            // This reads the seed left by isNullOrEmpty, not the value set above.
            int i4 = seed;
            int i5 = i4 & 83;
            int i6 = (i4 | 83) & ~i5;
            int i7 = i5 << 1;
            cursor = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
            return;
        }
        cursor = (seed + 35) % 128;
    }

    /**
     * A null or empty String yields a new zero-length array rather than null.
     */
    public static char[] toCharArray(String str) {
        int s = seed;
        cursor = (s + 55) % 128;
        if (str != null) {
            int i2 = (s ^ 15) + ((s & 15) << 1);
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                str.isEmpty();
                throw null;
            }
            if (!str.isEmpty()) {
                char[] charArray = str.toCharArray();
                int i3 = cursor + 11;
                seed = i3 % 128;
                if (i3 % 2 == 0) {
                    int i5 = 85 / 0;
                }
                return charArray;
            }
        }
        char[] chars = new char[0];
        int i4 = seed;
        int i = i4 & 71;
        int i1 = (i4 | 71) & ~i;
        int i2 = -(-(i << 1));
        cursor = ((i1 & i2) + (i1 | i2)) % 128;
        return chars;
    }

    /**
     * True for null or zero-length arrays; the lines below set cursor to (seed + 107) % 128.
     */
    public static boolean isNullOrEmpty(char[] chars) {
        int s = seed;
        int i = (s ^ 107 | s & 107) << 1;
        int i1 = -(~s & 107 | s & ~107);
        int i2 = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        cursor = i2;
        if (chars != null) {
            int i3 = (i2 ^ 93 | i2 & 93) << 1;
            int i4 = -(i2 & ~93 | ~i2 & 93);
            int i5 = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
            seed = i5;
            if (chars.length != 0) {
                int i6 = (i5 ^ 27) + ((i5 & 27) << 1);
                cursor = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return false;
            }
        }
        int s1 = seed;
        int i3 = s1 & 19;
        int i4 = (s1 ^ 19 | i3) << 1;
        int i5 = -((s1 | 19) & ~i3);
        cursor = ((i4 & i5) + (i5 | i4)) % 128;
        return true;
    }

}
