// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), G0_2.
package com.braintreepayments.api;

public interface G0_2 {
    void b(Exception error, Object paymentMethods);
}
