// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), I0_2:
// a holder: c the context, d the callback, e the Venmo client.
package com.braintreepayments.api;

public class I0_2 {
    public Object c;
    public Object d;
    public Object e;
}
