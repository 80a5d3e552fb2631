// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package o0;

import java.util.Objects;

/** Util: a is the SDK level. */
public final class C_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** msToUs; the unset time stays unset. */
    public static long G(long timeMs) {
        // Only the unset time passes through here; media3 also keeps the end-of-source time,
        // Long.MIN_VALUE, which here multiplies to 0.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }
}
