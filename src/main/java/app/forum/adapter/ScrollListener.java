/*
 * Hides the dashboard bottom view once the list has scrolled more than 50 pixels down, and shows
 * it again after more than 50 pixels up, in both cases through the DashboardWhistler singleton.
 * Both mode branches apply the same rules.
 */
package app.forum.adapter;

import checks.NullChecks;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Distance scrolled since the last toggle, counting only motion in the direction that would
     * flip the view; reset to 0 on each toggle.
     */
    public int scrollDistance;
    /**
     * Starts true, so the first toggle is always a hide.
     */
    public boolean isBottomViewShown;
    public final int mode;

    public ScrollListener(int mode) {
        this.mode = mode;
        this.isBottomViewShown = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mode == 0) {
            onScrolledDashboard(recyclerView, dx, dy);
        } else {
            onScrolledForum(recyclerView, dx, dy);
        }
    }

    private void onScrolledDashboard(RecyclerView recyclerView, int dx, int dy) {
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");

        // The threshold is checked before this callback's dy is added, so the toggle lands one
        // callback late: while shown, dy of 30, then 30, then 5 hides on the third call.
        if (isBottomViewShown && scrollDistance > 50) {
            isBottomViewShown = false;
            DashboardWhistler.INSTANCE.slideDownBottomView();
            scrollDistance = 0;
        } else if (!isBottomViewShown && scrollDistance < -50) {
            isBottomViewShown = true;
            DashboardWhistler.INSTANCE.slideUpBottomView();
            scrollDistance = 0;
        }

        // Motion toward the current state is ignored rather than subtracted from the running
        // distance.
        if (isBottomViewShown && dy > 0 || !isBottomViewShown && dy < 0) {
            scrollDistance += dy;
        }
    }

    private void onScrolledForum(RecyclerView recyclerView, int dx, int dy) {
        NullChecks.checkNotNullParameter(recyclerView, "recyclerView");

        if (isBottomViewShown && scrollDistance > 50) {
            isBottomViewShown = false;
            DashboardWhistler.INSTANCE.slideDownBottomView();
            scrollDistance = 0;
        } else if (!isBottomViewShown && scrollDistance < -50) {
            isBottomViewShown = true;
            DashboardWhistler.INSTANCE.slideUpBottomView();
            scrollDistance = 0;
        }

        if (isBottomViewShown && dy > 0 || !isBottomViewShown && dy < 0) {
            scrollDistance += dy;
        }
    }
}
