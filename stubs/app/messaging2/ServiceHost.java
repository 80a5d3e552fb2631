// Stand-in for the Play services measurement client's component host (library internals, no job reaches
// them): the object it delegates to.
package app.messaging2;

import android.os.Bundle;

import clock.WallClock;

public class ServiceHost extends ServiceBase {
    public Object delegate;
    private final WallClock clock = new WallClock();

    public WallClock getClock() {
        return clock;
    }

    public void logEventInternal(String origin, String name, Bundle params, boolean external, boolean checkOrigin, long timestamp) {
    }
}
