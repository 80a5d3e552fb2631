/*
 * Stores an executor, a RetryAction and four delay settings: minimum, maximum, multiplier and
 * jitter. Alongside them it holds mutable retry state that starts as lastDelay 0, retryTask null
 * and running true. The constructor only assigns fields, and the Random is created once for each
 * instance.
 */
package retry;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import actions.RetryAction;

public final class BackoffScheduler {
    public final ScheduledExecutorService executor;
    public final RetryAction action;
    public final long minDelay;
    public final long maxDelay;
    public final double multiplier;
    public final double jitter;
    public final Random random = new Random();

    public long lastDelay;
    public ScheduledFuture<?> retryTask;

    public boolean running = true;

    public BackoffScheduler(ScheduledExecutorService executor, RetryAction action, long minDelay, long maxDelay, double multiplier, double jitter) {
        this.executor = executor;
        this.action = action;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.multiplier = multiplier;
        this.jitter = jitter;
    }
}
