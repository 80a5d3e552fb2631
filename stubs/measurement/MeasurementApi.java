// Stand-in for the Play services measurement AppMeasurementSdk (library internals, no job reaches them):
// the client implementation it forwards to.
package measurement;

import com.google.android.gms.internal.measurement.l0_2;

public class MeasurementApi {
    public final l0_2 impl;

    public MeasurementApi(l0_2 impl) {
        this.impl = impl;
    }
}
