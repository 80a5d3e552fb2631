// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), i_2.
package com.braintreepayments.api;

public interface i_2 {
    void h();
}
