// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), C0_2:
// the client-token request: b the callback (n_2), c the holder of the authorization (I_2).
package com.braintreepayments.api;

public class C0_2 {
    public Object b;
    public Object c;
}
