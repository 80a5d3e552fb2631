// Stand-in for AndroidX ChangeBounds (AAR-only library internals, no job reaches them), on the framework's.
package transition;

import android.transition.ChangeBounds;

public class BoundsChange extends ViewTransition {
    public BoundsChange() {
        super(new ChangeBounds());
    }
}
