// Stand-in for media3's Util (AAR only): the device's SDK level, under the names the code reads.
package platform;

import android.os.Build;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkVersion = SDK_INT;

    private MediaUtil() {
    }
}
