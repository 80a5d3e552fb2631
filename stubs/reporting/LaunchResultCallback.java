// Stand-in for the Firebase analytics connector's the crash reporting (clx) listener registration (library internals, no job reaches them): the
// measurement API, the client told of events and the event names it wants.
package reporting;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.internal.measurement.g2_2;

import measurement.MeasurementApi;

public class LaunchResultCallback {
    public final MeasurementApi api;
    public final g2_2 client;
    public final Set<String> eventNames = new HashSet<>();

    public LaunchResultCallback(MeasurementApi api, g2_2 client) {
        this.api = api;
        this.client = client;
    }
}
