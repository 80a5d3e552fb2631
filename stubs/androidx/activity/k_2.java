// Stand-in for a minified AndroidX Activity runnable class (AAR-only library) that media internals post as
// k_2(kind, target); no job reaches the media analytics it serves, so running it does nothing.
package androidx.activity;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
