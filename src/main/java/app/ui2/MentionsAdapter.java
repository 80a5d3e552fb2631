/*
 * A list adapter that shows one of two kinds of row, chosen once by type. Type 0 inflates mention
 * rows showing a user's name and avatar. Any other type inflates certificate rows showing a photo,
 * labelled details and a status tint. createContentHolder and bindContentHolder switch on the same
 * field, so each layout is bound only by its matching branch. Row clicks are handed to
 * HolderClickListener or ActionClickListener with this adapter, the item and a code, and
 * hasMorePages reports that no further pages exist.
 */
package app.ui2;

import checks.NullChecks;

import bindings.AllSellersBinding;

import app.adapters.PaginatedAdapter;

import app.ui.binding.MenuItemBinding;

import app.network.callback.ItemViewHolder;

import app.cart.listeners.HolderClickListener;

import app.chat.ActionClickListener;

import collections.CollectionJoiner;

import helpers.ImageLoader;

import listeners.CommentActionListener;

import com.bumptech.glide.m_2;

import com.google.crypto.tink.shaded.protobuf.b0_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.List;

public final class MentionsAdapter extends PaginatedAdapter {
    // 0 lists mentionable users, any other value lists certificate queries.
    public final int type;
    /**
     * Given at construction and left public so it can be replaced; it is not read directly in this
     * class.
     */
    public CommentActionListener listener;

    public MentionsAdapter(CommentActionListener listener, int type) {
        super();
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder createContentHolder(int viewType, LayoutInflater inflater, RecyclerView parent) {
        switch (type) {
            case 0: {
                NullChecks.checkNotNullParameter(parent, "parent");
                // The parent is passed so the row gets layout parameters, while false leaves
                // attaching the row to RecyclerView itself.
                View itemView = inflater.inflate(R.layout.layout_mentions_users, parent, false);
                return new ItemViewHolder(itemView);
            }
            default: {
                NullChecks.checkNotNullParameter(parent, "parent");
                View itemView = inflater.inflate(R.layout.certificates_item, parent, false);
                return new ItemViewHolder(itemView);
            }
        }
    }

    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        View itemView = holder.a;
        switch (type) {
            case 0: {
                MentionableUser user = (MentionableUser)item;
                NullChecks.checkNotNullParameter(user, "item");
                MenuItemBinding binding = MenuItemBinding.bindFirst(itemView);
                m_2 request;
                // Only an exact "business" user type takes the business branch, which shows the
                // business name and loads the business profile image. Any other value shows the
                // mention name and loads the user profile image.
                if (NullChecks.areEqual(user.getUserType(), "business")) {
                    binding.label.setText(user.getMentionBusinessName());
                    Context context = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    StorageTypes storageType = StorageTypes.BUSINESS_PROFILE;
                    String businessProfile = user.getBusinessProfile();
                    // A missing business profile path is replaced by an empty string before the
                    // image request is built.
                    if (businessProfile == null) {
                        businessProfile = "";
                    }

                    request = ImageLoader.loadImage(context, storageType, businessProfile, R.drawable.no_img);
                    // When loadImage returns null, no request is run and the icon view is left as
                    // it was.
                    if (request != null) {
                        request.E(binding.icon);
                    }
                } else {
                    binding.label.setText(user.getMentionName());
                    Context context = itemView.getContext();
                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    StorageTypes storageType = StorageTypes.USER_PROFILE;
                    String profile = user.getProfile();

                    // The personal profile path gets the same empty-string fallback as the
                    // business branch.
                    if (profile == null) profile = "";
                    request = ImageLoader.loadImage(context, storageType, profile, R.drawable.no_img);

                    if (request != null) {
                        request.E(binding.icon);
                    }
                }

                // A new listener is built on each bind so that it carries this row's current
                // position, with code 1.
                binding.rootView.setOnClickListener(new HolderClickListener(this, user, position, 1));
                return;
            }
            default: {
                CertificateQuery certificateQuery = (CertificateQuery)item;
                NullChecks.checkNotNullParameter(certificateQuery, "item");
                // Each child view is looked up in turn; the first one missing ends in the exception below.
                int missingId = 2131361979;
                LinearLayout moreLayout = (LinearLayout) NullChecks.findChildViewById(2131361979, itemView);
                if (moreLayout != null) {
                    missingId = 2131362423;
                    AImageView firstImage = (AImageView) NullChecks.findChildViewById(2131362423, itemView);
                    if (firstImage != null) {
                        missingId = 2131362443;
                        AImageView secondImage = (AImageView) NullChecks.findChildViewById(2131362443, itemView);
                        if (secondImage != null) {
                            missingId = 2131363036;
                            ATextView firstText = (ATextView) NullChecks.findChildViewById(2131363036, itemView);
                            if (firstText != null) {
                                missingId = 2131363052;
                                ATextView secondText = (ATextView) NullChecks.findChildViewById(2131363052, itemView);
                                if (secondText != null) {
                                    missingId = 2131363081;
                                    ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131363081, itemView);
                                    if (thirdText != null) {
                                        missingId = 2131363083;
                                        ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131363083, itemView);
                                        if (fourthText != null) {
                                            missingId = 2131363096;
                                            ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131363096, itemView);
                                            if (fifthText != null) {
                                                // The item's root view is cast to LinearLayout, so
                                                // the certificate layout must use a LinearLayout as
                                                // its root.
                                                AllSellersBinding view = new AllSellersBinding((LinearLayout) itemView, moreLayout,
                                                        firstImage, secondImage, firstText, secondText, thirdText, fourthText,
                                                        fifthText, 7);

                                                Context context = itemView.getContext();
                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                StorageTypes authenticateStorage = StorageTypes.AUTHENTICATE;
                                                List<String> certificateImages = certificateQuery.images();
                                                // When no first image comes back, the literal "no"
                                                // is passed as the path in its place.
                                                String defaultImage = (String)CollectionJoiner.firstOrNull(certificateImages);

                                                if (defaultImage == null) {
                                                    defaultImage = "no";
                                                }

                                                m_2 imageLoader = ImageLoader.loadImage(context, authenticateStorage, defaultImage, R.drawable.no_img);
                                                if (imageLoader != null) {
                                                    imageLoader.E((AImageView) view.photo);
                                                }

                                                // Each text is built from a fixed label and one
                                                // field of the query; the four results are then set
                                                // on their own text views.
                                                String modelName = b0_2.x("Model: ", certificateQuery.modelName());
                                                String date = b0_2.x("Date: ", certificateQuery.date());
                                                String orderNumber = b0_2.x("Order: ", certificateQuery.orderNumber());
                                                String brandName = b0_2.x("Brand: ", certificateQuery.brandName());
                                                ((ATextView) view.modelText).setText(modelName);
                                                ((ATextView) view.dateText).setText(date);
                                                ((ATextView) view.brandText).setText(brandName);
                                                ((ATextView) view.orderText).setText(orderNumber);

                                                ((AImageView) view.photo).setOnClickListener(new ActionClickListener(view, holder, certificateQuery, 3));

                                                // The icon is tinted orange when more images have
                                                // been requested, and with the certificate header
                                                // colour otherwise. getColor is called with a null
                                                // theme, so the colour is resolved without theme
                                                // attributes.
                                                AImageView itemIcon = (AImageView) view.tintIcon;
                                                Resources resources = itemView.getContext().getResources();
                                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                int colorResource = certificateQuery.isRequestedMoreImages() ? R.color.orange : R.color.certificate_header_text;
                                                int color = resources.getColor(colorResource, (Resources.Theme) null);
                                                itemIcon.setImageTintList(ColorStateList.valueOf(color));

                                                View divider = view.getDivider();
                                                Resources dividerResources = itemView.getContext().getResources();
                                                NullChecks.checkNotNullExpressionValue(dividerResources, "getResources(...)");
                                                // The divider uses the same flag as the icon,
                                                // switching between a light orange and the normal
                                                // divider colour.
                                                int dividerColorResource = certificateQuery.isRequestedMoreImages() ? R.color.orange_light : R.color.divider_color;
                                                int dividerColor = dividerResources.getColor(dividerColorResource, (Resources.Theme) null);
                                                divider.setBackgroundColor(dividerColor);

                                                ATextView morePhotosMessage = (ATextView) view.morePhotosMessage;
                                                NullChecks.checkNotNullExpressionValue(morePhotosMessage, "tvMorePhotosMsg");
                                                // 0 is View.VISIBLE and 8 is View.GONE, so the
                                                // message shows only for queries with a request for
                                                // more images, and it takes no space otherwise.
                                                int val = certificateQuery.isRequestedMoreImages() ? 0 : 8;
                                                morePhotosMessage.setVisibility(val);
                                                ((LinearLayout) view.moreButton).setOnClickListener(new HolderClickListener(this, certificateQuery, position, 7));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // missingId holds the last ID tried, so the exception names the first view that
                // was not found. For example, if the first image is found but the second is not,
                // the ID is 2131362443. If that ID has no resource name, getResourceName throws
                // Resources.NotFoundException instead.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final boolean hasMorePages() {
        // It always returns false, so this adapter reports that no further page can be loaded for
        // either row kind.
        return false;
    }
}
