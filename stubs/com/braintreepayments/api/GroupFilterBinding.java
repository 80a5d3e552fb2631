// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), GroupFilterBinding:
// used by the code as a view binding of thirteen views; tvApply is the fourth (the apply button of the group filter).
package com.braintreepayments.api;

import android.view.View;

public class GroupFilterBinding {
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
    public final View l;
    public final View m;
    public final View tvApply;

    public GroupFilterBinding(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m) {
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
        this.l = l;
        this.m = m;
        this.tvApply = d;
    }
}
