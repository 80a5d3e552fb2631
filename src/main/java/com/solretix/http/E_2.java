/*
 * Checked-change listener that toggles the int state a of its G_2 owner and then calls G_2.b with
 * that owner. It also steps the E_2 counters modulo 128.
 */
package com.solretix.http;

import android.widget.CompoundButton;

public final class E_2 implements F_2 {
    public static int b;
    public static int c = 1;
    public G_2 a;

    // flips the owner's state between 0 and 1
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        int b = E_2.b;
        int i = b & 0x3b;
        int i1 = ((b | 0x3b) & ~i) - ~-(-(i << 1)) - 1;
        int i2 = i1 % 128;
        E_2.c = i2;
        int i3 = i1 % 2;
        G_2 owner = this.a;
        if (i3 == 0) {
            int state = owner.a;
            throw null;
        }
        // The checked flag z is ignored. Any value other than 1, including 0 or 2, becomes 1, and
        // only 1 becomes 0.
        if (owner.a != 1) {
            owner.a = 1;
            int i4 = i2 & 0x13;
            int i5 = -(-(i2 ^ 0x13 | i4));
            E_2.b = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
        } else {
            owner.a = 0;
            E_2.b = ((i2 & 0x17) + (i2 | 0x17)) % 128;
        }
        // This call runs after the update, so G_2.b sees the new state.
        G_2.b(owner);
        int c = E_2.c;
        int i4 = c & 0x1f;
        int i5 = -(-(c ^ 0x1f | i4));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        E_2.b = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }
}
