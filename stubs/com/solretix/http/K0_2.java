// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// the SDK's error reporter: k() is the shared instance, h(code, message, extra) logs one error.
package com.solretix.http;

import android.util.Log;

public final class K0_2 {
    private static final K0_2 INSTANCE = new K0_2();

    public static K0_2 k() {
        return INSTANCE;
    }

    public void h(String code, String message, Object extra) {
        Log.e("SDK", code + ": " + message);
    }
}
