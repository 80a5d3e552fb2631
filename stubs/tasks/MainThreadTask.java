// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package tasks;

/** The condition the internal player waits on; kind 2 holds once the internal player is released. */
public final class MainThreadTask implements java.util.function.BooleanSupplier {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean getAsBoolean() {
        return kind == 2 && ((playercore.PlaybackInternal) target).released;
    }
}
