/*
 * A Runnable that creates an IdleTimer for its RequestHandler, stores it in RequestHandler.timer
 * and starts it. The timer runs 300000 ms, which is five minutes, with the same tick interval.
 */
package com.solretix.http;

public final class TimerStarter implements Runnable {
    public final RequestHandler service;

    public TimerStarter(RequestHandler requestHandler) {
        this.service = requestHandler;
    }

    @Override
    public final void run() {
        long j;
        long j2 = j = 300000;
        IdleTimer timer = new IdleTimer(this, j, j2);
        RequestHandler.timer = timer;
        int i = RequestHandler.seed;
        // This equals seed + 31, so step becomes (seed + 31) % 128.
        int next = (i ^ 31) + ((i & 31) << 1);
        RequestHandler.step = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        RequestHandler.getTimer().start();
    }
}
