// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// a two-state owner; b is told after its state a changes.
package com.solretix.http;

public class G_2 {
    public int a;

    public static void b(G_2 owner) {
    }
}
