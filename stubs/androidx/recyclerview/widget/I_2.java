// Stand-in for AndroidX LinearSnapHelper and PagerSnapHelper (AAR-only library) under the minified name the code
// uses for both: kind 1 snaps the item nearest the list's centre to the centre (pager), any other kind snaps the
// item nearest the start to the start.
package androidx.recyclerview.widget;

import android.view.View;

public class I_2 extends SnapHelper {
    private final int kind;

    public I_2(int kind) {
        this.kind = kind;
    }

    private boolean centred() {
        return kind == 1;
    }

    private static boolean vertical(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollVertically();
    }

    /** Where the view sits against the anchor (the viewport's centre or start), in the list's own coordinates. */
    private int distance(RecyclerView.LayoutManager layoutManager, View view) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = vertical(layoutManager);
        int scroll = vertical ? rv.getScrollY() : rv.getScrollX();
        int paddingStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int size = vertical ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
        int viewStart = (vertical ? view.getTop() : view.getLeft()) - paddingStart - scroll;
        int viewSize = vertical ? view.getHeight() : view.getWidth();
        // Kinds other than 1 snap to the start, whereas AndroidX LinearSnapHelper centres the
        // item.
        return centred() ? viewStart + viewSize / 2 - size / 2 : viewStart;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (mRecyclerView == null || layoutManager.getChildCount() == 0) return null;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int d = Math.abs(distance(layoutManager, child));
            if (d < bestDistance) {
                bestDistance = d;
                best = child;
            }
        }
        return best;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int d = distance(layoutManager, targetView);
        return vertical(layoutManager) ? new int[]{0, d} : new int[]{d, 0};
    }

    @Override
    boolean onFling(int velocityX, int velocityY) {
        // A non-pager leaves flings unsnapped.
        if (!centred() || mRecyclerView == null || mRecyclerView.getLayoutManager() == null) return false;
        // A pager moves one page in the fling's direction.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View current = findSnapView(layoutManager);
        if (current == null) return false;
        int position = RecyclerView.LayoutManager.N(current);
        int velocity = vertical(layoutManager) ? velocityY : velocityX;
        int target = Math.max(0, Math.min(layoutManager.getItemCount() - 1, position + (velocity > 0 ? 1 : velocity < 0 ? -1 : 0)));
        View targetView = layoutManager.findViewByPosition(target);
        if (targetView == null) return false;
        int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
        // Jumps at once; AndroidX PagerSnapHelper smooth-scrolls.
        mRecyclerView.scrollBy(distance[0], distance[1]);
        return true;
    }
}
