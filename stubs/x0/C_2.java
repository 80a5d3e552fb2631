// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package x0;

import java.util.HashMap;
import java.util.Map;

import r0.g_2;

/** HTTP DRM licence callback: the default licence URL, whether it is forced, the data source factory, e the key request headers. */
public final class C_2 {
    public final String a;
    public final boolean b;
    public final g_2 c;
    public final Map<String, String> e = new HashMap<>();

    public C_2(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, g_2 dataSourceFactory) {
        this.a = defaultLicenseUrl;
        this.b = forceDefaultLicenseUrl;
        this.c = dataSourceFactory;
    }
}
