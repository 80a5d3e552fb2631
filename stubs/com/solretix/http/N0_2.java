// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// the SDK's per-application session, reached through a(context); d() ends it.
package com.solretix.http;

import android.content.Context;

public final class N0_2 {
    private static N0_2 instance;
    public boolean ended;

    public static synchronized N0_2 a(Context context) {
        if (instance == null) {
            instance = new N0_2();
        }
        return instance;
    }

    public void d() {
        ended = true;
    }
}
