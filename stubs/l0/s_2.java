// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package l0;

import android.net.Uri;

/** Media item builder: b the URI; a() builds the item. */
public final class s_2 {
    public Uri b;

    public C_2 a() {
        return new C_2(new C_2.Local(b, null));
    }
}
