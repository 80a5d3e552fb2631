// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), c0_2.
package com.braintreepayments.api;

public interface c0_2 {
    void a(String responseBody, Exception error);
}
