// Stand-in for AppCompat's AppCompatDelegate internals (minified into app.holder): the default
// night mode and the weakly held delegates of live activities that App.onCreate walks.
package app.holder;

import java.lang.ref.WeakReference;

import q.ArraySet;

public abstract class AppCompatDelegate {
    /** MODE_NIGHT_UNSPECIFIED until the app sets one. */
    public static int sDefaultNightMode = -100;
    public static final Object sActivityDelegatesLock = new Object();
    public static final ArraySet<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArraySet<>();
}
