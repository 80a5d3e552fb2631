/*
 * Adds pinch-zoom, drag and double-tap handling to an ImageView by driving its image matrix. The
 * drawn matrix is baseMatrix, rebuilt from the scale type and content size whenever the layout
 * bounds change, followed by suppMatrix, which holds the user's zoom and pan. getDisplayMatrix
 * composes the two into drawMatrix. checkAndUpdateMatrix first runs translateIntoBounds to nudge
 * suppMatrix so the image stays inside the view and to record which edges are reached, then calls
 * setImageViewMatrix, which can also copy a paired attacher's zoom. Touch events flow through
 * onTouch to the multi-touch and gesture detectors, and on release a scale outside
 * minScale..maxScale is animated back.
 */
package app.imagezoom;

import app.fling.FlingHolder;
import app.sync.ZoomPairHolder;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public int animationDuration = 200;
    public final ImageView imageView;
    public View.OnLongClickListener longClickListener;
    public GestureDetector gestureDetector;
    public MultiTouchDetector multiTouchDetector;

    public MatrixChangeListener matrixChangeListener;
    public FlingHolder flinger;
    public View.OnClickListener clickListener;

    /**
     * Zoom limits are measured against suppMatrix alone (see getScale), so 1.0 means the base fit
     * with no user zoom. When a gesture ends outside minScale..maxScale, onTouch animates back to
     * the nearer limit.
     */
    public float minScale = 1.0F;
    public float midScale = 2.5F;
    public float maxScale = 4.0F;
    public boolean fitToScreen = true;
    public boolean touchHandled = false;
    /**
     * baseMatrix and suppMatrix are owned here and changed in place. drawMatrix, displayRect and
     * matrixValues are scratch objects reused by getDisplayMatrix, getDisplayRect and getScale, so
     * each call overwrites what the previous call returned.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];
    /**
     * Edge codes written by translateIntoBounds: 2 when the image fits on that axis, 0 when its
     * top or left was pulled to the content edge, 1 when its bottom or right was pushed to the far
     * edge, and -1 when it overflows both sides.
     */
    public int horizontalEdge = 2;
    public int verticalEdge = 2;
    public boolean zoomEnabled = true;

    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public final ScaleGestureListener scaleListener = new ScaleGestureListener(this);

    public float touchStartX;
    public float touchStartY;

    public boolean allowParentIntercept;
    public boolean verticalScroll;
    /**
     * isScaling and layoutPending are set on each ACTION_MOVE from the drag direction, not from
     * pinch state.
     */
    public boolean isScaling;
    // Set once a FIT_CENTER image is taller than the view and gets top-aligned at full width.
    public boolean fitVertical = false;
    public boolean layoutPending;

    /**
     * Both listeners are registered before the edit-mode check, so in the layout editor the view
     * still calls onTouch. The detectors stay null there, and onTouch tolerates that.
     */
    public ImageZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        if (imageView.isInEditMode()) {
            return;
        }
        this.multiTouchDetector = new MultiTouchDetector(imageView.getContext(), scaleListener);
        this.gestureDetector = new GestureDetector(imageView.getContext(), new GestureListener(this));
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    /**
     * Pushes a matrix only when translateIntoBounds succeeds, which requires a drawable; with none
     * set, the view's matrix is left untouched.
     */
    public final void checkAndUpdateMatrix() {
        if (translateIntoBounds()) {
            setImageViewMatrix(getDisplayMatrix());
        }
    }

    // Shifts the supplementary matrix so the displayed image stays inside the view.
    public final boolean translateIntoBounds() {
        RectF rectF = getDisplayRect(getDisplayMatrix());
        if (rectF == null) {
            return false;
        }
        float height = rectF.height();
        float width = rectF.width();
        View view = this.imageView;
        // Bounds are compared in content coordinates. Padding is subtracted from the view size,
        // and the rect from getDisplayRect starts at 0,0, so 0 is the content's top edge.
        float viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float deltaX = 0.0F;
        float deltaY;
        // Alignment by scale type applies only when the image is no taller than the view and its
        // top is not above it. Example with FIT_CENTER: viewHeight 1000, image height 600 and top
        // 100 give deltaY = (1000 - 600) / 2 - 100 = 100, which moves the top to 200.
        if (height <= viewHeight && rectF.top >= 0.0F) {
            switch (scaleType) {
                case FIT_START:
                    deltaY = -rectF.top;
                    break;
                case FIT_END:
                    deltaY = (viewHeight - height) - rectF.top;
                    break;
                default:
                    deltaY = (viewHeight - height) / 2.0F - rectF.top;
                    break;
            }
            verticalEdge = 2;
        } else if (rectF.top >= 0.0F) {
            verticalEdge = 0;
            deltaY = -rectF.top;
        } else if (rectF.bottom <= viewHeight) {
            verticalEdge = 1;
            deltaY = viewHeight - rectF.bottom;
        } else {
            verticalEdge = -1;
            deltaY = 0.0F;
        }
        float viewWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
        if (width <= viewWidth && rectF.left >= 0.0F) {
            switch (scaleType) {
                case FIT_START:
                    deltaX = -rectF.left;
                    break;
                case FIT_END:
                    deltaX = (viewWidth - width) - rectF.left;
                    break;
                default:
                    deltaX = (viewWidth - width) / 2.0F - rectF.left;
                    break;
            }
            horizontalEdge = 2;
        } else if (rectF.left >= 0.0F) {
            horizontalEdge = 0;
            deltaX = -rectF.left;
        } else if (rectF.right <= viewWidth) {
            deltaX = viewWidth - rectF.right;
            horizontalEdge = 1;
        } else {
            horizontalEdge = -1;
        }
        // The correction goes into suppMatrix, not drawMatrix, so callers must rebuild the matrix
        // with getDisplayMatrix afterwards, as checkAndUpdateMatrix does.
        suppMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /**
     * Maps the drawable's intrinsic bounds through the given matrix into the shared displayRect,
     * or returns null with no drawable. The next call overwrites the returned rect, so copy it if
     * it must survive.
     */
    public final RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            RectF rect = this.displayRect;
            rect.set(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
            return rect;
        }
        return null;
    }

    /**
     * The result is base first, then supp via postConcat, so user zoom and pan act in view
     * coordinates on the already fitted image.
     */
    public final Matrix getDisplayMatrix() {
        Matrix matrix = this.drawMatrix;
        matrix.set(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /**
     * Reads the scale from suppMatrix only, as the length of its first column, sqrt(MSCALE_X² +
     * MSKEW_Y²), which stays correct if rotation is present. Example: after setScale(2, 2, x, y)
     * the values are 2 and 0, giving 2.
     */
    public final float getScale() {
        Matrix matrix = this.suppMatrix;
        float[] values = this.matrixValues;
        matrix.getValues(values);
        float scaleXSquared = (float) Math.pow(values[0], 2.0);
        matrix.getValues(values);
        return (float) Math.sqrt(scaleXSquared + (float) Math.pow(values[3], 2.0));
    }

    public final void setImageViewMatrix(Matrix matrix) {
        imageView.setImageMatrix(matrix);
        if (matrixChangeListener != null && getDisplayRect(matrix) != null) {
            // Mirror this zoom state onto the paired attacher.
            ZoomPairHolder pair = (ZoomPairHolder) matrixChangeListener;
            AttacherHolder current = (AttacherHolder) pair.target;
            if (current != null) {
                // Values are read from the source attacher, which need not be this one, and set
                // into the target's own suppMatrix.
                Matrix copy = new Matrix();
                AttacherHolder source = (AttacherHolder) pair.source;
                copy.set(source.attacher.suppMatrix);
                ImageZoomAttacher attacher = current.attacher;
                // The target is skipped until it has a drawable. Its checkAndUpdateMatrix then
                // applies the target's own bounds to the copied zoom.
                if (attacher.imageView.getDrawable() != null) {
                    attacher.suppMatrix.set(copy);
                    attacher.checkAndUpdateMatrix();
                }
            }
        }
    }

    /**
     * When animated, posts a ZoomAnimator from the current scale to the target around (x, y) to
     * run on the view's thread. Otherwise setScale replaces all of suppMatrix, discarding any pan,
     * before the image is re-bounded.
     */
    public final void zoomTo(float scale, float x, float y, boolean animate) {
        if (animate) {
            ZoomAnimator zoomAnimator =
                    new ZoomAnimator(this, getScale(), scale, x, y);
            this.imageView.post(zoomAnimator);
        } else {
            this.suppMatrix.setScale(scale, scale, x, y);
            checkAndUpdateMatrix();
        }
    }

    /**
     * With zoom enabled the base fit is rebuilt, which also resets suppMatrix. With zoom disabled
     * only suppMatrix is cleared and the existing baseMatrix is kept.
     */
    public final void resetMatrix() {
        if (this.zoomEnabled) {
            updateBaseMatrix(this.imageView.getDrawable());
        } else {
            Matrix matrix = this.suppMatrix;
            matrix.reset();
            matrix.postRotate(0.0F);
            checkAndUpdateMatrix();
            setImageViewMatrix(getDisplayMatrix());
            translateIntoBounds();
        }
    }

    /**
     * No-op without a drawable. Sizes are the content size after padding.
     */
    public final void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        View view = this.imageView;
        float width = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
        float height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Matrix matrix = this.baseMatrix;
        matrix.reset();
        float drawableWidth = intrinsicWidth;
        float widthScale = width / drawableWidth;
        float drawableHeight = intrinsicHeight;
        float heightScale = height / drawableHeight;
        ImageView.ScaleType type = scaleType;
        // CENTER keeps the intrinsic size. Example: content 1000x800 and drawable 400x200 give a
        // translation of (300, 300).
        if (type == ImageView.ScaleType.CENTER) {
            matrix.postTranslate((width - drawableWidth) / 2.0F, (height - drawableHeight) / 2.0F);
        } else if (type == ImageView.ScaleType.CENTER_CROP || type == ImageView.ScaleType.CENTER_INSIDE) {
            float scale;
            if (type == ImageView.ScaleType.CENTER_CROP) {
                scale = Math.max(widthScale, heightScale);
            } else {
                scale = Math.min(1.0F, Math.min(widthScale, heightScale));
            }
            matrix.postScale(scale, scale);
            matrix.postTranslate((width - drawableWidth * scale) / 2.0F, (height - drawableHeight * scale) / 2.0F);
        } else {
            RectF rectF = new RectF(0.0F, 0.0F, drawableWidth, drawableHeight);
            RectF rectF2 = new RectF(0.0F, 0.0F, width, height);
            int rotation = (int) 0.0F;
            if (rotation % 180 != 0) {
                rectF = new RectF(0.0F, 0.0F, drawableHeight, drawableWidth);
            }
            switch (scaleType) {
                case FIT_CENTER:
                    // Compares aspect ratios. Example: a 1000x3000 drawable in 1000x1500 content
                    // gives 3.0 > 1.5, so the target rect is 1000 wide and 3000 * 1.0 = 3000 tall,
                    // top-aligned, leaving vertical room to scroll.
                    if (drawableHeight * 1.0F / drawableWidth > height * 1.0F / width) {
                        // Taller than the view: fill the width and align to the top.
                        this.fitVertical = true;
                        matrix.setRectToRect(rectF, new RectF(0.0F, 0.0F, width, drawableHeight * widthScale), Matrix.ScaleToFit.START);
                    } else {
                        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
                    }
                    break;
                case FIT_START:
                    matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.END);
                    break;
                case FIT_XY:
                    matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
                    break;
                // Other scale types, such as MATRIX, leave baseMatrix as the identity.
                default:
                    break;
            }
        }
        // Every rebuild of the base fit clears suppMatrix, so a layout change or reset drops the
        // user's zoom and pan.
        Matrix supp = this.suppMatrix;
        supp.reset();
        supp.postRotate(0.0F);
        checkAndUpdateMatrix();
        setImageViewMatrix(getDisplayMatrix());
        translateIntoBounds();
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reacts only when the view's bounds actually change; a relayout with the same bounds
        // keeps the current zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returns false when zoom is disabled or no drawable is set, leaving the event to other
        // handlers.
        boolean handled = false;
        if (this.zoomEnabled && ((ImageView) view).getDrawable() != null) {
            int action = event.getAction();
            boolean animating = false;
            switch (action) {
                // A new touch stops any running fling and asks the parent not to intercept, so a
                // scrolling container does not take over the gesture.
                case MotionEvent.ACTION_DOWN: {
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                    ViewParent parent = view.getParent();
                    FlingHolder flinger = this.flinger;
                    if (flinger != null) {
                        ((OverScroller) flinger.scroller).forceFinished(true);
                        this.flinger = null;
                    }
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Record whether the drag is mainly vertical or clearly horizontal.
                    float dx = Math.abs(event.getX() - touchStartX);
                    float dy = Math.abs(event.getY() - touchStartY);
                    // Example: dx 30 and dy 10 give isScaling false and layoutPending true (30 >
                    // 20). Outside the fitVertical case both stay false unless the image is zoomed
                    // away from scale 1.
                    if (fitVertical) {
                        isScaling = dy > dx;
                        layoutPending = dx > dy * 2.0F;
                    } else {
                        isScaling = getScale() != 1.0 && dy > dx;
                        layoutPending = getScale() != 1.0 && dx > dy * 2.0F;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    allowParentIntercept = false;
                    // Animate back into the allowed scale range.
                    if (getScale() < minScale) {
                        // Bounds are corrected first, so the animation pivots on the center of the
                        // corrected rect. Example: with minScale 1, a release at 0.7 posts an
                        // animation from 0.7 to 1.
                        translateIntoBounds();
                        RectF rect = getDisplayRect(getDisplayMatrix());
                        if (rect != null) {
                            ZoomAnimator zoomAnimator = new ZoomAnimator(this, getScale(), minScale, rect.centerX(), rect.centerY());
                            view.post(zoomAnimator);
                            animating = true;
                        }
                    } else if (getScale() > maxScale) {
                        translateIntoBounds();
                        RectF rect = getDisplayRect(getDisplayMatrix());
                        if (rect != null) {
                            ZoomAnimator zoomAnimator = new ZoomAnimator(this, getScale(), maxScale, rect.centerX(), rect.centerY());
                            view.post(zoomAnimator);
                            animating = true;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            MultiTouchDetector detector = this.multiTouchDetector;
            if (detector != null) {
                ScaleGestureDetector scaleDetector = detector.scaleDetector;
                boolean wasScaling = scaleDetector.isInProgress();
                boolean wasDragging = detector.isDragging;
                try {
                    // The scale detector sees only events with two or more pointers, while the
                    // multi-touch detector sees every event. An IllegalArgumentException from
                    // either is swallowed, and the event still counts as handled.
                    if (event.getPointerCount() > 1) {
                        scaleDetector.onTouchEvent(event);
                    }
                    detector.onTouchEvent(event);
                } catch (IllegalArgumentException ignored) {
                }
                // touchHandled is true only when no scale and no drag was in progress either
                // before or after this event.
                boolean didntScale = !wasScaling && !scaleDetector.isInProgress();
                boolean didntDrag = !wasDragging && !detector.isDragging;
                touchHandled = didntScale && didntDrag;
                handled = true;
            } else {
                handled = animating;
            }
            GestureDetector gestureDetector = this.gestureDetector;
            // The gesture detector receives every event after the zoom detectors and can mark it
            // handled on its own.
            if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
                handled = true;
            }
        }
        return handled;
    }
}
