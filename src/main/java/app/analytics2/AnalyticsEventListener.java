/*
 * Forwards analytics events to one of two destinations, chosen by the kind value given at
 * construction. Kind 0 treats the target as a CountryItemBinding and sends only the event name,
 * after mapping it between the configured source and target name lists, and only when that name is
 * in the binding's set. Any other kind treats the target as an EventSink and sends the name,
 * timestamp and parameter bundle, provided the event has an origin and its name is not in the
 * shared event filter.
 */
package app.analytics2;

import filter.EventFilterSet;

import format.EventNameFormatter;

import measurement.AnalyticsEventHandler;
import measurement.EventNameConfig;

import messaging.CountryItemBinding;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g2_2;

import java.util.Set;

import sink.EventSink;

public final class AnalyticsEventListener implements AnalyticsEventHandler {
    @Override
    public final void onEvent(long timestampMillis, Bundle bundle, String origin, String name) {
        switch (this.kind) {
            case 0:
                // Reports only the (translated) name of events contained in the target's set.
                CountryItemBinding countryItemBinding = (CountryItemBinding) this.target;
                // Events whose name is not in the binding's set are dropped with no call to the
                // client.
                if (((Set) countryItemBinding.eventNames).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    EventFilterSet eventFilterSet = AnalyticsConfig.eventFilter;
                    String mapped = EventNameFormatter.translate(name, EventNameConfig.sourceNames, EventNameConfig.targetNames);
                    // When translate returns null, the raw name is reported, so an unmapped
                    // "purchase" is sent as "purchase".
                    if (mapped == null) {
                        mapped = name;
                    }
                    bundle2.putString("events", mapped);
                    ((g2_2) countryItemBinding.client).g(2, bundle2);
                    return;
                }
                return;
            default:
                // Reports the full event unless its name is filtered out.
                if (origin != null) {
                    EventFilterSet eventFilterSet2 = AnalyticsConfig.eventFilter;
                    if (!eventFilterSet2.contains(name)) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("name", name);
                        bundle3.putLong("timestampInMillis", timestampMillis);
                        bundle3.putBundle("params", bundle);
                        ((g2_2) ((EventSink) this.target).client).g(3, bundle3);
                        return;
                    }
                    return;
                }
                return;
        }
    }


    /**
     * i picks the branch in onEvent, and obj must match it: a CountryItemBinding for 0 and an
     * EventSink for any other value, or the cast there throws ClassCastException.
     */
    public AnalyticsEventListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
    public final int kind;
    public final Object target;
}
