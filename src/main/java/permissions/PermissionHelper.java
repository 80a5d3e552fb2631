package permissions;

import android.app.Activity;

/**
 * Permission checks the dashboard makes before it asks for a runtime permission.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** True when the system wants the app to explain the permission before asking again. */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // This is false both before the first request and after the user has declined for good, so
        // false alone does not tell those apart.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
