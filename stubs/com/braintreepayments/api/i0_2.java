// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), i0_2.
package com.braintreepayments.api;

public interface i0_2 {
    void b(Exception error, java.util.List cardTypes);
}
