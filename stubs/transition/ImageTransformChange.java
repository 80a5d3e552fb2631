// Stand-in for AndroidX ChangeImageTransform (AAR-only library internals, no job reaches them), on the framework's.
package transition;

import android.transition.ChangeImageTransform;

public class ImageTransformChange extends ViewTransition {
    public ImageTransformChange() {
        super(new ChangeImageTransform());
    }
}
