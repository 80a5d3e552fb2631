// Stand-in for AndroidX core ActivityCompat (AAR-only library): the framework calls it wraps.
package androidx.core.app;

import android.app.Activity;

public final class ActivityCompat {

    private ActivityCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
