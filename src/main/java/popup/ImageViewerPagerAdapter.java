/*
 * Pager adapter over an ImageViewerPopupView. a() returns 100000 while popup.J is set and w's size
 * otherwise. b stores a position in popup.z and calls v().
 */
package popup;

import android.database.DataSetObservable;

import androidx.viewpager.widget.a_2;
import androidx.viewpager.widget.g_2;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.galnebex.authentic_detective.popup.MyImagePopupView;

public final class ImageViewerPagerAdapter extends a_2 implements g_2 {
    public final ImageViewerPopupView popup;

    public ImageViewerPagerAdapter(ImageViewerPopupView view) {
        this.popup = view;
        new DataSetObservable();
    }

    @Override
    public final int a() {
        if (popup.J) {
            return 100000;
        }
        return popup.w.size();
    }

    public final void b(int position) {
        // z is written before v() runs, so v sees the new position.
        popup.z = position;
        popup.v();
        if (popup.y != null) {
            popup.getRealPosition();
        }
    }
}
