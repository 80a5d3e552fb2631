/*
 * Filters analytics traffic by origin and forwards what passes to a MeasurementApi. Both public
 * methods first drop any origin listed in AnalyticsRules.excludedOrigins. registerListener builds
 * a wrapper only for the "fiam" and "clx" origins and keeps it in a concurrent map keyed by
 * origin. It returns a handle only when it stored a new entry. logEvent passes an event on only if
 * AnalyticsRules accepts both the event and its origin, then queues it on the delegate's impl
 * object.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.AnalyticsRules;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.v0_2;

import session.SessionHelper;

import java.util.concurrent.ConcurrentHashMap;

import measurement.MeasurementApi;

import messaging.CountryItemBinding;

import reporting.LaunchResultCallback;

public final class AnalyticsBridge implements AnalyticsGateway {
    public static volatile AnalyticsBridge instance;
    public final MeasurementApi delegate;
    /**
     * Keyed by origin; an origin that already has an entry gets null from registerListener instead
     * of a second wrapper.
     */
    public final ConcurrentHashMap registrations = new ConcurrentHashMap();

    public AnalyticsBridge(MeasurementApi measurementApi) {
        SessionHelper.checkNotNull(measurementApi);
        this.delegate = measurementApi;
    }

    @Override
    public final g2_2 registerListener(g2_2 listener, String origin) {
        if (!AnalyticsRules.excludedOrigins.contains(origin)) {
            // An empty origin skips the lookup, but it equals neither "fiam" nor "clx", so it
            // still ends in a null return.
            if (origin.isEmpty() || !this.registrations.containsKey(origin) || this.registrations.get(origin) == null) {
                // Only the "fiam" and "clx" origins get a listener
                Object registration = "fiam".equals(origin) ? new CountryItemBinding(this.delegate, listener) : "clx".equals(origin) ? new LaunchResultCallback(this.delegate, listener) : null;
                if (registration != null) {
                    this.registrations.put(origin, registration);
                    return new g2_2(this, 17, origin);
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        if (AnalyticsRules.excludedOrigins.contains(origin)) {
            return;
        }
        if (AnalyticsRules.isValidEvent(name, params) && AnalyticsRules.isAllowedForOrigin(origin, name, params)) {
            if ("clx".equals(origin) && "_ae".equals(name)) {
                // putLong writes into the caller's Bundle, so after a "clx" "_ae" event the caller
                // also sees "_r" set to 1.
                params.putLong("_r", 1L);
            }
            l0_2 impl = (l0_2) this.delegate.impl;
            // getClass() on a null impl throws NullPointerException here, before any event object
            // is built.
            impl.getClass();
            impl.b(new v0_2(impl, origin, name, params));
        }
    }
}
