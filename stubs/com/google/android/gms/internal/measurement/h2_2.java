// Stand-in for the minified event set that a folded analytics collector hands to its listeners:
// the flags of the events that happened and the collector's event times.
package com.google.android.gms.internal.measurement;

public final class h2_2 {
    public final Object flags;
    public final Object eventTimes;

    public h2_2(Object flags, Object eventTimes) {
        this.flags = flags;
        this.eventTimes = eventTimes;
    }
}
