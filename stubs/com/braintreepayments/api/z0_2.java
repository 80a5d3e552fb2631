// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), z0_2:
// a Drop-in result listener.
package com.braintreepayments.api;

public class z0_2 {
    public Object result;
    public Exception error;

    public void a(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }
}
