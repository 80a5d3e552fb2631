// Stand-in for an AndroidX AppCompat-packaged task (minified name h_2, library internals no job reaches):
// a plain Runnable that keeps the event it was handed.
package androidx.appcompat.view.menu;

import android.os.Bundle;

public final class h_2 implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle bundle;
    public final int kind;

    public h_2(Object owner, String appId, String name, Bundle bundle, int kind) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
