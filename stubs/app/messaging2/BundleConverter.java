// Stand-in for the Play services measurement client's user-property converter (library internals, no job
// reaches them): name/value entries into a Bundle.
package app.messaging2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class BundleConverter {
    private BundleConverter() {
    }

    public static Bundle toBundle(List properties) {
        Bundle bundle = new Bundle();
        if (properties != null) {
            for (Object property : properties) {
                if (property instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) property;
                    bundle.putString(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return bundle;
    }
}
