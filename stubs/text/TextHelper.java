// Stand-in for AndroidX AppCompat's text view helper (library internals, no job reaches them): keeps the
// typeface a font load delivers.
package text;

import android.graphics.Typeface;

public class TextHelper {
    public Typeface typeface;

    public boolean updateTypeface(Typeface typeface) {
        boolean changed = this.typeface != typeface;
        this.typeface = typeface;
        return changed;
    }

    public void refresh(boolean force) {
    }
}
