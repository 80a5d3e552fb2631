// Stand-in for the Firebase AnalyticsConnector interface (library internals, no job reaches them).
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g2_2;

public interface AnalyticsGateway {
    g2_2 registerListener(g2_2 listener, String origin);

    void logEvent(String origin, String name, Bundle params);
}
