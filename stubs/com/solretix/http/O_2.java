// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// list and character helpers with the obfuscation counters a and b: a(list) copies a list of char arrays
// into strings, c(chars) clears a char array.
package com.solretix.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class O_2 {
    public static int a;
    public static int b = 1;

    private O_2() {
    }

    public static List a(ArrayList items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(item instanceof char[] ? new String((char[]) item) : String.valueOf(item));
        }
        return out;
    }

    public static void c(char[] chars) {
        Arrays.fill(chars, '\0');
    }
}
