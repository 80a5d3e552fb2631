// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), O0_2:
// a callback holder: kind and the object it reports to.
package com.braintreepayments.api;

public class O0_2 {
    public final int kind;
    public final Object target;

    public O0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
