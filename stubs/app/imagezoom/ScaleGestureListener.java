// Stand-in for PhotoView's scale listener (AAR-only library internals, no job reaches them): keeps its attacher.
package app.imagezoom;

import android.view.ScaleGestureDetector;

public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ImageZoomAttacher attacher;

    public ScaleGestureListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }
}
