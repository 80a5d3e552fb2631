// Stand-in for AndroidX ResourcesCompat's typed-value cache (AAR-only library): the per-thread TypedValue the
// drawable lookups share.
package res;

import android.util.TypedValue;

public final class ResourceValues {
    public static final ThreadLocal<TypedValue> cache = ThreadLocal.withInitial(TypedValue::new);

    private ResourceValues() {
    }
}
