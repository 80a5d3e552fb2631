package com.galnebex.authentic_detective.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Row whose front view (its last child) can be swiped sideways to uncover the views beneath it.
 * A swipe past a third of the width leaves it open and tells the listener; close and resetSwipe
 * put it back.
 */
public final class ASwipeLayout extends FrameLayout {

    /** Told when a swipe opens the row. */
    public interface OnSwipeListener {
        void onSwipe(ASwipeLayout layout, boolean toRight);
    }

    /**
     * Movement within the platform's touch slop counts as a tap, not a swipe.
     */
    private final int touchSlop;
    private OnSwipeListener onSwipeListener;
    private float downX;
    private boolean dragging;

    public ASwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setOnSwipeListener(OnSwipeListener listener) {
        onSwipeListener = listener;
    }

    /** Slides the front view back into place. */
    public final void close() {
        View front = front();
        if (front != null) {
            // The slide takes 150 ms, and isOpen stays true until the view reaches 0.
            front.animate().translationX(0f).setDuration(150);
        }
    }

    /** Puts the front view back at once, as a reused row must start closed. */
    public final void resetSwipe() {
        View front = front();
        if (front != null) {
            // A running slide is cancelled first; otherwise it could keep moving the view after
            // the reset.
            front.animate().cancel();
            front.setTranslationX(0f);
        }
        dragging = false;
    }

    public final boolean isOpen() {
        View front = front();
        // Any offset counts as open, including one mid-drag or mid-slide.
        return front != null && front.getTranslationX() != 0f;
    }

    private View front() {
        // In a FrameLayout the last child is drawn on top, so it is the front. An empty layout
        // returns null, and every caller checks for it.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // A horizontal drag belongs to the row, not to a scrolling parent.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // True takes the gesture from the children once the drag passes the slop; a tap still
        // reaches them.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View front = front();
        if (front == null) {
            return super.onTouchEvent(ev);
        }
        // dx is measured from the press point and becomes the offset as it is. A row dragged again
        // while open starts from 0, not from its open offset.
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // The press is handed to super for the layout's own click handling. Returning true
                // keeps the rest of the gesture coming here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    // The drag is no click or long press: the pending ones are called off.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    front.setTranslationX(dx);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                // A drag is never passed to super, so it cannot end as a click.
                if (!dragging) {
                    return super.onTouchEvent(ev);
                }
                dragging = false;
                // Past a third of the width the row snaps to exactly a third in the drag's
                // direction. For example, width 900 and dx -400 leave it at -300 and report
                // toRight false.
                if (Math.abs(dx) > getWidth() / 3f) {
                    front.setTranslationX(dx > 0 ? getWidth() / 3f : -getWidth() / 3f);
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipe(this, dx > 0);
                    }
                } else {
                    // A shorter drag slides back to closed without telling the listener.
                    close();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always slides the row closed.
                dragging = false;
                close();
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }
}
