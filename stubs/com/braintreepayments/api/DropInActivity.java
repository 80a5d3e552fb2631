// Stand-in for Braintree Drop-in's DropInActivity (com.braintreepayments.api:drop-in, AAR only): the
// billing stand-in. No card form and no payment service: started for a result, it answers at once
// with RESULT_CANCELED (the user paid nothing). Only a test's own call to answerPaidForTest(nonce)
// makes the next start answer RESULT_OK with that payment-method nonce, which the backend stand-in can
// then charge once (charge).
package com.braintreepayments.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DropInActivity extends Activity {
    public static final String EXTRA_PAYMENT_METHOD_NONCE = "com.braintreepayments.api.dropin.EXTRA_PAYMENT_METHOD_NONCE";
    public static final String EXTRA_ERROR = "com.braintreepayments.api.dropin.EXTRA_ERROR";

    /** The result code of a Drop-in error (RESULT_FIRST_USER). */
    public static final int I = RESULT_FIRST_USER;

    private static String paidNonceForTest;
    private static final java.util.Set<String> PAID = new java.util.HashSet<>();

    /** The Drop-in client; it runs the result tasks. */
    public v0_2 E = new v0_2();

    /** For tests only: the next Drop-in answers paid with this nonce. */
    public static synchronized void answerPaidForTest(String nonce) {
        paidNonceForTest = nonce;
    }

    private static synchronized String takePaidNonce() {
        String nonce = paidNonceForTest;
        paidNonceForTest = null;
        if (nonce != null) {
            PAID.add(nonce);
        }
        return nonce;
    }

    /** The payment service's side, for the backend stand-in: charges a nonce that Drop-in answered paid, once. */
    public static synchronized boolean charge(String nonce) {
        return PAID.remove(nonce);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nonce = takePaidNonce();
        if (nonce != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAYMENT_METHOD_NONCE, nonce));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** finishWithError(error). */
    public void I(Exception error) {
        setResult(I, new Intent().putExtra(EXTRA_ERROR, error));
        finish();
    }
}
