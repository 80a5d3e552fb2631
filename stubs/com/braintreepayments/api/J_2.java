// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), J_2:
// the error of a failed shared-preferences read.
package com.braintreepayments.api;

public class J_2 extends Exception {
    public J_2(String message) {
        super(message);
    }
}
