/*
 * Listener event whose every kind does the same thing: it casts the listener to CacheEntry and
 * calls getClass(), which throws NullPointerException on a null listener and otherwise has no
 * effect; the constructor keeps only the kind.
 */
package app.callbacks;

import o0.ListenerEvent;

public final class EmptyCallback implements ListenerEvent {
    public final int kind;

    public EmptyCallback(CallbackOwner callbackOwner, B0.LoadEvent loadEvent, B0.LoadInfo loadInfo, int kind) {
        this.kind = kind;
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
            case 1: {
                cacheEntry.getClass();
                return;
            }
            default: {
                cacheEntry.getClass();
                return;
            }
        }
    }
}
