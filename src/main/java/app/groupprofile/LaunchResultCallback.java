/*
 * Wraps the weak reference to GroupInfoFragment that is passed to MultiTargetApiCallback, so the
 * pending request does not keep the fragment reachable.
 */
package app.groupprofile;

import utils.ArrayUtils;

import java.lang.ref.WeakReference;

public final class LaunchResultCallback extends ArrayUtils {

    public final WeakReference reference;

    public LaunchResultCallback(WeakReference weakReference) {
        this.reference = weakReference;
    }
}
