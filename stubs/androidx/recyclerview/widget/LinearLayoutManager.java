// Stand-in for AndroidX LinearLayoutManager (AAR-only library): lays the item views out one after another,
// vertically or horizontally, and reports which positions are in view.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;
    boolean mStackFromEnd;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    /** The layout manager that app:layoutManager names: orientation, reverseLayout and stackFromEnd from the list's attributes. */
    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Properties properties = getProperties(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(properties.orientation);
        setReverseLayout(properties.reverseLayout);
        setStackFromEnd(properties.stackFromEnd);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    void measureItems(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int cross = crossSize(rv, widthSpec, heightSpec, vertical);
        int main = mainSize(rv, widthSpec, heightSpec, vertical);
        boolean exact = crossExact(widthSpec, heightSpec, vertical);
        List<v0_2> holders = rv.mHolders;
        rv.mItemBounds.clear();
        int offset = 0;
        int maxCross = 0;
        int n = holders.size();
        for (int i = 0; i < n; i++) {
            int position = mReverseLayout ? n - 1 - i : i;
            View child = holders.get(position).itemView;
            measureChild(rv, child, cross, exact, vertical, main);
            int length = extent(child, vertical);
            int width = crossExtent(child, vertical);
            maxCross = Math.max(maxCross, width);
            Rect bounds = vertical ? new Rect(0, offset, width, offset + length) : new Rect(offset, 0, offset + length, width);
            setBounds(rv, position, bounds);
            offset += length;
        }
        int crossTotal = exact ? cross : maxCross;
        int shift = mStackFromEnd && main > offset ? main - offset : 0;
        if (shift > 0) {
            for (Rect bounds : rv.mItemBounds) bounds.offset(vertical ? 0 : shift, vertical ? shift : 0);
            offset += shift;
        }
        rv.mContentWidth = vertical ? crossTotal : offset;
        rv.mContentHeight = vertical ? offset : crossTotal;
    }

    static void setBounds(RecyclerView rv, int position, Rect bounds) {
        while (rv.mItemBounds.size() <= position) rv.mItemBounds.add(new Rect());
        rv.mItemBounds.set(position, bounds);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        // Ignored here until attached to a RecyclerView; AndroidX keeps the position and offset
        // and applies them on the next layout.
        if (mRecyclerView != null) mRecyclerView.scrollToPositionWithOffset(position, offset);
    }

    /** The viewport in content coordinates along the scrolling axis. */
    private int[] viewport() {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int start = vertical ? rv.getScrollY() : rv.getScrollX();
        int size = vertical ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
        return new int[]{start, start + size};
    }

    private int findVisible(boolean first, boolean completely) {
        RecyclerView rv = mRecyclerView;
        if (rv == null || rv.mItemBounds.isEmpty() || rv.getWidth() == 0 && rv.getHeight() == 0) return RecyclerView.NO_POSITION;
        int[] view = viewport();
        boolean vertical = mOrientation == VERTICAL;
        int n = Math.min(rv.mItemBounds.size(), rv.mHolders.size());
        int found = RecyclerView.NO_POSITION;
        for (int i = 0; i < n; i++) {
            Rect bounds = rv.mItemBounds.get(i);
            int start = vertical ? bounds.top : bounds.left;
            int end = vertical ? bounds.bottom : bounds.right;
            boolean visible = completely ? start >= view[0] && end <= view[1] : end > view[0] && start < view[1] || start == end && start >= view[0] && start <= view[1];
            if (visible) {
                if (first) return i;
                found = i;
            }
        }
        return found;
    }

    public int findFirstVisibleItemPosition() {
        return findVisible(true, false);
    }

    public int findLastVisibleItemPosition() {
        return findVisible(false, false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return findVisible(true, true);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return findVisible(false, true);
    }
}
