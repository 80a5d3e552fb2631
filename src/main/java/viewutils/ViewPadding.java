package viewutils;

import android.view.View;

/**
 * Sets a view's padding sides; a null side keeps its current padding.
 */
public final class ViewPadding {
    /**
     * Pass 0, not null, to clear a side. All four sides are set in one setPadding call.
     */
    public static void updatePadding(View view, Integer left, Integer top, Integer right, Integer bottom) {
        view.setPadding(left != null ? left : view.getPaddingLeft(), top != null ? top : view.getPaddingTop(),
                right != null ? right : view.getPaddingRight(), bottom != null ? bottom : view.getPaddingBottom());
    }
}
