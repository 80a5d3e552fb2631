/*
 * Runs one paginated RecyclerView adapter in four modes, fixed by which constructor is called:
 * receipts, mentionable users, sellers, or plain text rows. The viewType field drives every
 * override. It picks the row layout to inflate, where the item list is stored and whether more
 * pages are reported. It also decides how a row is bound and which click listener the row gets.
 * Two untyped fields are shared across modes, so what they hold depends on the mode and on whether
 * a row has been bound yet.
 */
package app.adapters2;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import app.adapters.PaginatedAdapter;
import app.cart.listeners.HolderClickListener;
import app.download.FilterChoiceAction;
import app.network.callback.ItemViewHolder;
import app.sellers.SellerActionClickListener;
import app.ui.binding.MenuItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.w0_2;
import com.braintreepayments.api.y1_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.recepit.Receipt;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

import viewutils.ViewPadding;

import auth.AuthUtils;

import java.util.ArrayList;

import bindings.ContactUsBinding;

public final class ItemAdapter extends PaginatedAdapter {

    // 0: mentionable users, 1: receipts, 2: sellers, 3: text suggestions
    public final int viewType;

    /**
     * Holds the item list in modes 0, 1 and 3; in mode 2 it starts null and is replaced by the
     * latest seller row binding on each bind.
     */
    public Object items3;
    /**
     * Holds the listener passed in modes 0, 2 and 3; in mode 1 it holds the receipt row binding
     * built by the most recent bind.
     */
    public Object extra;

    /**
     * Receipt mode (viewType 1); the given list is used directly as the item list and there is no
     * listener.
     */
    public ItemAdapter(ArrayList arrayList) {
        this.viewType = 1;
        this.items3 = arrayList;
    }

    /**
     * Ignores the viewType argument and switches on the mode field instead, so all rows in one
     * adapter share the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder createContentHolder(int viewType, LayoutInflater layoutInflater, RecyclerView parent) {
        switch (this.viewType) {
            case 0:
                NullChecks.checkNotNullParameter(parent, "parent");
                View inflate = layoutInflater.inflate(2131558615, parent, false);
                return new ItemViewHolder(inflate);
            case 1:
                // Modes 1 and 2 inflate through the helper call, and modes 0 and 3 inflate through
                // the passed LayoutInflater; each returns a plain ItemViewHolder around the row
                // view.
                View inflate2 = b0_2.d(parent, "parent", 2131558629, parent, false);
                return new ItemViewHolder(inflate2);
            case 2:
                View inflate3 = b0_2.d(parent, "parent", 2131558637, parent, false);
                return new ItemViewHolder(inflate3);
            default:
                NullChecks.checkNotNullParameter(parent, "parent");
                View inflate4 = layoutInflater.inflate(2131558590, parent, false);
                return new ItemViewHolder(inflate4);
        }
    }

    /**
     * Modes 0, 1 and 3 return the list kept in items3, while mode 2 falls back to the parent's
     * items field.
     */
    @Override
    public final ArrayList getItems() {
        switch (this.viewType) {
            case 0:
            case 3:
                return (ArrayList) this.items3;
            case 1:
                return (ArrayList) this.items3;
            default:
                return this.items;
        }
    }

    /**
     * Only receipt mode reports more pages; the other three modes report a single, complete page.
     */
    @Override
    public final boolean hasMorePages() {
        switch (this.viewType) {
            case 1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Mentionable-user mode (viewType 0), with a starting list and the listener stored in extra.
     */
    public ItemAdapter(ArrayList arrayList, CommentActionListener commentActionListener) {
        this.viewType = 0;
        this.items3 = arrayList;
        this.extra = commentActionListener;
    }

    /**
     * Seller mode (viewType 2); no list is given here, so items arrive through setItems and live
     * in the parent's storage.
     */
    public ItemAdapter(CommentActionListener commentActionListener) {
        this.viewType = 2;
        this.extra = commentActionListener;
    }

    /**
     * Text mode (viewType 3), with the strings shown as rows and the choice action stored in
     * extra.
     */
    public ItemAdapter(ArrayList arrayList, FilterChoiceAction filterChoiceAction) {
        this.viewType = 3;
        this.items3 = arrayList;
        this.extra = filterChoiceAction;
    }

    /**
     * Routes the new list to the same place getItems reads from, so the two stay paired in every
     * mode; a null list fails the check in modes 0, 1 and 3.
     */
    @Override
    public final void setItems(ArrayList arrayList) {
        switch (this.viewType) {
            case 0:
            case 3:
                NullChecks.checkNotNullParameter(arrayList, "<set-?>");
                this.items3 = arrayList;
                return;
            case 1:
                NullChecks.checkNotNullParameter(arrayList, "<set-?>");
                this.items3 = arrayList;
                return;
            default:
                super.setItems(arrayList);
                return;
        }
    }

    /**
     * The item argument is cast to the type of the current mode, so a list holding the wrong type
     * fails with a ClassCastException while binding.
     */
    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder viewHolder, int position, Object any) {
        switch (this.viewType) {
            case 1:
                Receipt receipt = (Receipt) any;
                NullChecks.checkNotNullParameter(receipt, "item");
                View view = viewHolder.itemView;
                // Tracks the ID being looked up; if any lookup returns null, the exception below
                // names that view. For example, a missing price view reports the price ID's
                // resource name.
                int receiptViewId = 2131361925;
                TextView brandView = (ATextView) NullChecks.findChildViewById(2131361925, view);
                if (brandView != null) {
                    receiptViewId = 2131362611;
                    ATextView dateView = (ATextView) NullChecks.findChildViewById(2131362611, view);
                    if (dateView != null) {
                        receiptViewId = 2131362612;
                        ATextView orderNumberView = (ATextView) NullChecks.findChildViewById(2131362612, view);
                        if (orderNumberView != null) {
                            receiptViewId = 2131362628;
                            ATextView paymentStatusView = (ATextView) NullChecks.findChildViewById(2131362628, view);
                            if (paymentStatusView != null) {
                                receiptViewId = 2131362641;
                                ATextView priceView = (ATextView) NullChecks.findChildViewById(2131362641, view);
                                if (priceView != null) {
                                    // The new binding replaces extra on every bind, so extra
                                    // always refers to the row bound last; the null guards after
                                    // this only throw if extra were cleared in between.
                                    this.extra = new ContactUsBinding((LinearLayout) view, brandView, dateView, orderNumberView, paymentStatusView, priceView, 12);
                                    brandView.setText(receipt.getBrandName());
                                    ContactUsBinding contactUsBinding = (ContactUsBinding) this.extra;
                                    if (contactUsBinding == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }

                                    ((ATextView) contactUsBinding.dateText).setText( AuthUtils.formatDate(Long.valueOf(ActivityNavigator.toEpochMillis(receipt .getDate())),"MM/dd/yy" ));
                                    // The date field is turned into epoch milliseconds and
                                    // formatted as MM/dd/yy, and the price is shown with a leading
                                    // dollar sign, so a price of 25 reads "$25".
                                    ContactUsBinding contactUsBinding2 = (ContactUsBinding) this.extra;
                                    if (contactUsBinding2 == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    ((ATextView) contactUsBinding2.priceText).setText("$" + receipt.getPrice());
                                    ContactUsBinding contactUsBinding3 = (ContactUsBinding) this.extra;
                                    if (contactUsBinding3 == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    ((ATextView) contactUsBinding3.orderNumberText).setText(receipt.getOrderNumber());
                                    ContactUsBinding contactUsBinding4 = (ContactUsBinding) this.extra;
                                    if (contactUsBinding4 != null) {
                                        ((ATextView) contactUsBinding4.paymentStatusText).setText(receipt.getPaymentStatus());
                                        return;
                                    } else {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child view is missing; it turns the ID held in
                // receiptViewId into a resource name for the error message.
                String resourceName = view.getResources().getResourceName(receiptViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 2:
                Sellers sellers = (Sellers) any;
                NullChecks.checkNotNullParameter(sellers, "item");
                View view2 = viewHolder.itemView;
                // Same missing-view tracking as the receipt branch, across the ten child views the
                // seller row needs.
                int sellerViewId = 2131362437;
                AImageView flagView = (AImageView) NullChecks.findChildViewById(2131362437, view2);
                if (flagView != null) {
                    sellerViewId = 2131362443;
                    AImageView pictureView = (AImageView) NullChecks.findChildViewById(2131362443, view2);
                    if (pictureView != null) {
                        sellerViewId = 2131362469;
                        AImageView verifiedView = (AImageView) NullChecks.findChildViewById(2131362469, view2);
                        if (verifiedView != null) {
                            sellerViewId = 2131362657;
                            RatingBar ratingBar = (RatingBar) NullChecks.findChildViewById(2131362657, view2);
                            if (ratingBar != null) {
                                sellerViewId = 2131362710;
                                LinearLayout countryLayout = (LinearLayout) NullChecks.findChildViewById(2131362710, view2);
                                if (countryLayout != null) {
                                    sellerViewId = 2131363051;
                                    ATextView countryNameView = (ATextView) NullChecks.findChildViewById(2131363051, view2);
                                    if (countryNameView != null) {
                                        sellerViewId = 2131363076;
                                        ATextView websiteView = (ATextView) NullChecks.findChildViewById(2131363076, view2);
                                        if (websiteView != null) {
                                            sellerViewId = 2131363086;
                                            ATextView businessNameView = (ATextView) NullChecks.findChildViewById(2131363086, view2);
                                            if (businessNameView != null) {
                                                sellerViewId = 2131363107;
                                                ATextView ratingView = (ATextView) NullChecks.findChildViewById(2131363107, view2);
                                                if (ratingView != null) {
                                                    sellerViewId = 2131363108;
                                                    ATextView reviewsCountView = (ATextView) NullChecks.findChildViewById(2131363108, view2);
                                                    if (reviewsCountView != null) {
                                                        w0_2 sellerBinding = new w0_2((LinearLayout) view2, flagView, pictureView, verifiedView,
                                                                ratingBar, countryLayout, countryNameView, websiteView, businessNameView, ratingView, reviewsCountView, 3);
                                                        // Stored in items3, which seller mode does not use
                                                        // for its list, because getItems and setItems go to
                                                        // the parent in this mode.
                                                        this.items3 = sellerBinding;
                                                        reviewsCountView.setSelected(true);
                                                        Context context = view2.getContext();
                                                        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                        // Loads the seller picture with a fallback drawable;
                                                        // when no request is returned, the image view is
                                                        // left as it was.
                                                        RequestBuilder picture = ImageLoader.loadImage(context, StorageTypes.BUSINESS_PROFILE, sellers.getPicture(), 2131231184);
                                                        if (picture != null) {
                                                            picture.into((AImageView) sellerBinding.c);
                                                        }
                                                        // Blank country name hides that layout with
                                                        // INVISIBLE (4), which keeps its space in the row;
                                                        // otherwise it is VISIBLE (0).
                                                        if(ActivityNavigator.isBlank(sellers.getBusinessCountryName())){
                                                            ((LinearLayout) sellerBinding.f).setVisibility(4);
                                                        }else{
                                                            ((LinearLayout) sellerBinding.f).setVisibility(0);
                                                        }
                                                        ((RequestBuilder) ((RequestBuilder) Glide.with(view2).load(sellers.getBusinessCountry().getFlags().getPng()).l(2131231184)).c()).into((AImageView) sellerBinding.b);
                                                        ((ATextView) sellerBinding.i).setText(sellers.getBusinessName());
                                                        ((ATextView) sellerBinding.g).setText(sellers.getBusinessCountryName());
                                                        ((ATextView) sellerBinding.j).setText(String.valueOf(sellers.getRating()));
                                                        ((ATextView) sellerBinding.k).setText("("+sellers.getReviewsCount()+")");

                                                        // The review count text set just above is replaced
                                                        // by the size of the reviews list when the count is
                                                        // blank, so three reviews show "(3)".
                                                        if(ActivityNavigator.isBlank(sellers.getReviewsCount())){
                                                            ((ATextView) sellerBinding.k).setText("("+sellers.getReviews().size()+")");
                                                        }

                                                        ((ATextView) sellerBinding.h).setText(sellers.getWebsite());
                                                        ((RatingBar) sellerBinding.e).setRating(sellers.getRating());

                                                        // Website text is shown only when it is non-empty
                                                        // and is otherwise made INVISIBLE (4), keeping its
                                                        // space; the verified icon below uses GONE instead,
                                                        // which frees its space.
                                                        if (sellers.getWebsite().length() > 0) {
                                                            ((ATextView) sellerBinding.h).setVisibility(0);
                                                        } else {
                                                            ((ATextView) sellerBinding.h).setVisibility(4);
                                                        }

                                                        AImageView ivVerified = (AImageView) sellerBinding.d;
                                                        NullChecks.checkNotNullExpressionValue(ivVerified, "ivVerified");
                                                        // Two listeners share the same seller and position
                                                        // and differ only by the last code: 0 for the whole
                                                        // row and 1 for the website text.
                                                        ivVerified.setVisibility(sellers.isVerified() ? View.VISIBLE : View.GONE);
                                                        ((LinearLayout) sellerBinding.a).setOnClickListener(new SellerActionClickListener(this, sellers, position, 0));
                                                        ((ATextView) sellerBinding.h).setOnClickListener(new SellerActionClickListener(this, sellers, position, 1));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a seller child view is missing; the message carries the
                // resource name of the ID that failed.
                String resourceName2 = view2.getResources().getResourceName(sellerViewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            case 0:
                MentionableUser mentionableUser = (MentionableUser) any;
                NullChecks.checkNotNullParameter(mentionableUser, "item");
                View view4 = viewHolder.itemView;
                // Mentionable-user rows bind through the menu item binding: the label shows the
                // mention name, and the icon shows the profile image.
                MenuItemBinding first = MenuItemBinding.bindFirst(view4);
                first.label.setText(mentionableUser.getMentionName());
                Context context3 = view4.getContext();
                NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                String profile = mentionableUser.getProfile();
                // A null profile is passed on as an empty string, so the loader always gets a
                // non-null value and falls back to the given drawable.
                RequestBuilder request = ImageLoader.loadImage(context3, StorageTypes.USER_PROFILE, profile == null ? "" : profile, 2131231184);
                if (request != null) {
                    request.into(first.icon);
                }
                // The row click carries the user and the position, with code 2 as the final
                // argument.
                first.rootView.setOnClickListener(new HolderClickListener(this, mentionableUser, position, 2));
                return;
            // Text mode (3), and any other mode value, treats the item as a String on the same
            // menu item layout.
            default:
                String text = (String) any;
                NullChecks.checkNotNullParameter(text, "item");
                View view5 = viewHolder.itemView;
                MenuItemBinding second = MenuItemBinding.bindFirst(view5);
                TextView label = second.label;
                label.setText(text);
                Integer horizontalPadding = 20;
                // Sets 20 as both the left and the right padding on the label and passes null for
                // top and bottom.
                ViewPadding.updatePadding(label, horizontalPadding, null, horizontalPadding, null);
                // The row click passes this adapter, the number 8 and the row's text to the y1_2
                // listener.
                second.rootView.setOnClickListener(new y1_2(this, 8, text));
                return;
        }
    }

}
