/*
 * A CountDownTimer that reports a timeout to the RequestHandler held by its TimerStarter owner.
 * When it finishes, it cancels the handler's current timer and then dispatches Trigger.TIMEOUT
 * with an empty Payload. Ticks only update the static counters.
 */
package com.solretix.http;

import android.os.CountDownTimer;
import counters.Counters;
import navigation.ActivityNavigator;
import payload.Payload;
import trigger.Trigger;

public final class IdleTimer extends CountDownTimer {
    public final TimerStarter owner;
    public static int remaining = 0;
    public static int stateCounter = 1;

    public IdleTimer(TimerStarter timerStarter, long j, long j2) {
        super(j, j2);
        this.owner = timerStarter;
    }

    @Override
    public final void onTick(long j) {
        remaining = Counters.next(((stateCounter ^ 1) | (stateCounter & 1)) << 1, ~-((~stateCounter & 1) | (stateCounter & ~1)), 1, 128);
    }

    @Override
    public final void onFinish() {
        int counter = stateCounter;
        // The expression -2 - ~x equals x - 1, so i2 is counter + 89. For example, a counter of 1
        // gives 90, which is even.
        int i2 = -2 - ~((counter & 90) + (counter | 90));
        remaining = i2 % 128;
        if (i2 % 2 != 0) {
            RequestHandler.getTimer();
            throw null;
        } else if (RequestHandler.getTimer() != null) {
            RequestHandler.getTimer().cancel();
            int i3 = remaining;
            // The sum of flipped and carry here works out to i3 + 3. For example, 90 gives
            // stateCounter 93.
            int flipped = (i3 & ~3) | (~i3 & 3);
            int carry = (i3 & 3) << 1;
            stateCounter = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        }
        // Report the timeout to the owning handler
        RequestHandler requestHandler = this.owner.service;
        ActivityNavigator.prepare();
        requestHandler.dispatch(Trigger.TIMEOUT, new Payload(0), null);
        int i4 = RequestHandler.seed;
        int i5 = i4 & 123;
        int i6 = ((i4 ^ 123) | i5) << 1;
        int i7 = -((i4 | 123) & (~i5));
        int i8 = (i6 & i7) + (i7 | i6);
        // step becomes (seed + 123) % 128.
        RequestHandler.step = i8 % 128;
        if (i8 % 2 != 0) {
            int failure = 2 / 0;
        }
        int i9 = remaining;
        int i10 = (i9 & 83) + (i9 | 83);
        // stateCounter becomes (remaining + 83) % 128.
        stateCounter = i10 % 128;
        if (i10 % 2 == 0) {
            int failure = 80 / 0;
        }
    }
}
