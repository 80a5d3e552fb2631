// Stand-in for the minified Play services measurement broadcast receiver; a(intent) handles a
// delivered broadcast, which has no measurement service to reach here.
package com.google.android.gms.internal.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class k0_2 extends BroadcastReceiver {
    public static void a(Intent intent) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a(intent);
    }
}
