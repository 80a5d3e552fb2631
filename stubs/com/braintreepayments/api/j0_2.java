// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), j0_2:
// the Drop-in support callback: b(enabled) records whether the feature is supported.
package com.braintreepayments.api;

public class j0_2 implements u1_2 {
    public boolean enabled;

    public void b(boolean enabled) {
        this.enabled = enabled;
    }
}
