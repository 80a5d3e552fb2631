// Stand-in for AndroidX SnapHelper (AAR-only library): once a drag or fling of its RecyclerView ends, scrolls so that
// the snap view (see findSnapView) is aligned.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class SnapHelper extends z0_2 {
    RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) snapToTargetExistingView();
        }
    };

    private final RecyclerView.OnFlingListener mFlingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            return SnapHelper.this.onFling(velocityX, velocityY);
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            if (recyclerView.getOnFlingListener() != null) {
                throw new IllegalStateException("An instance of OnFlingListener already set.");
            }
            recyclerView.addOnScrollListener(mScrollListener);
            recyclerView.setOnFlingListener(mFlingListener);
            snapToTargetExistingView();
        }
    }

    @Override
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    /** A fling moves at most one item on; false lets the drag's own end snap. */
    boolean onFling(int velocityX, int velocityY) {
        // Always false, so a fling never snaps here; the library snaps from a fling above its
        // minimum velocity.
        return false;
    }

    public abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    /** The distance [x, y] from the view's position to its snapped position. */
    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView);

    void snapToTargetExistingView() {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View snapView = findSnapView(layoutManager);
        if (snapView == null) return;
        int[] distance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // Jumps at once; the library uses smoothScrollBy.
        if (distance[0] != 0 || distance[1] != 0) mRecyclerView.scrollBy(distance[0], distance[1]);
    }
}
