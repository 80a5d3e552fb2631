/*
 * Runnable that limits or fixes the size of a ViewGroup and its first child after they have been
 * measured, then posts the stored callback. A positive maxWidth or maxHeight caps the parent's
 * measured size. A positive minWidth or minHeight sets both parent and child to that value, capped
 * by the max when one is set. If the parent has no child, nothing changes and the callback is not
 * posted.
 */
package app.viewer;

import android.view.View;
import android.view.ViewGroup;

import app.firestore.internal.PostDelayedRunnable;

public final class LayoutSizeRunnable implements Runnable {
    public final Runnable callback;
    public final ViewGroup parent;
    public final int maxWidth;
    public final int minWidth;
    public final int maxHeight;
    public final int minHeight;

    @Override
    public final void run() {
        ViewGroup.LayoutParams layoutParams = this.parent.getLayoutParams();
        ViewGroup viewGroup = this.parent;
        View childAt = viewGroup.getChildAt(0);
        if (childAt != null) {
            ViewGroup.LayoutParams childParams = childAt.getLayoutParams();
            int measuredWidth = viewGroup.getMeasuredWidth();
            int widthLimit = this.maxWidth;
            int fixedWidth = this.minWidth;
            if (widthLimit > 0) {
                // This only shrinks the parent: measured 1200 with maxWidth 900 sets it to 900,
                // and measured 600 leaves it as it is.
                if (measuredWidth > widthLimit) {
                    layoutParams.width = Math.min(measuredWidth, widthLimit);
                }
                // A MATCH_PARENT (-1) child gets an explicit width that follows the capped parent,
                // minus its side margins; measured 1200, max 900 and margins 16+16 give 868.
                if (childParams.width == -1) {
                    childParams.width = Math.min(measuredWidth, widthLimit);
                    if (childParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childParams;
                        childParams.width -= marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                    }
                }
                // This runs after the cap, so it wins: minWidth 1000 with maxWidth 900 makes both
                // parent and child 900.
                if (fixedWidth > 0) {
                    layoutParams.width = Math.min(fixedWidth, widthLimit);
                    childParams.width = Math.min(fixedWidth, widthLimit);
                }
            } else if (fixedWidth > 0) {
                layoutParams.width = fixedWidth;
                childParams.width = fixedWidth;
            }
            int heightLimit = this.maxHeight;
            int fixedHeight = this.minHeight;
            // Unlike the width, a MATCH_PARENT child height is never changed here.
            if (heightLimit > 0) {
                int measuredHeight = viewGroup.getMeasuredHeight();
                if (measuredHeight > heightLimit) {
                    layoutParams.height = Math.min(measuredHeight, heightLimit);
                }
                if (fixedHeight > 0) {
                    layoutParams.height = Math.min(fixedHeight, heightLimit);
                    childParams.height = Math.min(fixedHeight, heightLimit);
                }
            } else if (fixedHeight > 0) {
                layoutParams.height = fixedHeight;
                childParams.height = fixedHeight;
            }
            // The new params are set on the child and then the parent, and only after that is the
            // callback posted to the parent's queue.
            childAt.setLayoutParams(childParams);
            viewGroup.setLayoutParams(layoutParams);
            viewGroup.post(new PostDelayedRunnable(8, this.callback));
        }
    }

    public LayoutSizeRunnable(ViewGroup viewGroup, int maxWidth, int minWidth, int maxHeight, int minHeight, Runnable runnable) {
        this.parent = viewGroup;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.callback = runnable;
    }
}
