// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package mediautil;

public final class MediaUtil {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;
    public static final String deviceInfo = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + sdkInt;

    private MediaUtil() {
    }
}
