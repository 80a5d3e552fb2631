// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package l0;

import android.net.Uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A media item's DRM configuration: a the scheme, b the licence URI, c the licence request headers,
 * d multi-session, e whether the default licence URI is forced, f the track types with forced sessions.
 */
public final class w_2 {
    public UUID a;
    public Uri b;
    public final Headers c = new Headers();
    public boolean d;
    public boolean e;
    public List<Integer> f = Collections.emptyList();

    /** The licence request headers (an immutable map in the library). */
    public static final class Headers {
        public final Map<String, String> values = new LinkedHashMap<>();

        public Entries entrySet() {
            return new Entries(values);
        }
    }

    /** The headers' entries; m_3 is their iterator. */
    public static final class Entries {
        private final Map<String, String> values;

        Entries(Map<String, String> values) {
            this.values = values;
        }

        public Iterator<Map.Entry<String, String>> m_3() {
            return values.entrySet().iterator();
        }
    }
}
