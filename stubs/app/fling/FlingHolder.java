// Stand-in for PhotoView's FlingRunnable (AAR-only library internals, no job reaches them): the scroller of a running fling.
package app.fling;

import android.content.Context;
import android.widget.OverScroller;

public class FlingHolder {
    public final Object scroller;

    public FlingHolder(Context context) {
        this.scroller = new OverScroller(context);
    }
}
