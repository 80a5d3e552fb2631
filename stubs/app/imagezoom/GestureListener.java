// Stand-in for PhotoView's gesture listener (AAR-only library internals, no job reaches them): keeps its attacher.
package app.imagezoom;

import android.view.GestureDetector;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageZoomAttacher attacher;

    public GestureListener(ImageZoomAttacher attacher) {
        this.attacher = attacher;
    }
}
