// Stand-in for the showcase (spotlight tour) library's view target (AAR only): the view a tour step
// points at.
package spotlight;

import android.view.View;

public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
