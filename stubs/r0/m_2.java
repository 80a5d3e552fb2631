// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package r0;

import android.content.Context;

/** Default data source factory over an upstream HTTP factory. */
public final class m_2 {
    public final Context a;
    public final o_2 b;

    public m_2(Context context, o_2 upstream) {
        this.a = context;
        this.b = upstream;
    }
}
