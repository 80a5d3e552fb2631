// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), n_2.
package com.braintreepayments.api;

public interface n_2 {
    default void e(Object authorization, Exception error) {}
}
