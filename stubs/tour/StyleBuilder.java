// Stand-in for a UI-tour library's title style: an optional title and the tip's typeface.
package tour;

import android.graphics.Typeface;

public final class StyleBuilder {
    public String title;
    public Typeface typeface;
}
