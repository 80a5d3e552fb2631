// Stand-in for AndroidX FastOutSlowInInterpolator (AAR-only library internals, no job reaches them).
package interpolation;

import android.view.animation.PathInterpolator;

public final class SmoothInterpolator extends PathInterpolator {
    public SmoothInterpolator() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
