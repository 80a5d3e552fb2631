// Stand-in for the Firebase analytics connector's origin and event checks (library internals, no job
// reaches them).
package app.analytics2;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class AnalyticsRules {
    public static final Set<String> excludedOrigins = new HashSet<>(Arrays.asList("auto", "app", "am"));

    private AnalyticsRules() {
    }

    public static boolean isValidEvent(String name, Bundle params) {
        return name != null && !name.isEmpty() && !AnalyticsConfig.eventFilter.contains(name);
    }

    public static boolean isAllowedForOrigin(String origin, String name, Bundle params) {
        return !excludedOrigins.contains(origin);
    }
}
