// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), m0_2:
// the result dispatcher: a(...) hands a Drop-in result or error to its listener.
package com.braintreepayments.api;

public class m0_2 {
    public static void a(m0_2 dispatcher, z0_2 listener, Object result, Exception error) {
        if (listener != null) {
            listener.a(result, error);
        }
    }
}
