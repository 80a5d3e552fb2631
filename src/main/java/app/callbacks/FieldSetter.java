/*
 * Listener event that, for any kind but 0, stores the given error as the pendingError of a
 * CacheTarget listener, replacing any earlier value; kind 0 only calls getClass() on the listener.
 */
package app.callbacks;

import l0.PlaybackError;
import o0.ListenerEvent;
import u0.PlayerError;

public final class FieldSetter implements ListenerEvent {
    public final int kind;
    public final PlaybackError value;

    public FieldSetter(CallbackOwner callbackOwner, PlayerError error, int kind) {
        this.kind = kind;
        this.value = error;
    }

    @Override
    public final void dispatch(Object listener) {
        int kind = this.kind;
        CacheEntry cacheEntry = (CacheEntry) listener;
        switch (kind) {
            case 0: {
                cacheEntry.getClass();
                return;
            }
            default:
                ((CacheTarget) cacheEntry).pendingError = this.value;
                return;
        }
    }
}
