// Stand-in for AndroidX core ContextCompat (AAR-only library; a_2 in package C is a minified name the code uses):
// loads a drawable resource.
package C;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {

    private a_2() {
    }

    /** The drawable with the given resource id. */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
