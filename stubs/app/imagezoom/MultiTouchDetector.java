// Stand-in for PhotoView's CustomGestureDetector (AAR-only library internals, no job reaches them): the scale detector and whether a drag is under way.
package app.imagezoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Flags a drag once a move goes past a fixed 8 px from the press, and calls no drag or fling
 * listener, unlike PhotoView, which uses the system touch slop.
 */
public class MultiTouchDetector {
    public final ScaleGestureDetector scaleDetector;
    public boolean isDragging;
    private float lastX;
    private float lastY;

    public MultiTouchDetector(Context context, ScaleGestureListener listener) {
        this.scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - lastX, event.getY() - lastY) > 8) {
                    isDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
            default:
                break;
        }
        return true;
    }
}
