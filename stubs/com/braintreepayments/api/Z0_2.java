// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), Z0_2:
// the Venmo client: b is its API client, d the app-switch checker, g the view-pager helper.
package com.braintreepayments.api;

public class Z0_2 {
    public Object b;
    public Object d;
    public Object g;

    /** Reports that the app switch ended without a payment. */
    public static void a(Z0_2 client) {
        ((C_2) client.b).g("pay-with-venmo.app-switch.canceled");
    }

    /** Starts the app switch for a payment context; there is no Venmo app here, so it fails. */
    public static void d(Z0_2 client, Object paymentContext, Object callback) {
        ((C_2) client.b).g("pay-with-venmo.app-switch.failure");
    }
}
