package scroll;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Child-scroll check that the app-bar listeners install on a screen's refresh layout with the app
 * bar's latest offset (kind 2 the group screen, 3 the guest profile, 4 the profile tab): while the
 * app bar is not fully expanded the content counts as scrollable up, so a pull only starts a
 * refresh from the very top.
 */
public final class PostDetailViewRef implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final int verticalOffset;
    /**
     * Stored but not read by the check; every kind behaves the same.
     */
    public final int kind;

    public PostDetailViewRef(int verticalOffset, int kind) {
        this.verticalOffset = verticalOffset;
        this.kind = kind;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        // An offset of 0 means the app bar is fully expanded. Any other offset, such as -40,
        // blocks a refresh whatever the list shows. With no child, only the offset decides.
        return verticalOffset != 0 || (child != null && child.canScrollVertically(-1));
    }
}
