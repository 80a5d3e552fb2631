// Stand-in for AndroidX ViewModel (AAR-only library) under its minified name; b is clear, which calls onCleared.
package androidx.lifecycle;

public abstract class X_2 {
    protected void onCleared() {
    }

    /** clear */
    public final void b() {
        onCleared();
    }
}
