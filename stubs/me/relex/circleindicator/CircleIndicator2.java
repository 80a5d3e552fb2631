// Stand-in for CircleIndicator's CircleIndicator2 (me.relex:circleindicator, AAR only): a row of
// dots for a snapping RecyclerView, one per item, the snapped item's dot selected.
package me.relex.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class CircleIndicator2 extends LinearLayout {
    /** Position of the selected dot, -1 before any. */
    public int j = -1;
    /** The list the dots follow. */
    public RecyclerView k;
    /** The snap helper that tells which item is current. */
    public SnapHelper l;
    /** Scroll listener that moves the selection to the snapped item. */
    public final RecyclerView.OnScrollListener m = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            View snapView = layoutManager == null || l == null ? null : l.findSnapView(layoutManager);
            if (snapView != null) {
                select(layoutManager.getPosition(snapView));
            }
        }
    };

    public CircleIndicator2(Context context) {
        this(context, null);
    }

    public CircleIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** createIndicators: one dot per item, the current one selected. */
    public void a(int count, int current) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // Every dot is a plain white circle, and alpha marks the selected one; the library
            // draws its configurable selected and unselected indicator drawables instead.
            circle.setColor(0xFFFFFFFF);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        j = -1;
        select(current);
    }

    private void select(int position) {
        if (position == j) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
        j = position;
    }
}
