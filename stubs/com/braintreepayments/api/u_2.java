// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), u_2:
// the Drop-in bottom-sheet fragment: Z its view model, E_3 its root view.
package com.braintreepayments.api;

import android.view.View;

public class u_2 extends w_2 {
    public E0_2 Z;
    public View E_3;
}
