// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package bandwidth;

public final class BandwidthMeterImpl implements BandwidthEstimator {
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static final class EventDispatcher {
        private final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();

        /** removeListener. */
        public void x(Object listener) {
            listeners.remove(listener);
        }
    }
}
