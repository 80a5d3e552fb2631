// Stand-in for a minified Play services measurement feature-flag class; a() is the flag read that
// the analytics code makes before a flagged step, with no effect here.
package com.google.android.gms.internal.measurement;

public final class K4_2 {
    private K4_2() {
    }

    public static void a() {
    }
}
