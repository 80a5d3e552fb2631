/*
 * Runnable that passes its a field to the activity's Y method and then queues an x0_2 built from
 * that activity on the UI thread. Along the way it steps the static counters of A0_2 and
 * setTextLocales modulo 128.
 */
package com.solretix.http;

public final class A0_2 implements Runnable {
    public static int c;
    public static int d = 1;
    public t_2 a;
    public setTextLocales b;

    @Override
    public final void run() {
        int c = A0_2.c;
        int i = c & 0x5f;
        int i1 = (c ^ 0x5f | i) << 1;
        int i2 = -((c | 0x5f) & ~i);
        // The bit expression reduces to (c + 95) % 128, so c = 0 leaves d = 95.
        A0_2.d = ((i1 & i2) + (i2 | i1)) % 128;
        int i3 = setTextLocales.G0;
        int i4 = (i3 & 0x21) + (i3 | 0x21);
        setTextLocales.H0 = i4 % 128;
        int i5 = i4 % 2;
        setTextLocales activity = this.b;
        activity.Y(this.a);
        if (i5 == 0) {
            throw null;
        }
        activity.runOnUiThread(new x0_2(activity));
        int i6 = setTextLocales.H0;
        int i7 = i6 & 0x1d;
        int i8 = -(-(i6 | 0x1d));
        setTextLocales.G0 = ((i7 & i8) + (i8 | i7)) % 128;
        int d = A0_2.d;
        A0_2.c = ((d & 0x6d) + (d | 0x6d)) % 128;
    }
}
