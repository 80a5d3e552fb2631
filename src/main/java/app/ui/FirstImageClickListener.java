/*
 * Click handler that opens the post-media image viewer through NetworkUtils.showImages, anchored
 * on one of five image views of a w0_2 binding. The iNo given at construction picks both the
 * anchor view and the starting position in the shared images list, so one class serves every
 * thumbnail slot. The binding, context and list are captured once and reused on every click.
 */
package app.ui;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import com.braintreepayments.api.w0_2;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import network.NetworkUtils;

import java.util.ArrayList;

public final class FirstImageClickListener implements View.OnClickListener {
    /**
     * Slot number, expected 0 to 4; it is passed on as the start position in images.
     */
    public final int iNo;
    public final w0_2 binding;
    public final Context context;
    /**
     * The same list is handed to showImages for every slot; only the position differs.
     */
    public final ArrayList images;
    
    public FirstImageClickListener(w0_2 binding, Context context, ArrayList images, int iNo) {
        this.iNo = iNo;
        this.binding = binding;
        this.context = context;
        this.images = images;
    }
    
    @Override
    public final void onClick(View it) {
        // Each case first runs the captured values through NullChecks, then reads its anchor view
        // from the binding. Slot 0 passes 24 as the last argument and the other slots pass 16.
        switch (this.iNo) {
            case 0:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView = (AImageView) binding.d;
                NullChecks.checkValue(aImageView, "ivOne");
                NetworkUtils.showImages(aImageView, context, images, StorageTypes.POST_MEDIA, 0, 24);
                return;
            case 1:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView2 = (AImageView) binding.f;
                NullChecks.checkValue(aImageView2, "ivTwo");
                NetworkUtils.showImages(aImageView2, context, images, StorageTypes.POST_MEDIA, 1, 16);
                return;
            case 2:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView3 = (AImageView) binding.e;
                NullChecks.checkValue(aImageView3, "ivThree");
                NetworkUtils.showImages(aImageView3, context, images, StorageTypes.POST_MEDIA, 2, 16);
                return;
            case 3:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView4 = (AImageView) binding.c;
                NullChecks.checkValue(aImageView4, "ivFour");
                NetworkUtils.showImages(aImageView4, context, images, StorageTypes.POST_MEDIA, 3, 16);
                return;
            case 4:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView5 = (AImageView) binding.b;
                NullChecks.checkValue(aImageView5, "ivFive");
                NetworkUtils.showImages(aImageView5, context, images, StorageTypes.POST_MEDIA, 4, 16);
                return;
            // Any iNo outside 0 to 3 lands here and behaves exactly like slot 4, anchoring on the
            // same view and passing position 4; for example iNo 7 opens the list at position 4.
            default:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView6 = (AImageView) binding.b;
                NullChecks.checkValue(aImageView6, "ivFive");
                NetworkUtils.showImages(aImageView6, context, images, StorageTypes.POST_MEDIA, 4, 16);
        }
    }
}
