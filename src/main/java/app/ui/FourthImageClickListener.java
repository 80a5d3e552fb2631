/*
 * Click handler for the four image slots of an AllSellersBinding: the iNo chosen at construction
 * selects the anchor view among ivOne, ivSecond, ivThird and ivForth. The same number goes to
 * NetworkUtils.showImages as the start position in the captured images list, which is shown as
 * post media.
 */
package app.ui;

import checks.NullChecks;

import bindings.AllSellersBinding;

import android.content.Context;
import android.view.View;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import network.NetworkUtils;

import java.util.ArrayList;

public final class FourthImageClickListener implements View.OnClickListener {
    /**
     * Slot number 0 to 3; it doubles as the position passed to showImages.
     */
    public final int iNo;
    
    public final AllSellersBinding binding;
    
    public final Context context;
    
    public final ArrayList images;
    
    /**
     * The constructor only stores its arguments; nothing is checked until a click arrives.
     */
    public FourthImageClickListener(AllSellersBinding binding, Context context, ArrayList images, int iNo) {
        this.iNo = iNo;
        this.binding = binding;
        this.context = context;
        this.images = images;
    }
    
    @Override
    public final void onClick(View it) {
        // Every case checks binding, context and images with NullChecks before use; slot 0 passes
        // 24 as the final argument and the rest pass 16.
        switch (this.iNo) {
            case 0:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView = (AImageView) binding.ivOne;
                NullChecks.checkValue(aImageView, "ivOne");
                NetworkUtils.showImages(aImageView, context, images, StorageTypes.POST_MEDIA, 0, 24);
                return;
            case 1:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView2 = (AImageView) binding.ivSecond;
                NullChecks.checkValue(aImageView2, "ivSecond");
                NetworkUtils.showImages(aImageView2, context, images, StorageTypes.POST_MEDIA, 1, 16);
                return;
            case 2:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView3 = (AImageView) binding.ivThird;
                NullChecks.checkValue(aImageView3, "ivThird");
                NetworkUtils.showImages(aImageView3, context, images, StorageTypes.POST_MEDIA, 2, 16);
                return;
            // Catches slot 3 and every other value not matched above, so iNo 9 also opens ivForth
            // at position 3.
            default:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView4 = (AImageView) binding.ivForth;
                NullChecks.checkValue(aImageView4, "ivForth");
                NetworkUtils.showImages(aImageView4, context, images, StorageTypes.POST_MEDIA, 3, 16);
        }
    }
}
