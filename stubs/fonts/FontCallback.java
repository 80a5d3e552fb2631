// Stand-in for AndroidX's font-loaded callback (library internals, no job reaches them).
package fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void applyTypeface(Typeface typeface);
}
