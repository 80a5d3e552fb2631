// Stand-in for PhotoView's AnimatedZoomRunnable (AAR-only library internals, no job reaches them): moves the attacher to the target scale about a point.
package app.imagezoom;

public class ZoomAnimator implements Runnable {
    public final ImageZoomAttacher attacher;
    public final float fromScale;
    public final float toScale;
    public final float focalX;
    public final float focalY;

    public ZoomAnimator(ImageZoomAttacher attacher, float fromScale, float toScale, float focalX, float focalY) {
        this.attacher = attacher;
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.focalX = focalX;
        this.focalY = focalY;
    }

    @Override
    public void run() {
        // This jumps at once, whereas PhotoView's runnable animates over frames.
        attacher.zoomTo(toScale, focalX, focalY, false);
    }
}
