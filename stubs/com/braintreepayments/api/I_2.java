// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), I_2:
// a holder: b the client authorization, c the Venmo client.
package com.braintreepayments.api;

public class I_2 {
    public Object b;
    public Object c;
}
