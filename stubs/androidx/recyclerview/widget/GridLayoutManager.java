// Stand-in for AndroidX GridLayoutManager (AAR-only library): lays the item views out in rows (or columns) of
// spanCount equal cells, an item taking as many cells as its SpanSizeLookup says. K is the lookup and F the span
// count under their minified names; w1 is setSpanCount.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    /** spanCount */
    public int F;
    /** the span size lookup */
    public SpanSizeLookup K = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        w1(spanCount);
    }

    /** The layout manager that app:layoutManager names, with app:spanCount cells. */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        w1(getProperties(context, attrs, defStyleAttr, defStyleRes).spanCount);
    }

    /** setSpanCount */
    public void w1(int spanCount) {
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        F = spanCount;
        requestLayout();
    }

    public void setSpanCount(int spanCount) {
        w1(spanCount);
    }

    public int getSpanCount() {
        return F;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        // A null lookup falls back to the default here; AndroidX stores the null as given.
        K = lookup != null ? lookup : new DefaultSpanSizeLookup();
        requestLayout();
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return K;
    }

    @Override
    void measureItems(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int cross = crossSize(rv, widthSpec, heightSpec, vertical);
        int main = mainSize(rv, widthSpec, heightSpec, vertical);
        List<v0_2> holders = rv.mHolders;
        rv.mItemBounds.clear();
        int cell = cross >= 0 ? cross / F : -1;
        if (!crossExact(widthSpec, heightSpec, vertical)) {
            // No size fixed across: cells are as wide as the widest item, within the room given.
            int widest = 0;
            for (v0_2 holder : holders) {
                measureChild(rv, holder.itemView, cell, false, vertical, main);
                widest = Math.max(widest, crossExtent(holder.itemView, vertical));
            }
            cell = widest;
        }
        int offset = 0;
        int usedSpans = 0;
        int lineLength = 0;
        List<int[]> line = new ArrayList<>();
        for (int position = 0; position < holders.size(); position++) {
            // Span sizes are clamped to 1..F here; AndroidX throws when an item needs more than
            // spanCount spans.
            int span = Math.max(1, Math.min(F, K.getSpanSize(position)));
            if (usedSpans + span > F) {
                placeLine(rv, line, offset, lineLength, cell, vertical);
                offset += lineLength;
                usedSpans = 0;
                lineLength = 0;
                line.clear();
            }
            View child = holders.get(position).itemView;
            measureChild(rv, child, cell * span, true, vertical, main);
            lineLength = Math.max(lineLength, extent(child, vertical));
            line.add(new int[]{position, usedSpans, span});
            usedSpans += span;
        }
        if (!line.isEmpty()) {
            placeLine(rv, line, offset, lineLength, cell, vertical);
            offset += lineLength;
        }
        int crossTotal = cell * F;
        rv.mContentWidth = vertical ? crossTotal : offset;
        rv.mContentHeight = vertical ? offset : crossTotal;
    }

    private static void placeLine(RecyclerView rv, List<int[]> line, int offset, int lineLength, int cell, boolean vertical) {
        for (int[] item : line) {
            int start = item[1] * cell;
            int end = start + item[2] * cell;
            Rect bounds = vertical ? new Rect(start, offset, end, offset + lineLength) : new Rect(offset, start, offset + lineLength, end);
            setBounds(rv, item[0], bounds);
        }
    }

    /** How many cells an item takes; c is getSpanSize under its minified name. */
    public abstract static class SpanSizeLookup {
        public int getSpanSize(int position) {
            return c(position);
        }

        public int c(int position) {
            return 1;
        }
    }

    public static final class DefaultSpanSizeLookup extends SpanSizeLookup {
    }
}
