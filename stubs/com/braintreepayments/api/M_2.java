// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), M_2:
// the app-switch checker: g(context) tells whether the Venmo app is installed (it never is here).
package com.braintreepayments.api;

import android.content.Context;
import android.content.Intent;

public class M_2 {
    public static boolean g(Context context) {
        Intent intent = new Intent().setClassName("com.venmo", "com.venmo.controller.SetupMerchantActivity");
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
