package app.ui.binding;

import android.widget.FrameLayout;

import bindings.AllSellersBinding;

import com.braintreepayments.api.w0_2;

import databinding.DialogBottomSheetBinding;

/**
 * Images block of a feed post (layout_images): one nested binding for each image count. c is the
 * grid of five and more, d the four-image grid, e the single image, f the three-image grid and g
 * the two-image grid.
 */
public final class SocialLinksBinding extends contact.ContactUsBinding {
    public SocialLinksBinding(FrameLayout root, w0_2 manyImages, AllSellersBinding fourImages,
                              DialogBottomSheetBinding singleImage, ContactUsBinding threeImages,
                              GroupProfileBinding twoImages, int kind) {
        super(root, manyImages, fourImages, singleImage, threeImages, twoImages, kind);
    }
}
