// Stand-in for a minified animator listener of XPopup (AAR-only library internals, no job reaches them):
// keeps its case and owner; the image viewer's fade-out needs nothing at its end.
package transition;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimatorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
