/*
 * Focus listener holding a setTextLocales activity. When the activity's H view gains focus and is
 * both enabled and focusable, it posts a C0_2 that carries this listener. C0_2 later reaches the
 * activity through the a field to show the keyboard. Losing focus only steps the D0_2 counters
 * modulo 128.
 */
package com.solretix.http;

import android.view.View;

public final class D0_2 implements J_2 {
    public static int b;
    public static int c = 1;
    public final setTextLocales a;

    // shows the soft keyboard once the enabled, focusable input gains focus
    @Override
    public final void onFocusChange(View view, boolean z) {
        int b = D0_2.b;
        // This reduces to (b + 121) % 128, so b = 10 gives c = 3.
        D0_2.c = ((b ^ 0x7a) + ((b & 0x7a) << 1) - 1) % 128;
        if (z) {
            // Only the local copy changes here, leaving the static b untouched, and c becomes (b +
            // 23) % 128.
            b += 23;
            D0_2.c = b % 128;
            setTextLocales activity = this.a;
            if (setTextLocales.H(activity).isEnabled()) {
                int b1 = D0_2.b;
                int i = ((b1 | 0x4e) << 1) - (b1 ^ 0x4e) - 1;
                D0_2.c = i % 128;
                int i1 = i % 2;
                boolean focusable = setTextLocales.H(activity).isFocusable();
                if (i1 == 0) {
                    int i2 = 81 / 0;
                }
                if (focusable) {
                    View input = setTextLocales.H(activity);
                    C0_2 showKeyboard = new C0_2();
                    showKeyboard.a = this;
                    // Posting defers the keyboard request until the view's queue runs it, after
                    // the current focus change has been handled.
                    input.post(showKeyboard);
                    int c = D0_2.c;
                    int i2 = c & ~0x7b | ~c & 0x7b;
                    int i3 = -(-((c & 0x7b) << 1));
                    D0_2.b = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
                }
            }
        }
        int c = D0_2.c;
        int i = (c & 0x13) + (c | 0x13);
        D0_2.b = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The activity passed here is the one C0_2 reads back through listener.a.
     */
    public D0_2(setTextLocales a) {
        this.a = a;
    }
}
