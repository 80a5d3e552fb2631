// Stand-in for a UI-tour library's view target (the view a tour step points at).
package tour;

import android.view.View;

public final class ViewTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }
}
