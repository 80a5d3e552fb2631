/*
 * Holds the LruDelegate and Timer a collector works with, plus two intervals in milliseconds:
 * 60000 for one minute and 300000 for five.
 */
package app.sync;

import java.util.concurrent.TimeUnit;

import scheduling.Timer;

public final class LruGarbageCollector {

    public static final long ONE_MINUTE_MILLIS = TimeUnit.MINUTES.toMillis(1L);

    public static final long FIVE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(5L);

    public final Timer timer;

    public final LruDelegate delegate;

    public LruGarbageCollector(LruDelegate delegate, Timer timer) {
        this.delegate = delegate;
        this.timer = timer;
    }
}
