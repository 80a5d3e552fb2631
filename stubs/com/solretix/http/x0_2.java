// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// a task that the SDK screen runs on its UI thread; it keeps the screen.
package com.solretix.http;

public final class x0_2 implements Runnable {
    public final setTextLocales activity;

    public x0_2(setTextLocales activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
