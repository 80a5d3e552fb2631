// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), C_2:
// the API client: g(event) records an analytics event; g is its context.
package com.braintreepayments.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public Context g;
    public final List<String> events = new ArrayList<>();

    /** sendAnalyticsEvent(name). */
    public void g(String eventName) {
        events.add(eventName);
    }
}
