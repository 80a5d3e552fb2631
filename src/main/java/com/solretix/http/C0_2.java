/*
 * Runnable posted by D0_2 that fetches the input method service through the Context held in the
 * activity's E0 reference. It then asks that service to show the soft keyboard for the activity's
 * H view, stepping the C0_2 and setTextLocales counters modulo 128.
 */
package com.solretix.http;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;

import counters.CounterMath;

public final class C0_2 implements Runnable {
    public static int b;
    public static int c = 1;
    public D0_2 a;

    @Override
    public final void run() {
        int b = C0_2.b;
        C0_2.c = (-2 - ~(((b | 0x6e) << 1) - (b ^ 0x6e))) % 128;
        D0_2 listener = this.a;
        setTextLocales activity = listener.a;
        int i = setTextLocales.H0;
        int i1 = CounterMath.subtractMod((i | 0x6a) << 1, i ^ 0x6a, 1, 128);
        setTextLocales.G0 = i1;
        Reference reference = activity.E0;
        // This reduces to i1 + 57, so H0 becomes (G0 + 57) % 128 using the G0 just stored.
        int i2 = (i1 & 0x3a) + (i1 | 0x3a) - 1;
        setTextLocales.H0 = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) ((Context) reference.get())
                .getSystemService("input_method");
        // getSystemService can return null, and in that case no keyboard request is made.
        if (inputMethodManager != null) {
            int c = C0_2.c;
            int i3 = ((c | 0x49) << 1) - ~-(~c & 0x49 | c & ~0x49) - 1;
            C0_2.b = i3 % 128;
            int i4 = i3 % 2;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may decline rather
            // than forcing the keyboard open.
            inputMethodManager.showSoftInput(setTextLocales.H(listener.a), 1);
        }
        int c = C0_2.c;
        C0_2.b = ((c ^ 0x6f) + ((c & 0x6f) << 1)) % 128;
    }
}
