// Stand-in for AndroidX ContextCompat's shared lock (library internals, no job reaches them).
package compat;

public final class ContextState {
    public static final Object lock = new Object();

    private ContextState() {
    }
}
