package frames;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the views of a paged list's footer row: its spinner, and the error row with its message
 * that a tap retries.
 */
public final class CountryItemBinding {
    public final FrameLayout rootView;
    public final View progressBar;
    public final View rootError;
    public final View errorText;

    /** The last argument tells which row layout the views came from; this footer is the only one. */
    public CountryItemBinding(FrameLayout rootView, View progressBar, View rootError, View errorText, int layout) {
        // Nothing checks these views, so a null one fails only where it is first used.
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rootError = rootError;
        this.errorText = errorText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
