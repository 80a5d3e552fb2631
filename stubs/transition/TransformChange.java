// Stand-in for AndroidX ChangeTransform (AAR-only library internals, no job reaches them), on the framework's.
package transition;

import android.transition.ChangeTransform;

public class TransformChange extends ViewTransition {
    public TransformChange() {
        super(new ChangeTransform());
    }
}
