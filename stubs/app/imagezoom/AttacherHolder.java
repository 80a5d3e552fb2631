// Stand-in for PhotoView's PhotoView (AAR-only library internals, no job reaches them): an ImageView driven by its zoom attacher.
package app.imagezoom;

import android.content.Context;
import android.widget.ImageView;

public class AttacherHolder extends ImageView {
    public final ImageZoomAttacher attacher;

    public AttacherHolder(Context context) {
        super(context);
        this.attacher = new ImageZoomAttacher(this);
    }

    public void setZoomable(boolean zoomable) {
        attacher.zoomEnabled = zoomable;
    }
}
