/*
 * Click handler for the three image slots of a GroupProfileBinding: iNo picks ivOne, ivSecond or
 * ivThird as the anchor and the matching position 0, 1 or 2 in the captured images list, which
 * NetworkUtils.showImages then opens as post media.
 */
package app.ui;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import network.NetworkUtils;

import profile.GroupProfileBinding;

import java.util.ArrayList;

public final class ThirdImageClickListener implements View.OnClickListener {
    /**
     * Slot number; any value other than 0 or 1 is treated as 2.
     */
    public final int iNo;
    
    public final GroupProfileBinding binding;
    
    public final Context context;
    
    public final ArrayList images;
    
    public ThirdImageClickListener(GroupProfileBinding binding, Context context, ArrayList images, int iNo) {
        this.iNo = iNo;
        this.binding = binding;
        this.context = context;
        this.images = images;
    }
    
    @Override
    public final void onClick(View it) {
        // Each branch checks binding, context and images with NullChecks before reading its view;
        // the last argument is 24 for slot 0 and 16 otherwise.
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
            // iNo 2 and every unmatched value, such as -1, anchor on ivThird at position 2.
            default:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView3 = (AImageView) binding.ivThird;
                NullChecks.checkValue(aImageView3, "ivThird");
                NetworkUtils.showImages(aImageView3, context, images, StorageTypes.POST_MEDIA, 2, 16);
        }
    }
}
