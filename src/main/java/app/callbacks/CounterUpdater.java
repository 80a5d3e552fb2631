/*
 * Listener event that, for any kind other than 0, adds a fixed long amount and a fixed int amount
 * to a CacheTarget listener's running totals for one session. The session id is resolved by the
 * target from the owner's holder and period. Kind 0 only calls getClass() on the listener.
 */
package app.callbacks;

import java.util.HashMap;

import app.forum.ForumPresenterHolder;
import o0.ListenerEvent;

public final class CounterUpdater implements ListenerEvent {
    public final int kind;
    public final CallbackOwner owner;
    public final int intIncrement;
    public final long longIncrement;

    public CounterUpdater(CallbackOwner callbackOwner, int intIncrement, long longIncrement, long ignored, int kind) {
        this.kind = kind;
        this.owner = callbackOwner;
        this.intIncrement = intIncrement;
        this.longIncrement = longIncrement;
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
            default: {
                CacheTarget cacheTarget = (CacheTarget) cacheEntry;
                cacheTarget.getClass();
                CallbackOwner source = this.owner;
                B0.PeriodId periodId = source.periodId;
                // Without a period id no session id can be resolved, so the event adds nothing.
                if (periodId != null) {
                    ForumPresenterHolder holder = source.holder;
                    String sessionId = cacheTarget.sessionIds.getSessionId(holder, periodId);
                    HashMap longTotals = cacheTarget.longTotals;
                    Long previousLong = (Long) longTotals.get(sessionId);
                    HashMap countTotals = cacheTarget.countTotals;
                    Long previousCount = (Long) countTotals.get(sessionId);
                    // A missing key counts from zero: a previous long total of 500 with
                    // longIncrement 250 stores 750, and a session's first event stores just the
                    // two increments.
                    longTotals.put(sessionId, (previousLong == null ? 0L : previousLong.longValue()) + this.longIncrement);
                    countTotals.put(sessionId, (previousCount != null ? previousCount.longValue() : 0L) + this.intIncrement);
                }
                return;
            }
        }
    }
}
