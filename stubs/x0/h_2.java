// Stand-in for a minified media3 (ExoPlayer) internal class, AAR only; plain: enough for the feed's inlined
// video setup to run, no decoding or playback.
package x0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import I0.t_2;

/** Default DRM session manager: m its sessions, v its mode, w the offline licence key set id. */
public class h_2 extends q_2 {
    public final UUID a;
    public final t_2 b;
    public final C_2 c;
    public final Map d;
    public final boolean e;
    public final int[] f;
    public final boolean g;
    public final F0.h_2 h;
    public final long i;
    public final List<Object> m = new ArrayList<>();
    public int v;
    public byte[] w;

    public h_2(UUID uuid, t_2 provider, C_2 callback, Map keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes,
               boolean playClearSamplesWithoutKeys, F0.h_2 loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.a = uuid;
        this.b = provider;
        this.c = callback;
        this.d = keyRequestParameters;
        this.e = multiSession;
        this.f = useDrmSessionsForClearContentTrackTypes;
        this.g = playClearSamplesWithoutKeys;
        this.h = loadErrorHandlingPolicy;
        this.i = sessionKeepaliveMs;
    }
}
