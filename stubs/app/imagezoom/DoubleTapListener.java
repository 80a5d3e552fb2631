// Stand-in for PhotoView's double-tap listener (AAR-only library internals, no job reaches them): a double tap zooms to twice the current scale at the tap.
package app.imagezoom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
    public final ImageZoomAttacher attacher;

    public DoubleTapListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // PhotoView cycles its set scales rather than doubling.
        attacher.zoomTo(attacher.getScale() * 2f, event.getX(), event.getY(), true);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }
}
