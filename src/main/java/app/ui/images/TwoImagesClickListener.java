package app.ui.images;

import android.content.Context;
import android.view.View;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.util.ArrayList;

import network.NetworkUtils;

/**
 * Opens the images of a feed post's two-image grid (d the first image, b the second) in the
 * viewer, starting at the tapped one: iNo 0 the first, any other the second.
 */
public final class TwoImagesClickListener implements View.OnClickListener {
    public final k9.d_2 binding;
    public final Context context;
    public final ArrayList images;
    public final int iNo;

    public TwoImagesClickListener(k9.d_2 binding, Context context, ArrayList images, int iNo) {
        this.binding = binding;
        this.context = context;
        this.images = images;
        this.iNo = iNo;
    }

    @Override
    public final void onClick(View it) {
        if (iNo == 0) {
            NetworkUtils.showImages((AImageView) binding.d, context, images, StorageTypes.POST_MEDIA, 0, 24);
        } else {
            NetworkUtils.showImages((AImageView) binding.b, context, images, StorageTypes.POST_MEDIA, 1, 16);
        }
    }
}
