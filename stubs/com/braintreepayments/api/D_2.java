// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), D_2:
// used by the code as a view binding of thirteen views, in the order each layout passes them.
package com.braintreepayments.api;

import android.view.View;

public class D_2 extends GroupFilterBinding {
    public D_2(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m) {
        super(a, b, c, d, e, f, g, h, i, j, k, l, m);
        this.d = d;
    }

    /** Where the code uses D_2 as Firestore's client: its work queue (d) and its started check (b); as a binding, d hides the fourth view and holds it too. */
    public Object d;

    public void b() {
    }
}
