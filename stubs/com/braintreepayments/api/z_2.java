// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), z_2:
// the view-pager animation helper: d() runs the pending step.
package com.braintreepayments.api;

public class z_2 {
    public void d() {
    }
}
