// Stand-in for AndroidX core ContextCompat's colour lookup (AAR-only library; b_2 in package C is a minified name
// the code uses): resolves a colour resource in the context's theme.
package C;

import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    /** The colour with the given resource id. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
