// Stand-in for the Play services measurement OnEventListener (library internals, no job reaches them).
package measurement;

import android.os.Bundle;

public interface AnalyticsEventHandler {
    void onEvent(long timestampMillis, Bundle params, String origin, String name);
}
