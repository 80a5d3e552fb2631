// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package assertions;

public final class MediaAssertions {
    private MediaAssertions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
