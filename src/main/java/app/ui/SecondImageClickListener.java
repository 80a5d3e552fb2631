/*
 * Click handler for a two-image layout held in a PostRequest binding: iNo 0 opens the post-media
 * viewer through NetworkUtils.showImages at position 0, anchored on the first view. Any other iNo
 * opens it at position 1 on the second view. The captured images list is shared by both slots.
 */
package app.ui;

import checks.NullChecks;

import android.content.Context;
import android.view.View;

import app.http.PostRequest;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import network.NetworkUtils;

import java.util.ArrayList;

public final class SecondImageClickListener implements View.OnClickListener {
    /**
     * 0 selects the first slot; every other value, for example 5, selects the second.
     */
    public final int iNo;
    
    public final PostRequest binding;
    
    public final Context context;
    
    public final ArrayList images;
    
    public SecondImageClickListener(PostRequest binding, Context context, ArrayList images, int iNo) {
        this.iNo = iNo;
        this.binding = binding;
        this.context = context;
        this.images = images;
    }
    
    @Override
    public final void onClick(View it) {
        switch (this.iNo) {
            case 0:
                // The captured binding, context and list are run through NullChecks on each click
                // rather than in the constructor.
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                // The anchor views come from the fields named text and correlationId on the
                // binding; they are cast to AImageView.
                AImageView aImageView = (AImageView) binding.text;
                NullChecks.checkValue(aImageView, "ivOne");
                // Slot 0 passes 24 as the last argument; slot 1 passes 16.
                NetworkUtils.showImages(aImageView, context, images, StorageTypes.POST_MEDIA, 0, 24);
                return;
            default:
                NullChecks.checkParameter(binding, "$this_with");
                NullChecks.checkParameter(context, "$context");
                NullChecks.checkParameter(images, "$images");
                AImageView aImageView2 = (AImageView) binding.correlationId;
                NullChecks.checkValue(aImageView2, "ivTwo");
                NetworkUtils.showImages(aImageView2, context, images, StorageTypes.POST_MEDIA, 1, 16);
        }
    }
}
