// Stand-in for the minified Play services measurement event listener handle: made for an origin by
// the analytics bridge, and told of events by kind with their parameters (kept as the last event).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class g2_2 {
    public final Object owner;
    public final int kind;
    public final String origin;
    public int lastEventKind;
    public Bundle lastEvent;

    public g2_2(Object owner, int kind, String origin) {
        this.owner = owner;
        this.kind = kind;
        this.origin = origin;
    }

    public void g(int eventKind, Bundle params) {
        lastEventKind = eventKind;
        lastEvent = params;
    }
}
