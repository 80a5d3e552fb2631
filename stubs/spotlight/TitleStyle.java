// Stand-in for the showcase (spotlight tour) library's title style (AAR only): background and typeface.
package spotlight;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class TitleStyle {
    public Drawable background;
    public Typeface typeface;
}
