/*
 * Drives a paginated RecyclerView feed that mixes three row kinds: one row holding the pinned
 * posts, ordinary post rows and featured business cards. getContentType reads each FeedItem's
 * flags to pick the row kind. createContentHolder inflates the matching layout and wraps its views
 * in a binding and a holder, and bindContentHolder fills that holder from the item. Every pinned
 * row shares the one PostAdapter built in the constructor, and showPinned is copied into it on
 * each bind. updatePost stores a changed post and notifies with the post as payload, which
 * bindWithPayloads turns into a partial rebind; getPostOptions is a static helper that builds a
 * post's menu from the signed-in session and the adapter's feedType.
 */
package app.feed;

import checks.NullChecks;

import app.ui.binding.ScreenBinding;

import bindings.AllSellersBinding;

import databinding.DialogBottomSheetBinding;

import app.ui.binding.ContactUsBinding;

import app.ui.binding.GroupProfileBinding;

import app.ui.binding.SocialLinksBinding;

import helpers.ImageLoader;

import session.SessionHelper;

import app.adapters.PaginatedAdapter;

import app.forum.FeedSection;

import app.forum.PostAdapter;

import listeners.CommentActionListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.z0_2;

import com.bumptech.glide.RequestBuilder;
import com.braintreepayments.api.w0_2;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries of the inherited items list are cast to FeedItem in getContentType and updatePost, so
 * every entry must be a FeedItem or those casts throw ClassCastException.
 */
public final class FeedAdapter extends PaginatedAdapter {
    /**
     * View type codes are returned by getContentType and read back by createContentHolder. Any
     * code other than the pinned and business values yields a post holder, so this value also acts
     * as the fallback.
     */
    public static final int VIEW_TYPE_POST = 1;
    private static final int VIEW_TYPE_PINNED_POSTS = 0;
    private static final int VIEW_TYPE_BUSINESS = 2;
    /**
     * Set to false in the constructor and final, so hasMorePages always reports false for this
     * adapter.
     */
    public final boolean morePages;
    /**
     * Stored for the row holders, which receive this adapter when createContentHolder builds them.
     */
    public final CommentActionListener postClickListener;
    public final CommentActionListener businessClickListener;
    /**
     * One adapter is reused by every pinned-posts row. Each bind replaces its data and settings,
     * so the last bound pinned row decides what it shows.
     */
    public final PostAdapter pinnedAdapter;

    public FeedAdapter(CommentActionListener postCLick, CommentActionListener businessClick,
                       CommentActionListener pinnedPostClickListener) {
        super();
        NullChecks.checkNotNullParameter(postCLick, "postCLick");
        NullChecks.checkNotNullParameter(businessClick, "businessClick");
        NullChecks.checkNotNullParameter(pinnedPostClickListener, "pinnedPostClickListener");
        this.morePages = false;
        this.postClickListener = postCLick;
        this.businessClickListener = businessClick;
        // The pinned-post listener goes only into pinnedAdapter and is not kept as a field of this
        // adapter.
        this.pinnedAdapter = new PostAdapter(pinnedPostClickListener);
        // feedType starts as MAIN_FEED and is public and non-final, so it can be reassigned after
        // construction. getPostOptions offers pin and unpin only while it equals GROUP_PROFILE.
        this.feedType = FeedSection.MAIN_FEED;
    }

    public FeedSection feedType;
    /**
     * This field is not assigned in this class, so it keeps Java's default false unless set from
     * outside. Each pinned-row bind copies it into pinnedAdapter.anonymous, so a change takes
     * effect on the next bind of that row.
     */
    public boolean showPinned;

    // Builds the menu options of a post from its owner, the signed-in account type and admin rights.
    public static final ArrayList<OptionType> getPostOptions(FeedAdapter adapter, Context context, Post post,
                                                            boolean isAdmin, boolean hideOwnDelete) {
        // Options are appended in a fixed order: pin state, sold state, edit, delete, report, then
        // ban. A menu built from this list keeps that order.
        ArrayList<OptionType> options = new ArrayList<>();
        // The session user and business ids are compared below with the post's owner ids to decide
        // ownership.
        User user = SessionHelper.getUser(context);
        Business business = SessionHelper.getBusiness(context);
        boolean isBusiness = SessionHelper.isBusinessAccount(context);
        // Pin and unpin appear only for admins on the group profile feed, and the post's pinned
        // flag picks exactly one of them.
        if (isAdmin && post.isPinned() && adapter.feedType == FeedSection.GROUP_PROFILE) {
            options.add(OptionType.UNPIN_POST);
        }
        if (isAdmin && !post.isPinned() && adapter.feedType == FeedSection.GROUP_PROFILE) {
            options.add(OptionType.PIN_POST);
        }
        // A business id other than "0" marks a post made by a business. Ownership is then judged
        // by the session business id and also requires a business account. The else branch judges
        // a personal post by user id and requires a non-business account.
        if (!NullChecks.areEqual(post.getBusinessId(), "0")) {
            // Sold toggles need ownership plus a marketplace group. The current sold state decides
            // which of the two is offered, so at most one is added.
            if (NullChecks.areEqual(post.getBusinessId(), business.getBusinessID()) && isBusiness
                    && post.getGroupProfile().isMarketPlace()
                    && !post.isSold(post.getGroupProfile().isMarketPlace())) {
                options.add(OptionType.MARK_SOLD);
            }
            if (NullChecks.areEqual(post.getBusinessId(), business.getBusinessID()) && isBusiness
                    && post.getGroupProfile().isMarketPlace()
                    && post.isSold(post.getGroupProfile().isMarketPlace())) {
                options.add(OptionType.MARK_UN_SOLD);
            }
            // Edit is offered to the owning business account whatever the marketplace or sold
            // state.
            if (NullChecks.areEqual(post.getBusinessId(), business.getBusinessID()) && isBusiness) {
                options.add(OptionType.EDIT);
            }
            // Because && binds tighter than ||, any admin gets DELETE_POST even on another owner's
            // post. An owner gets it only when hideOwnDelete is false.
            if (NullChecks.areEqual(post.getBusinessId(), business.getBusinessID()) && !hideOwnDelete && isBusiness
                    || isAdmin) {
                options.add(OptionType.DELETE_POST);
            }
            // Report is offered only to viewers who are neither the posting business nor the
            // posting user, and only when the post allows reporting.
            if (!NullChecks.areEqual(post.getBusinessId(), business.getBusinessID())
                    && !NullChecks.areEqual(post.getUserId(), user.getUserId())
                    && post.shouldShowReport()) {
                options.add(OptionType.REPORT_POST);
            }
            // Owners and non-admins return here. Only an admin viewing a business post not owned
            // by their own business falls through to BAN_USER. Example: an admin on a personal
            // account views a pinned, reportable, non-marketplace group-profile post of business
            // 42. That admin gets UNPIN_POST, DELETE_POST, REPORT_POST and BAN_USER.
            if (NullChecks.areEqual(post.getBusinessId(), business.getBusinessID()) || !isAdmin) {
                return options;
            }
        } else {
            // The same rules as the business branch apply here, keyed on the user id and limited
            // to non-business accounts.
            if (NullChecks.areEqual(post.getUserId(), user.getUserId()) && !isBusiness
                    && post.getGroupProfile().isMarketPlace()
                    && !post.isSold(post.getGroupProfile().isMarketPlace())) {
                options.add(OptionType.MARK_SOLD);
            }
            if (NullChecks.areEqual(post.getUserId(), user.getUserId()) && !isBusiness
                    && post.getGroupProfile().isMarketPlace()
                    && post.isSold(post.getGroupProfile().isMarketPlace())) {
                options.add(OptionType.MARK_UN_SOLD);
            }
            if (NullChecks.areEqual(post.getUserId(), user.getUserId()) && !isBusiness) {
                options.add(OptionType.EDIT);
            }
            if (NullChecks.areEqual(post.getUserId(), user.getUserId()) && !hideOwnDelete && !isBusiness
                    || isAdmin) {
                options.add(OptionType.DELETE_POST);
            }
            // Here only the user id is compared before a report is offered.
            if (!NullChecks.areEqual(post.getUserId(), user.getUserId()) && post.shouldShowReport()) {
                options.add(OptionType.REPORT_POST);
            }
            // An admin passing this check is viewing another user's post, so BAN_USER follows.
            // Example: a non-admin viewing another user's reportable post gets only REPORT_POST
            // and returns here.
            if (NullChecks.areEqual(post.getUserId(), user.getUserId()) || !isAdmin) {
                return options;
            }
        }
        // Reached from either branch only by admins viewing posts they do not own.
        options.add(OptionType.BAN_USER);
        return options;
    }

    @Override
    public final int getContentType(int position) {
        // Featured business is tested first, so an item flagged both featured and pinned renders
        // as a business card. Items with neither flag become posts.
        if (((FeedItem) items.get(position)).isFeaturedBusiness())
            return VIEW_TYPE_BUSINESS;
        return ((FeedItem) items.get(position)).isPinnedPosts() ? VIEW_TYPE_PINNED_POSTS : VIEW_TYPE_POST;
    }

    @Override
    public final RecyclerView.ViewHolder createContentHolder(int type, LayoutInflater inflater, RecyclerView parent) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // Type 0 skips both blocks and reaches the pinned-posts layout at the end. Type 2 builds a
        // business card, and every other type, including 1, builds a post row.
        if (type != VIEW_TYPE_PINNED_POSTS) {
            if (type == VIEW_TYPE_BUSINESS) {
                // The view is inflated without attaching to parent, since RecyclerView attaches
                // holder views itself. Each required child is looked up once, and a missing one
                // throws NullPointerException naming its resource, so the layout and these lookups
                // must stay in step.
                View view = inflater.inflate(2131558602, parent, false);
                ATextView firstText = (ATextView) NullChecks.findChildViewById(2131361900, view);
                if (firstText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131361900)));
                }
                AImageView image = (AImageView) NullChecks.findChildViewById(2131362443, view);
                if (image == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131362443)));
                }
                RatingBar ratingBar = (RatingBar) NullChecks.findChildViewById(2131362657, view);
                if (ratingBar == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131362657)));
                }
                ATextView secondText = (ATextView) NullChecks.findChildViewById(2131363051, view);
                if (secondText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363051)));
                }
                ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131363076, view);
                if (thirdText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363076)));
                }
                ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131363086, view);
                if (fourthText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363086)));
                }
                ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131363107, view);
                if (fifthText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363107)));
                }
                ATextView sixthText = (ATextView) NullChecks.findChildViewById(2131363108, view);
                if (sixthText == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(2131363108)));
                }
                // The business layout's root must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout rootLayout = (LinearLayout) view;
                AllSellersBinding binding = new AllSellersBinding(rootLayout, firstText, image, ratingBar, secondText,
                        thirdText, fourthText, fifthText, sixthText, 6);
                // The holder receives this adapter, which bindContentHolder later reads back as
                // its adapter when wiring the click handlers.
                return new BusinessViewHolder(this, binding);
            }

            // Inflates the post layout and binds its views, failing on the first missing one.
            View view = inflater.inflate(2131558626, parent, false);
            // Each lookup names the view it searches from. The same id is looked up under several
            // different sub-views below, such as once each under the overlay, controls, actions
            // and footer views.
            AImageView firstImage = (AImageView) NullChecks.findChildViewById(2131362046, view);
            if (firstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362046)));
            }
            AImageView secondImage = (AImageView) NullChecks.findChildViewById(2131362053, view);
            if (secondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362053)));
            }
            AImageView thirdImage = (AImageView) NullChecks.findChildViewById(2131362069, view);
            if (thirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362069)));
            }
            PlayerView playerView = (PlayerView) NullChecks.findChildViewById(2131362265, view);
            if (playerView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362265)));
            }
            AImageView fourthImage = (AImageView) NullChecks.findChildViewById(2131362448, view);
            if (fourthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362448)));
            }
            AImageView fifthImage = (AImageView) NullChecks.findChildViewById(2131362465, view);
            if (fifthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362465)));
            }
            AImageView sixthImage = (AImageView) NullChecks.findChildViewById(2131362466, view);
            if (sixthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362466)));
            }
            // contentView holds five nested blocks: overlay, controls, cover, actions and footer.
            // Each is bound separately and then combined into contentBinding.
            View contentView = NullChecks.findChildViewById(2131362479, view);
            if (contentView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362479)));
            }

            // The overlay is searched for under contentView rather than under the row root.
            View overlayView = NullChecks.findChildViewById(2131362332, contentView);
            if (overlayView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(2131362332)));
            }
            AImageView overlayFirstImage = (AImageView) NullChecks.findChildViewById(2131362436, overlayView);
            if (overlayFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362436)));
            }
            AImageView overlaySecondImage = (AImageView) NullChecks.findChildViewById(2131362440, overlayView);
            if (overlaySecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362440)));
            }
            AImageView overlayThirdImage = (AImageView) NullChecks.findChildViewById(2131362451, overlayView);
            if (overlayThirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362451)));
            }
            AImageView overlayFourthImage = (AImageView) NullChecks.findChildViewById(2131362463, overlayView);
            if (overlayFourthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362463)));
            }
            AImageView overlayFifthImage = (AImageView) NullChecks.findChildViewById(2131362467, overlayView);
            if (overlayFifthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362467)));
            }
            AView overlayFirstDivider = (AView) NullChecks.findChildViewById(2131362922, overlayView);
            if (overlayFirstDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362922)));
            }
            AView overlaySecondDivider = (AView) NullChecks.findChildViewById(2131362923, overlayView);
            if (overlaySecondDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362923)));
            }
            AView overlayThirdDivider = (AView) NullChecks.findChildViewById(2131362924, overlayView);
            if (overlayThirdDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362924)));
            }
            AView overlayFourthDivider = (AView) NullChecks.findChildViewById(2131362925, overlayView);
            if (overlayFourthDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131362925)));
            }
            ATextView overlayText = (ATextView) NullChecks.findChildViewById(2131363049, overlayView);
            if (overlayText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(overlayView.getResources().getResourceName(2131363049)));
            }
            // The overlay root must be a ConstraintLayout for this cast to succeed.
            ConstraintLayout overlayLayout = (ConstraintLayout) overlayView;
            // The overlay's root, five images, four dividers and text are collected into one
            // binding in the order they were found.
            w0_2 overlayBinding = new w0_2(overlayLayout, overlayFirstImage, overlaySecondImage, overlayThirdImage,
                    overlayFourthImage, overlayFifthImage, overlayFirstDivider, overlaySecondDivider,
                    overlayThirdDivider, overlayFourthDivider, overlayText, 4);

            View controlsView = NullChecks.findChildViewById(2131362342, contentView);
            if (controlsView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(2131362342)));
            }
            AImageView controlsFirstImage = (AImageView) NullChecks.findChildViewById(2131362438, controlsView);
            if (controlsFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362438)));
            }
            AImageView controlsSecondImage = (AImageView) NullChecks.findChildViewById(2131362451, controlsView);
            if (controlsSecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362451)));
            }
            AImageView controlsThirdImage = (AImageView) NullChecks.findChildViewById(2131362461, controlsView);
            if (controlsThirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362461)));
            }
            AImageView controlsFourthImage = (AImageView) NullChecks.findChildViewById(2131362462, controlsView);
            if (controlsFourthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362462)));
            }
            // The controls root is cast to ConstraintLayout and later passed twice to its binding,
            // once as root and once in a content slot.
            ConstraintLayout controlsLayout = (ConstraintLayout) controlsView;
            ConstraintLayout controlsInnerLayout = (ConstraintLayout) NullChecks.findChildViewById(2131362792,
                    controlsView);
            if (controlsInnerLayout == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362792)));
            }
            AView controlsFirstDivider = (AView) NullChecks.findChildViewById(2131362922, controlsView);
            if (controlsFirstDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362922)));
            }
            AView controlsSecondDivider = (AView) NullChecks.findChildViewById(2131362923, controlsView);
            if (controlsSecondDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(controlsView.getResources().getResourceName(2131362923)));
            }
            // The controls binding gathers its four images, the root twice, the inner layout and
            // two dividers.
            AllSellersBinding controlsBinding = new AllSellersBinding(controlsLayout, controlsFirstImage,
                    controlsSecondImage, controlsThirdImage, controlsFourthImage, controlsLayout,
                    controlsInnerLayout, controlsFirstDivider, controlsSecondDivider, 8);

            View coverView = NullChecks.findChildViewById(2131362907, contentView);
            if (coverView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(2131362907)));
            }
            // The cover block is itself the image, so the same AImageView fills both view slots of
            // its binding. It must be an AImageView or the cast fails.
            AImageView coverImage = (AImageView) coverView;
            DialogBottomSheetBinding coverBinding = new DialogBottomSheetBinding(coverImage, coverImage, 29);

            View actionsView = NullChecks.findChildViewById(2131362994, contentView);
            if (actionsView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(2131362994)));
            }
            AView actionsDivider = (AView) NullChecks.findChildViewById(2131361795, actionsView);
            if (actionsDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131361795)));
            }
            AImageView actionsFirstImage = (AImageView) NullChecks.findChildViewById(2131362451, actionsView);
            if (actionsFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362451)));
            }
            AImageView actionsSecondImage = (AImageView) NullChecks.findChildViewById(2131362461, actionsView);
            if (actionsSecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362461)));
            }
            AImageView actionsThirdImage = (AImageView) NullChecks.findChildViewById(2131362462, actionsView);
            if (actionsThirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362462)));
            }
            // Like the controls block, the actions root is passed twice to its binding, as root
            // and as a content slot.
            ConstraintLayout actionsLayout = (ConstraintLayout) actionsView;
            ConstraintLayout actionsInnerLayout = (ConstraintLayout) NullChecks.findChildViewById(2131362792,
                    actionsView);
            if (actionsInnerLayout == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(actionsView.getResources().getResourceName(2131362792)));
            }
            ContactUsBinding actionsBinding = new ContactUsBinding(actionsLayout, actionsDivider, actionsFirstImage,
                    actionsSecondImage, actionsThirdImage, actionsLayout, actionsInnerLayout, 14);

            View footerView = NullChecks.findChildViewById(2131363152, contentView);
            if (footerView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(contentView.getResources().getResourceName(2131363152)));
            }
            AImageView footerFirstImage = (AImageView) NullChecks.findChildViewById(2131362451, footerView);
            if (footerFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(footerView.getResources().getResourceName(2131362451)));
            }
            AImageView footerSecondImage = (AImageView) NullChecks.findChildViewById(2131362467, footerView);
            if (footerSecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(footerView.getResources().getResourceName(2131362467)));
            }
            // The footer root likewise fills two slots of its binding: root and a content slot.
            ConstraintLayout footerLayout = (ConstraintLayout) footerView;
            AView footerDivider = (AView) NullChecks.findChildViewById(2131362921, footerView);
            if (footerDivider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(footerView.getResources().getResourceName(2131362921)));
            }
            GroupProfileBinding footerBinding = new GroupProfileBinding(footerLayout, footerFirstImage,
                    footerSecondImage, footerLayout, footerDivider, 12);

            // contentView must be a FrameLayout. It becomes the root of contentBinding, which
            // bundles the five block bindings built above.
            FrameLayout contentFrame = (FrameLayout) contentView;
            SocialLinksBinding contentBinding = new SocialLinksBinding(contentFrame, overlayBinding, controlsBinding,
                    coverBinding, actionsBinding, footerBinding, 14);

            // The remaining texts, rows and nested blocks are looked up from the whole row view
            // again.
            ATextView firstText = (ATextView) NullChecks.findChildViewById(2131362659, view);
            if (firstText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362659)));
            }
            ATextView secondText = (ATextView) NullChecks.findChildViewById(2131362660, view);
            if (secondText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362660)));
            }
            ATextView thirdText = (ATextView) NullChecks.findChildViewById(2131362661, view);
            if (thirdText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362661)));
            }
            AView divider = (AView) NullChecks.findChildViewById(2131362673, view);
            if (divider == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362673)));
            }
            LinearLayout firstRow = (LinearLayout) NullChecks.findChildViewById(2131362705, view);
            if (firstRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362705)));
            }
            LinearLayout secondRow = (LinearLayout) NullChecks.findChildViewById(2131362713, view);
            if (secondRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362713)));
            }
            ALinearLayout thirdRow = (ALinearLayout) NullChecks.findChildViewById(2131362733, view);
            if (thirdRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362733)));
            }
            // The summary and details blocks look up some of the same ids, each scoped to its own
            // sub-view, and each becomes a separate binding.
            View summaryView = NullChecks.findChildViewById(2131362741, view);
            if (summaryView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362741)));
            }
            AImageView summaryFirstImage = (AImageView) NullChecks.findChildViewById(2131362039, summaryView);
            if (summaryFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131362039)));
            }
            AImageView summarySecondImage = (AImageView) NullChecks.findChildViewById(2131362425, summaryView);
            if (summarySecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131362425)));
            }
            AImageView summaryThirdImage = (AImageView) NullChecks.findChildViewById(2131362458, summaryView);
            if (summaryThirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131362458)));
            }
            AImageView summaryFourthImage = (AImageView) NullChecks.findChildViewById(2131362469, summaryView);
            if (summaryFourthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131362469)));
            }
            ATextView summaryFirstText = (ATextView) NullChecks.findChildViewById(2131363066, summaryView);
            if (summaryFirstText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131363066)));
            }
            ATextView summarySecondText = (ATextView) NullChecks.findChildViewById(2131363134, summaryView);
            if (summarySecondText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131363134)));
            }
            ATextView summaryThirdText = (ATextView) NullChecks.findChildViewById(2131363140, summaryView);
            if (summaryThirdText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(summaryView.getResources().getResourceName(2131363140)));
            }
            // The summary root must be an ALinearLayout for this cast.
            ALinearLayout summaryLayout = (ALinearLayout) summaryView;
            android.support.v4.media.d_2 summaryBinding = new android.support.v4.media.d_2(summaryLayout,
                    summaryFirstImage, summarySecondImage, summaryThirdImage, summaryFourthImage, summaryFirstText,
                    summarySecondText, summaryThirdText, 12);

            View detailsView = NullChecks.findChildViewById(2131362742, view);
            if (detailsView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362742)));
            }
            AImageView detailsFirstImage = (AImageView) NullChecks.findChildViewById(2131362039, detailsView);
            if (detailsFirstImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131362039)));
            }
            // In the details block this id is read as an AppCompatImageView, while the summary
            // block reads it as an AImageView.
            AppCompatImageView detailsSecondImage = (AppCompatImageView) NullChecks.findChildViewById(2131362425,
                    detailsView);
            if (detailsSecondImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131362425)));
            }
            AImageView detailsThirdImage = (AImageView) NullChecks.findChildViewById(2131362458, detailsView);
            if (detailsThirdImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131362458)));
            }
            AImageView detailsFourthImage = (AImageView) NullChecks.findChildViewById(2131362469, detailsView);
            if (detailsFourthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131362469)));
            }
            LinearLayout detailsRow = (LinearLayout) NullChecks.findChildViewById(2131362701, detailsView);
            if (detailsRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131362701)));
            }
            ATextView detailsFirstText = (ATextView) NullChecks.findChildViewById(2131363134, detailsView);
            if (detailsFirstText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131363134)));
            }
            ATextView detailsSecondText = (ATextView) NullChecks.findChildViewById(2131363140, detailsView);
            if (detailsSecondText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(detailsView.getResources().getResourceName(2131363140)));
            }
            // The details root must also be an ALinearLayout, and its binding adds the row layout
            // found under it.
            ALinearLayout detailsLayout = (ALinearLayout) detailsView;
            android.support.v4.media.d_2 detailsBinding = new android.support.v4.media.d_2(detailsLayout,
                    detailsFirstImage, detailsSecondImage, detailsThirdImage, detailsFourthImage, detailsRow,
                    detailsFirstText, detailsSecondText, 11);

            ALinearLayout fourthRow = (ALinearLayout) NullChecks.findChildViewById(2131362779, view);
            if (fourthRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362779)));
            }
            LinearLayout fifthRow = (LinearLayout) NullChecks.findChildViewById(2131362781, view);
            if (fifthRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362781)));
            }
            ALinearLayout sixthRow = (ALinearLayout) NullChecks.findChildViewById(2131362801, view);
            if (sixthRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362801)));
            }
            ALinearLayout seventhRow = (ALinearLayout) NullChecks.findChildViewById(2131362805, view);
            if (seventhRow == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362805)));
            }
            AFrameLayout mediaFrame = (AFrameLayout) NullChecks.findChildViewById(2131362808, view);
            if (mediaFrame == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362808)));
            }
            RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(2131362848, view);
            if (recyclerView == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362848)));
            }
            ATextView fourthText = (ATextView) NullChecks.findChildViewById(2131362960, view);
            if (fourthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362960)));
            }
            AImageView seventhImage = (AImageView) NullChecks.findChildViewById(2131362995, view);
            if (seventhImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362995)));
            }
            AImageView eighthImage = (AImageView) NullChecks.findChildViewById(2131362996, view);
            if (eighthImage == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131362996)));
            }
            ATextView fifthText = (ATextView) NullChecks.findChildViewById(2131363037, view);
            if (fifthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363037)));
            }
            ATextView sixthText = (ATextView) NullChecks.findChildViewById(2131363043, view);
            if (sixthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363043)));
            }
            ATextView seventhText = (ATextView) NullChecks.findChildViewById(2131363046, view);
            if (seventhText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363046)));
            }
            ATextView eighthText = (ATextView) NullChecks.findChildViewById(2131363054, view);
            if (eighthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363054)));
            }
            ATextView ninthText = (ATextView) NullChecks.findChildViewById(2131363058, view);
            if (ninthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363058)));
            }
            ATextView tenthText = (ATextView) NullChecks.findChildViewById(2131363109, view);
            if (tenthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363109)));
            }
            ATextView eleventhText = (ATextView) NullChecks.findChildViewById(2131363110, view);
            if (eleventhText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363110)));
            }
            ATextView twelfthText = (ATextView) NullChecks.findChildViewById(2131363111, view);
            if (twelfthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363111)));
            }
            ATextView thirteenthText = (ATextView) NullChecks.findChildViewById(2131363138, view);
            if (thirteenthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363138)));
            }
            ATextView fourteenthText = (ATextView) NullChecks.findChildViewById(2131363139, view);
            if (fourteenthText == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(2131363139)));
            }
            // The post layout's root must be an ALinearLayout. Every view found above goes into
            // ScreenBinding positionally, so the argument order must match its constructor's
            // parameters.
            ALinearLayout rootLayout = (ALinearLayout) view;
            ScreenBinding binding = new ScreenBinding(rootLayout, firstImage, secondImage, thirdImage, playerView,
                    fourthImage, fifthImage, sixthImage, contentBinding, firstText, secondText, thirdText, divider,
                    firstRow, secondRow, thirdRow, summaryBinding, detailsBinding, fourthRow, fifthRow, sixthRow,
                    seventhRow, mediaFrame, recyclerView, fourthText, seventhImage, eighthImage, fifthText,
                    sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText,
                    thirteenthText, fourteenthText);
            // Like the business holder, the post holder is built with a reference to this adapter.
            return new PostViewHolder(this, binding);
        }

        // The pinned-posts row is a single nested RecyclerView inside a LinearLayout root, with
        // the same missing-view check as the other layouts.
        View view = inflater.inflate(2131558673, parent, false);
        RecyclerView recyclerView = (RecyclerView) NullChecks.findChildViewById(2131362864, view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(2131362864)));
        }
        LinearLayout rootLayout = (LinearLayout) view;
        // The pinned binding pairs the root with the nested list that bindContentHolder later
        // fills.
        DialogBottomSheetBinding binding = new DialogBottomSheetBinding(rootLayout, recyclerView, 28);
        return new PinnedPostsHolder(this, binding);
    }

    /**
     * Dispatches on the holder's class rather than on the view type, so a holder of any other
     * class binds nothing. The item must be a FeedItem for the first cast.
     */
    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        FeedItem feed = (FeedItem) item;
        NullChecks.checkNotNullParameter(feed, "item");
        if (holder instanceof PinnedPostsHolder) {
            // A null pinned-post value leaves posts as an empty list, so the row binds with no
            // entries; a non-null value is used as the ArrayList of posts.
            Object pinnedPosts = feed.getPinnedPosts();
            ArrayList<Post> posts = new ArrayList<>();
            if (pinnedPosts != null)
                posts = (ArrayList<Post>)pinnedPosts;

            // A new helper is created on every bind and attached to the nested list.
            z0_2 helper = new I_2(1);
            // Any fling listener left on the recycled nested list from an earlier bind is cleared
            // before the helper is attached, so each attach starts from a list with no fling
            // listener.
            DialogBottomSheetBinding binding = ((PinnedPostsHolder) holder).binding;
            ((RecyclerView) binding.recyclerView).setOnFlingListener(null);

            helper.a((RecyclerView) binding.recyclerView);

            // The shared pinnedAdapter is reached through the adapter held by the pinned holder.
            final PostAdapter pinnedAdapter = ((PinnedPostsHolder) holder).adapter.pinnedAdapter;

            // On every bind, showPinned is copied into the field named anonymous and the section
            // is set to PINNED before the adapter is set on the list.
            pinnedAdapter.anonymous = ((PinnedPostsHolder) holder).adapter.showPinned;

            pinnedAdapter.section = FeedSection.PINNED;

            ((RecyclerView) binding.recyclerView).setAdapter(pinnedAdapter);

            // The shared adapter's data is replaced with this row's posts on each bind.
            pinnedAdapter.setPageData(posts, 1, 1);
            return;
        }
        if (holder instanceof PostViewHolder) {
            Context context = holder.itemView.getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");

            // A missing post binds as a blank Post. The true flag marks the full bind; the payload
            // path in bindWithPayloads passes false instead.
            Post post = feed.getPost();
            ((PostViewHolder) holder).bindPost(context, post == null ? new Post() : post, true);
            return;
        }
        if (holder instanceof BusinessViewHolder) {
            Context context = holder.itemView.getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");

            // A missing featured business binds as a blank Business rather than failing.
            Object business = feed.getFeaturedBusiness();

            if (business == null) {
                business = new Business();
            }

            // The logo is loaded into the image view only when ImageLoader returns a request; on
            // null the image view is left untouched.
            RequestBuilder rb = ImageLoader.load(context, StorageTypes.BUSINESS_PROFILE, ((Business) business).getBusinessProfile(), 2131231184);
            AllSellersBinding binding = ((BusinessViewHolder) holder).binding;
            if (rb != null) { rb.into((AImageView) binding.logoView); }

            ((ATextView) binding.nameView).setText(((Business)business).getBusinessName());
            ((ATextView) binding.countryView).setText(((Business)business).getBusinessCountryName());
            ((ATextView) binding.ratingView).setText(String.valueOf(((Business)business).getBusinessRating()));
            ((ATextView) binding.websiteView).setText(((Business)business).getBusinessWebsite());
            ((RatingBar) binding.ratingBar).setRating(((Business)business).getBusinessRating());
            ((ATextView) binding.reviewsView).setText(context.getString(2131951617, ((Business)business).getBusinessReviewsCount()));
            // The website view is fetched again and checked against null before its visibility is
            // set.
            View textView = (ATextView) binding.websiteView;
            NullChecks.checkNotNullExpressionValue(textView, "tvLink");
            // The website text is hidden with GONE, which takes no space, when the website string
            // is empty. For example, "" gives GONE and any non-empty link gives VISIBLE.
            textView.setVisibility(((Business)business).getBusinessWebsite().length() > 0 ? View.VISIBLE : View.GONE);
            ((ATextView) binding.websiteView).setSelected(true);
            ((ATextView) binding.nameView).setSelected(true);
            ((ATextView) binding.countryView).setSelected(true);
            // The text views above are marked selected, which a TextView needs for marquee
            // scrolling. Both click handlers share this adapter, business and holder, and differ
            // only in the last argument: 0 for the whole card and 1 for the website text.
            FeedAdapter adapter = ((BusinessViewHolder)holder).adapter;
            binding.getRoot().setOnClickListener(new BusinessClickHandler(adapter, (Business)business, (BusinessViewHolder)holder, 0));
            ((ATextView) binding.websiteView).setOnClickListener(new BusinessClickHandler(adapter, (Business)business, (BusinessViewHolder)holder, 1));

        }
        return;
    }

    /**
     * Payload updates arrive here. A non-post holder or an empty payload list gets a full bind
     * through onBindViewHolder.
     */
    @Override
    public final void bindWithPayloads(v0_2 holder, int position, List payloads) {
        NullChecks.checkNotNullParameter(payloads, "payloads");
        if (holder instanceof PostViewHolder && !payloads.isEmpty()) {
            Post instanceOfPost = null;
            // Only the first payload is read, and any later entries are ignored. A first payload
            // that is not a Post rebinds the row with a blank Post.
            Object payload = payloads.get(0);
            if (payload instanceof Post) {
                instanceOfPost = (Post)payload;
            }
            Context context = holder.itemView.getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");

            if (instanceOfPost == null) { instanceOfPost = new Post(); }

            ((PostViewHolder) holder).bindPost(context, instanceOfPost, false);
        }
        else {
            // Falls back to the standard full bind for this position.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public final boolean hasMorePages() {
        // Always false, as set in the constructor.
        return this.morePages;
    }

    /**
     * Replaces the post in the FeedItem at position and refreshes only that row. Out-of-range
     * positions are ignored without error: with 5 items, position 5 or -1 does nothing.
     */
    public final void updatePost(Post post, int position) {
        NullChecks.checkNotNullParameter(post, "post");
        if (position < 0 || position >= items.size())
            return;
        ((FeedItem) items.get(position)).setPost(post);
        // The post is sent as the change payload, which bindWithPayloads reads as its first entry
        // to rebind with the false flag instead of doing a full bind.
        notifyItemChanged(position, post);
    }
}
