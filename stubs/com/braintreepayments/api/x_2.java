// Stand-in for a minified Braintree Drop-in enum (com.braintreepayments.api:drop-in, AAR only), x_2:
// the bottom sheet's visibility state.
package com.braintreepayments.api;

public enum x_2 {
    SHOWN, HIDDEN
}
