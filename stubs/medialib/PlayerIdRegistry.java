// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package medialib;

import java.util.HashSet;

public final class PlayerIdRegistry {
    public static final HashSet moduleNames = new HashSet();
    public static String moduleNamesText = "media3.common";

    private PlayerIdRegistry() {
    }
}
