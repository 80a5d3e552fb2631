// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), k2_2:
// the result of a Venmo payment-context request: a is its id.
package com.braintreepayments.api;

public class k2_2 {
    public String a;
}
