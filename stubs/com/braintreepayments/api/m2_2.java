// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), m2_2.
package com.braintreepayments.api;

public interface m2_2 {
    void f(k2_2 result, Exception error);
}
