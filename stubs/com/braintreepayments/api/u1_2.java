// Stand-in for a minified Braintree Drop-in callback interface (com.braintreepayments.api:drop-in,
// AAR only), u1_2.
package com.braintreepayments.api;

public interface u1_2 {
}
