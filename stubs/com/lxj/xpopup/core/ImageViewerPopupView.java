// Stand-in for XPopup's ImageViewerPopupView (AAR only): a full-screen image viewer over the activity.
// B is the source image view, A its rectangle, C_3 the image that moves between them, q the photo
// container, u the pager, r the indicator, K the backdrop, L the backdrop colour, H whether the
// number indicator shows, w the image urls, z the current position, J whether paging is infinite
// and y the source-change listener.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public ImageView B;
    public Rect A;
    public ImageView C_3;
    public PhotoViewContainer q;
    public View K;
    public int L;
    public boolean H = true;
    public View u;
    public View r;
    public List<Object> w = new ArrayList<>();
    public int z;
    public boolean J;
    public Object y;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** The container of the shown photo; isReleasing while a drag-to-close runs. */
    public static class PhotoViewContainer extends FrameLayout {
        public boolean isReleasing;

        public PhotoViewContainer(Context context) {
            super(context);
        }
    }

    /** The position in w, when paging is infinite. */
    public int getRealPosition() {
        return J ? z % Math.max(1, w.size()) : z;
    }

    /** Shows "position/count" on the indicator. */
    public void v() {
        if (r instanceof TextView && H && w.size() > 1) {
            ((TextView) r).setText((getRealPosition() + 1) + "/" + w.size());
        }
    }

    /** doAfterDismiss: the viewer leaves the screen. */
    public void h() {
        g();
    }

    /** Fades the backdrop to the given colour. */
    public static void u(ImageViewerPopupView viewer, int color) {
        View backdrop = viewer.K != null ? viewer.K : viewer;
        // The colour is set at once; XPopup animates the backdrop change.
        backdrop.setBackgroundColor(color);
    }
}
