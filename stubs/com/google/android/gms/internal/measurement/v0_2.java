// Stand-in for the minified Play services measurement "log event" task; there is no measurement
// service in this build, so running it records nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class v0_2 implements Runnable {
    public final l0_2 impl;
    public final String origin;
    public final String name;
    public final Bundle params;

    public v0_2(l0_2 impl, String origin, String name, Bundle params) {
        this.impl = impl;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
