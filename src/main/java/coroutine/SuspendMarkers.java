package coroutine;

import markers.Marker;

public abstract class SuspendMarkers {
    /**
     * Shared sentinel instances; compare them by identity to tell "no value" and "pending" from
     * real results.
     */
    public static final Marker none = new Marker("NONE");
    public static final Marker pending = new Marker("PENDING");
}
