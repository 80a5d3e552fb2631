// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), w0_2:
// used by the code as a view binding: eleven views in the order each layout passes them, kind naming the layout.
package com.braintreepayments.api;

import android.view.View;

public class w0_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final int kind;

    public w0_2(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.kind = kind;
    }
}
