// Stand-in for the minified protobuf Timestamp message: seconds and nanos, set through its builder.
package com.google.protobuf;

public final class P0_2 extends L_2 {
    public long seconds;
    public int nanos;

    /** New builder. */
    public static I_2 B() {
        return new I_2(new P0_2());
    }

    /** Sets seconds. */
    public static void w(P0_2 timestamp, long seconds) {
        timestamp.seconds = seconds;
    }

    /** Sets nanos. */
    public static void x(P0_2 timestamp, int nanos) {
        timestamp.nanos = nanos;
    }
}
