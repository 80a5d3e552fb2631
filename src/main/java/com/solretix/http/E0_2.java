/*
 * Broadcast receiver tied to one setTextLocales activity. An intent with action finish_activity
 * makes it call d() on the N0_2 instance for the application context and then finish the activity.
 * Any other action only steps the E0_2 counters modulo 128.
 */
package com.solretix.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class E0_2 extends BroadcastReceiver {
    public static int b;
    public static int c = 1;
    public final setTextLocales a;

    public E0_2(setTextLocales locales) {
        this.a = locales;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int c = E0_2.c;
        int i = c & 0xf;
        b = (i + (c ^ 0xf | i)) % 128;
        // The action is compared exactly, so any other or differently cased action leaves the
        // activity running.
        if (intent.getAction().equals("finish_activity")) {
            int c1 = E0_2.c;
            int i1 = c1 ^ 0x15;
            int i2 = (c1 & 0x15) << 1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            b = i3 % 128;
            int i4 = i3 % 2;
            setTextLocales activity = this.a;
            if (i4 != 0) {
                N0_2.a(activity.getApplicationContext()).d();
                activity.finish();
                throw null;
            }
            // d() runs before finish(), on the instance obtained from the application context
            // rather than from the activity.
            N0_2.a(activity.getApplicationContext()).d();
            activity.finish();
        }
        // c becomes (b + 91) % 128 whichever action arrived.
        E0_2.c = (b + 91) % 128;
    }
}
