/*
 * Click listener bound to a setTextLocales activity. It expands or collapses the view returned by
 * L and sets a matching end drawable on the view returned by W, stepping the B0_2 counters modulo
 * 128 on each click.
 */
package com.solretix.http;

import android.view.View;

import counters.CounterMath;

public final class B0_2 implements K_2 {
    public static int b;
    public static int c = 1;
    public setTextLocales a;

    // toggles the section's visibility and swaps the end drawable
    @Override
    public final void onClick(View view) {
        int b = B0_2.b;
        // This reduces to (b + 111) % 128, so b = 20 gives c = 3.
        B0_2.c = ((b & ~0x6f | ~b & 0x6f) + ((b & 0x6f) << 1)) % 128;
        setTextLocales activity = this.a;
        // 0 is View.VISIBLE, so only a shown section is collapsed, and INVISIBLE or GONE both lead
        // to expanding.
        if (setTextLocales.L(activity).getVisibility() == 0) {
            int i = B0_2.b + 105;
            B0_2.c = i % 128;
            if (i % 2 == 0) {
                setTextLocales.L(activity).setVisibility(49);
                setTextLocales.W(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231312, 1);
            } else {
                // 8 is View.GONE, which also frees the section's layout space. In the relative
                // drawable call the third argument is the end slot.
                setTextLocales.L(activity).setVisibility(8);
                setTextLocales.W(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231312, 0);
            }
            int c = B0_2.c;
            int i1 = c & 0x49;
            B0_2.b = CounterMath.subtractMod((c ^ 0x49 | i1) << 1, ~-((c | 0x49) & ~i1), 1, 128);
            return;
        }
        setTextLocales.L(activity).setVisibility(0);
        // The start, top and bottom slots get 0, which leaves them without a drawable.
        setTextLocales.W(activity).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231253, 0);
        int c = B0_2.c;
        int i = c & 0x27;
        B0_2.b = (i + (c ^ 0x27 | i)) % 128;
    }
}
