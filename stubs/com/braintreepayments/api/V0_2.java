// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), V0_2.
package com.braintreepayments.api;

public interface V0_2 {
    void b(a0_2 configuration, Exception error);
}
