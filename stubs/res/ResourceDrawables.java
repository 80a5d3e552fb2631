// Stand-in for AndroidX ResourcesCompat.getDrawable (AAR-only library): the drawable of a resource id, styled by
// the theme when one is given.
package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable get(Resources resources, int id, Resources.Theme theme) {
        // Unlike ResourcesCompat, needs API 21.
        return resources.getDrawable(id, theme);
    }
}
