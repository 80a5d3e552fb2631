// Stand-in for the minified Play services measurement SDK implementation: b(task) runs a queued
// measurement task.
package com.google.android.gms.internal.measurement;

public class l0_2 {
    public void b(Runnable task) {
        task.run();
    }
}
