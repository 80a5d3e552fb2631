// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package l0;

import android.net.Uri;

/** Media item; b its local configuration (a the URI, c the DRM configuration or null). */
public final class C_2 {
    public static int g;
    public final Local b;

    public C_2(Local b) {
        this.b = b;
    }

    public static final class Local {
        public final Uri a;
        public final w_2 c;

        public Local(Uri uri, w_2 drm) {
            this.a = uri;
            this.c = drm;
        }
    }
}
