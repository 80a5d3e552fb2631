// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), M1_2:
// an authorization: b is its raw value.
package com.braintreepayments.api;

public class M1_2 {
    public String b;
}
