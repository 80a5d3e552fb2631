// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package playerevents;

public final class PlayerConstants {
    public static final Object empty = new Object();

    private PlayerConstants() {
    }
}
