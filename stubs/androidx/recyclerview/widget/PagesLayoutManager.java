// Part of the ViewPager2 stand-in (AndroidX is AAR-only here): the layout manager of the pager's RecyclerView. Every
// page fills the list, one on top of the other; the pager shows only its current page.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public final class PagesLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    void measureItems(RecyclerView rv, int widthSpec, int heightSpec) {
        int width = mainSize(rv, widthSpec, heightSpec, false);
        int height = mainSize(rv, widthSpec, heightSpec, true);
        int maxWidth = 0;
        int maxHeight = 0;
        rv.mItemBounds.clear();
        for (v0_2 holder : rv.mHolders) {
            View page = holder.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) page.getLayoutParams();
            lp.mDecorInsets.setEmpty();
            int pageWidthSpec = width >= 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int pageHeightSpec = height >= 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            page.measure(pageWidthSpec, pageHeightSpec);
            maxWidth = Math.max(maxWidth, page.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, page.getMeasuredHeight());
        }
        for (int i = 0; i < rv.mHolders.size(); i++) rv.mItemBounds.add(new Rect(0, 0, maxWidth, maxHeight));
        rv.mContentWidth = width >= 0 ? width : maxWidth;
        rv.mContentHeight = height >= 0 ? height : maxHeight;
    }
}
