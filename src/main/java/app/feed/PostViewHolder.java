/*
 * Binds one forum post into a list row and manages the row's inline video player. bindPost fills
 * the header picked by feed section, then the description, tag rows, vote and reaction counters,
 * then a media area chosen by post type: a photo grid sized to the image count, a poll list, or a
 * video player fed through a caching source. The footer click listeners are attached last, after
 * the media switch. attachPlayer uses the VideoPlayerManager's currentPlayer and currentPosition
 * so that moving to another row calls M(false) on the old player and M(true) on the one bindPost
 * stored in that row's PlayerView tag. showMenu opens a bottom sheet built from the same option
 * list that decides whether the header menu button is visible.
 */
package app.feed;

import checks.NullChecks;

import B0.F_2;
import B0.N_2;

import app.ui.binding.ScreenBinding;

import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.w0_2;
import com.galnebex.authentic_detective.App;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;

import app.forum.FeedSection;
import app.forum.addpost.ActivityCallbacks;
import app.forum.adapter.PostHolder;
import app.handlers.ResultHandler;
import app.authenticate.listeners.ForumAdapter;
import app.authenticate.listeners.ImageUploadCallback;
import app.chat.ActionClickListener;
import app.di.ServiceLocator;
import app.player.PlayerEventListener;
import app.player.PlayerReadyCallback;
import app.player.VideoPlayerManager;
import app.ui.FirstImageClickListener;
import app.ui.FourthImageClickListener;
import app.ui.ThirdImageClickListener;
import app.ui.images.TwoImagesClickListener;
import app.ui.binding.ContactUsBinding;
import bindings.AllSellersBinding;
import databinding.DialogBottomSheetBinding;
import navigation.ActivityNavigator;
import helpers.ImageLoader;
import listeners.ReactionLongClickListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import l0.C_2;
import l0.w_2;

import u0.E_2;
import u0.G_2;
import u0.I_2;
import u0.b0_2;
import u0.d0_2;
import u0.h0_2;

/**
 * Row holder for one post. bindPost rewrites the binding's views on each call and sets the
 * visibility of every optional part, so no state from an earlier post shown in the same row
 * decides what is visible.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_POST = 0;
    /**
     * Fetched once per holder from ServiceLocator. attachPlayer reads and writes its currentPlayer
     * and currentPosition, and bindPost clears its isPrepared flag before each video source is
     * attached.
     */
    public final VideoPlayerManager playerState = ServiceLocator.getVideoPlayerManager();
    /**
     * Adapter that supplies feedType and showPinned and is passed into every click listener built
     * in bindPost.
     */
    public final FeedAdapter feedConfig;
    public final ScreenBinding binding;

    /**
     * The binding's root view becomes this holder's itemView, which the footer listener and the
     * video player's context both rely on.
     */
    public PostViewHolder(FeedAdapter fa, ScreenBinding binding) {
        super(binding.root);
        this.feedConfig = fa;
        this.binding = binding;
    }

    /**
     * Fills every view of the row from post. loadMedia gates only image loading for photos and
     * player setup for videos; the media containers still get their visibility from the post type.
     * Any throwable, including the checked exception URLDecoder.decode declares, is passed through
     * rethrow unchanged, so the method needs no throws clause.
     */
    public final void bindPost(Context context, Post post, boolean loadMedia) {
        try {
            // The admin flag picks which profile picture and user name the post shows. In the main
            // feed it comes from the group profile's isAdminInFeed; in every other section it is
            // the adapter's showPinned flag. Example: a row in SEARCH_POSTS with showPinned true
            // passes true to getUserProfilePicture and getUserName.
            boolean admin = feedConfig.feedType == FeedSection.MAIN_FEED
                    ? post.getGroupProfile().isAdminInFeed()
                    : feedConfig.showPinned;
            FeedSection feedSection = feedConfig.feedType;
            View menuButton;
            PostOptionsClickListener menuListener;
            // Lists outside a group show the header with the group name.
            if (feedSection != FeedSection.GROUP_PROFILE && feedSection != FeedSection.SEARCH_POSTS) {
                // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout. In this branch
                // rootHeader is shown and rootHeaderGroup is set to GONE, so exactly one header is
                // visible after either branch.
                android.support.v4.media.d_2 header = binding.rootHeader;
                View headerRoot;
                switch (header.a) {
                    case 11:
                        headerRoot = (ALinearLayout) header.b;
                        break;
                    default:
                        headerRoot = (ALinearLayout) header.b;
                        break;
                }
                // Each checkNotNullExpressionValue call fails at once, naming the given label, if
                // the view it checks is null, so a layout missing a view breaks on bind rather
                // than later.
                NullChecks.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
                headerRoot.setVisibility(0);
                android.support.v4.media.d_2 otherHeader = binding.rootHeaderGroup;
                View otherHeaderRoot;
                switch (otherHeader.a) {
                    case 11:
                        otherHeaderRoot = (ALinearLayout) otherHeader.b;
                        break;
                    default:
                        otherHeaderRoot = (ALinearLayout) otherHeader.b;
                        break;
                }
                NullChecks.checkNotNullExpressionValue(otherHeaderRoot, "getRoot(...)");
                otherHeaderRoot.setVisibility(8);
                com.bumptech.glide.m_2 request;
                // Business creators load their picture from BUSINESS_PROFILE storage and everyone
                // else from USER_PROFILE, both with the same placeholder resource. A null request
                // leaves the avatar view unchanged.
                if (post.getPostCreator().isBusiness()) {
                    request = ImageLoader.loadWithPlaceholder(context, StorageTypes.BUSINESS_PROFILE, post.getUserProfilePicture(admin), 2131231184);
                    if (request != null) {
                        request.E((AImageView) header.e);
                    }
                } else {
                    request = ImageLoader.loadWithPlaceholder(context, StorageTypes.USER_PROFILE, post.getUserProfilePicture(admin), 2131231184);
                    if (request != null) {
                        request.E((AImageView) header.e);
                    }
                }

                ((ATextView) header.g).setText(post.getGroupProfile().getGroupName());
                ((ATextView) header.i).setText(post.getUserName(admin));
                // The badge is hidden for creators who are not admins, and its drawable is set
                // only when it is shown, so a hidden badge can still hold an icon from an earlier
                // bind.
                View badge = (AImageView) header.d;
                NullChecks.checkNotNullExpressionValue(badge, "ivBadge");
                badge.setVisibility(post.getPostCreator().isUserAdmin() ? 0 : 8);
                if (post.getPostCreator().isUserAdmin()) {
                    AppCompatImageView badgeImage = (AImageView) header.d;
                    // The icon resource comes from the post's admin role and is resolved against
                    // the context passed to bindPost.
                    int icon = post.getAdminRole().getModeratorBadge().getIcon();
                    Object lock = C.f_2.a;
                    badgeImage.setImageDrawable(C.a_2.b(context, icon));
                }

                View verified = (AImageView) header.f;
                NullChecks.checkNotNullExpressionValue(verified, "ivVerified");
                verified.setVisibility(post.getPostCreator().isVerifiedBusiness() ? 0 : 8);
                ((ATextView) header.g).setOnClickListener(new FeedActionListener(this.feedConfig, this, 4));
                ((ATextView) header.i).setOnClickListener(new PostClickListener(post, admin, this.feedConfig, this, 2));
                ((AImageView) header.e).setOnClickListener(new PostClickListener(post, admin, this.feedConfig, this, 3));
                ((ATextView) header.h).setText(ActivityNavigator.formatCreatedTime(post.getCreatedTime()));
                // The menu button shows only when getPostOptions returns at least one option for
                // this post, admin flag and the group's premium state. showMenu rebuilds the same
                // list on click, so both must use the same inputs.
                View menu = (AImageView) header.c;
                NullChecks.checkNotNullExpressionValue(menu, "btnMenu");
                menu.setVisibility(!FeedAdapter.getPostOptions(this.feedConfig, context, post, admin, post.getGroupProfile().isPremium()).isEmpty() ? 0 : 8);
                menuButton = (AImageView) header.c;
                // The last argument is 1 for this full header and 0 for the group header below;
                // the name and avatar listeners likewise use 2 and 3 here but 0 and 1 there.
                menuListener = new PostOptionsClickListener(context, this.feedConfig, post, admin, this, 1);
            } else {
                // Group-profile and search rows show rootHeaderGroup and hide rootHeader. No group
                // name is set here, and there is no group-name listener.
                android.support.v4.media.d_2 header = binding.rootHeaderGroup;
                View headerRoot;
                switch (header.a) {
                    case 11:
                        headerRoot = (ALinearLayout) header.b;
                        break;
                    default:
                        headerRoot = (ALinearLayout) header.b;
                        break;
                }
                NullChecks.checkNotNullExpressionValue(headerRoot, "getRoot(...)");
                headerRoot.setVisibility(0);
                android.support.v4.media.d_2 otherHeader = binding.rootHeader;
                View otherHeaderRoot;
                switch (otherHeader.a) {
                    case 11:
                        otherHeaderRoot = (ALinearLayout) otherHeader.b;
                        break;
                    default:
                        otherHeaderRoot = (ALinearLayout) otherHeader.b;
                        break;
                }
                NullChecks.checkNotNullExpressionValue(otherHeaderRoot, "getRoot(...)");
                otherHeaderRoot.setVisibility(8);
                com.bumptech.glide.m_2 request;
                if (post.getPostCreator().isBusiness()) {
                    request = ImageLoader.loadWithPlaceholder(context, StorageTypes.BUSINESS_PROFILE, post.getUserProfilePicture(admin), 2131231184);
                    if (request != null) {
                        request.E((AImageView) header.e);
                    }
                } else {
                    request = ImageLoader.loadWithPlaceholder(context, StorageTypes.USER_PROFILE, post.getUserProfilePicture(admin), 2131231184);
                    if (request != null) {
                        request.E((AImageView) header.e);
                    }
                }

                ((ATextView) header.i).setText(post.getUserName(admin));
                ((ATextView) header.h).setText(ActivityNavigator.formatCreatedTime(post.getCreatedTime()));
                // In this header the badge's visibility is set on its container rootBadge, while
                // the icon itself goes into header.d.
                View badgeRoot = (LinearLayout) header.g;
                NullChecks.checkNotNullExpressionValue(badgeRoot, "rootBadge");
                badgeRoot.setVisibility(post.getPostCreator().isUserAdmin() ? 0 : 8);
                if (post.getPostCreator().isUserAdmin()) {
                    AppCompatImageView badgeImage = (AppCompatImageView) header.d;
                    int icon = post.getAdminRole().getModeratorBadge().getIcon();
                    Object lock = C.f_2.a;
                    badgeImage.setImageDrawable(C.a_2.b(context, icon));
                }

                View verified = (AImageView) header.f;
                NullChecks.checkNotNullExpressionValue(verified, "ivVerified");
                verified.setVisibility(post.getPostCreator().isVerifiedBusiness() ? 0 : 8);
                ((ATextView) header.i).setOnClickListener(new PostClickListener(post, admin, this.feedConfig, this, 0));
                ((AImageView) header.e).setOnClickListener(new PostClickListener(post, admin, this.feedConfig, this, 1));
                View menu = (AImageView) header.c;
                NullChecks.checkNotNullExpressionValue(menu, "btnMenu");
                menu.setVisibility(!FeedAdapter.getPostOptions(this.feedConfig, context, post, admin, post.getGroupProfile().isPremium()).isEmpty() ? 0 : 8);
                menuButton = (AImageView) header.c;
                menuListener = new PostOptionsClickListener(context, this.feedConfig, post, admin, this, 0);
            }

            // Both branches leave menuButton and menuListener assigned, so the menu listener is
            // attached once here for whichever header is visible.
            menuButton.setOnClickListener(menuListener);
            // The description goes through formatMentions with an ActivityCallbacks in mode 6.
            // LinkMovementMethod is needed so that clickable spans in the formatted text respond
            // to taps.
            binding.tvDescription.setText(ActivityNavigator.formatMentions(post.getPostDescription(), context, new ActivityCallbacks(6, this.feedConfig)));
            binding.tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            View tagSold = binding.tagSOld;
            NullChecks.checkNotNullExpressionValue(tagSold, "tagSOld");
            // The sold tag depends on isSold called with the group's marketplace flag, so the same
            // post can show it in one group type and not in another.
            tagSold.setVisibility(post.isSold(post.getGroupProfile().isMarketPlace()) ? 0 : 8);
            View rootBrand = binding.rootBrand;
            NullChecks.checkNotNullExpressionValue(rootBrand, "rootBrand");
            rootBrand.setVisibility(post.isBrandAvailable() ? 0 : 8);
            View rootCategory = binding.rootCategory;
            NullChecks.checkNotNullExpressionValue(rootCategory, "rootCategory");
            rootCategory.setVisibility(post.isCategoryAvailable() ? 0 : 8);
            View rootRegion = binding.rootRegion;
            NullChecks.checkNotNullExpressionValue(rootRegion, "rootRegion");
            rootRegion.setVisibility(post.isRegionAvailable() ? 0 : 8);
            // Brand, region and category texts are set even when their rows are hidden, so
            // getBrand, getRegion and getCategory are called for every post.
            binding.tvBrand.setText(post.getBrand().getBrandName());
            binding.tvRegion.setText(post.getRegion().getName());
            binding.tvCategory.setText(post.getCategory().getCategoryName());
            // Each media container is shown for exactly one post type: poll, photo or video. A
            // post of any other type shows none of them.
            View rvPoll = binding.rvPoll;
            NullChecks.checkNotNullExpressionValue(rvPoll, "rvPoll");
            rvPoll.setVisibility(post.getPostType() == PostTypes.POLL ? 0 : 8);
            View imagesRoot = (FrameLayout) binding.layoutImages.b;
            NullChecks.checkNotNullExpressionValue(imagesRoot, "getRoot(...)");
            imagesRoot.setVisibility(post.getPostType() == PostTypes.PHOTO ? 0 : 8);
            View rootVideo = binding.rootVideo;
            NullChecks.checkNotNullExpressionValue(rootVideo, "rootVideo");
            rootVideo.setVisibility(post.getPostType() == PostTypes.VIDEO ? 0 : 8);
            binding.tvCommentCount.setText(post.getCommentCount());
            binding.tvUpVoteCount.setText(post.getUpVoteCount());
            binding.tvDownVoteCount.setText(post.getDownVoteCount());
            // The thumb icons use selected state to mirror the current user's vote from
            // getUserVote; both can be false when the user has not voted.
            binding.ivThumbsUp.setSelected(post.getUserVote().isUpVote());
            binding.ivThumbsDown.setSelected(post.getUserVote().isDownVote());
            View totalReactions = binding.rootTotalReactions;
            NullChecks.checkNotNullExpressionValue(totalReactions, "rootTotalReactions");
            // Up to three reaction summaries show. Example: with 2 reactions, reaction1 and
            // reaction2 are VISIBLE and reaction3 is GONE. tvTotalReactions shows
            // getReactionCount, not the size of this list.
            totalReactions.setVisibility(!post.getReactions().isEmpty() ? 0 : 8);
            View reaction1 = binding.reaction1;
            NullChecks.checkNotNullExpressionValue(reaction1, "reaction1");
            reaction1.setVisibility(post.getReactions().size() > 0 ? 0 : 8);
            View reaction2 = binding.reaction2;
            NullChecks.checkNotNullExpressionValue(reaction2, "reaction2");
            reaction2.setVisibility(post.getReactions().size() > 1 ? 0 : 8);
            View reaction3 = binding.reaction3;
            NullChecks.checkNotNullExpressionValue(reaction3, "reaction3");
            reaction3.setVisibility(post.getReactions().size() > 2 ? 0 : 8);
            binding.tvTotalReactions.setText(post.getReactionCount());
            if (post.getReactions().size() > 0) {
                TextView reactionView = binding.reaction1;
                // Each reaction code is treated as a Unicode code point. Character.toChars returns
                // one char or a surrogate pair, e.g. code point 0x1F600 gives two chars, so the
                // String holds the whole emoji.
                char[] chars = Character.toChars(((UserReaction) post.getReactions().get(0)).getReaction().getCode());
                NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
                reactionView.setText(new String(chars));
            }

            if (post.getReactions().size() > 1) {
                TextView reactionView = binding.reaction2;
                char[] chars = Character.toChars(((UserReaction) post.getReactions().get(1)).getReaction().getCode());
                NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
                reactionView.setText(new String(chars));
            }

            if (post.getReactions().size() > 2) {
                TextView reactionView = binding.reaction3;
                char[] chars = Character.toChars(((UserReaction) post.getReactions().get(2)).getReaction().getCode());
                NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
                reactionView.setText(new String(chars));
            }

            // With NO_REACTION only the placeholder icon shows. Otherwise the icon hides and the
            // user's emoji and its title show.
            if (post.getUserReaction() == ReactionsTypes.NO_REACTION) {
                View noReaction = binding.ivNoReaction;
                NullChecks.checkNotNullExpressionValue(noReaction, "ivNoReaction");
                noReaction.setVisibility(0);
                View reactionEmoji = binding.tvReactionEmoji;
                NullChecks.checkNotNullExpressionValue(reactionEmoji, "tvReactionEmoji");
                reactionEmoji.setVisibility(8);
                View reactionTitle = binding.tvReactionTitle;
                NullChecks.checkNotNullExpressionValue(reactionTitle, "tvReactionTitle");
                reactionTitle.setVisibility(8);
            } else {
                View noReaction = binding.ivNoReaction;
                NullChecks.checkNotNullExpressionValue(noReaction, "ivNoReaction");
                noReaction.setVisibility(8);
                View reactionEmoji = binding.tvReactionEmoji;
                NullChecks.checkNotNullExpressionValue(reactionEmoji, "tvReactionEmoji");
                reactionEmoji.setVisibility(0);
                View reactionTitle = binding.tvReactionTitle;
                NullChecks.checkNotNullExpressionValue(reactionTitle, "tvReactionTitle");
                reactionTitle.setVisibility(0);
                TextView emojiView = binding.tvReactionEmoji;
                // The emoji and its title both come from the same getUserReaction value.
                char[] chars = Character.toChars(post.getUserReaction().getCode());
                NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
                emojiView.setText(new String(chars));
                binding.tvReactionTitle.setText(post.getUserReaction().getTitle());
            }

            PostTypes postType = post.getPostType();
            switch (postType) {
                case PHOTO:
                    // Images load only when loadMedia is true. Otherwise this case does nothing,
                    // and the image views keep whatever they showed before.
                    if (loadMedia) {
                        s0.r_2 layoutImages = binding.layoutImages;
                        NullChecks.checkNotNullExpressionValue(layoutImages, "layoutImages");
                        // The images list must be non-null, or checkNotNullParameter fails before
                        // any layout is touched.
                        ArrayList images = post.getPostDetail().getImages();
                        NullChecks.checkNotNullParameter(images, "images");
                        // Only the layout matching the image count is shown.
                        DialogBottomSheetBinding singleImage = (DialogBottomSheetBinding) layoutImages.e;
                        View singleRoot = (AImageView) singleImage.rootView;
                        NullChecks.checkNotNullExpressionValue(singleRoot, "getRoot(...)");
                        singleRoot.setVisibility(images.size() == 1 ? 0 : 8);
                        View twoRoot = (ConstraintLayout) ((k9.d_2) layoutImages.g).c;
                        NullChecks.checkNotNullExpressionValue(twoRoot, "getRoot(...)");
                        twoRoot.setVisibility(images.size() == 2 ? 0 : 8);
                        View threeRoot = (ConstraintLayout) ((ContactUsBinding) layoutImages.f).root;
                        NullChecks.checkNotNullExpressionValue(threeRoot, "getRoot(...)");
                        threeRoot.setVisibility(images.size() == 3 ? 0 : 8);
                        View fourRoot = (ConstraintLayout) ((AllSellersBinding) layoutImages.d).root;
                        NullChecks.checkNotNullExpressionValue(fourRoot, "getRoot(...)");
                        fourRoot.setVisibility(images.size() == 4 ? 0 : 8);
                        View manyRoot = (ConstraintLayout) ((w0_2) layoutImages.c).a;
                        NullChecks.checkNotNullExpressionValue(manyRoot, "getRoot(...)");
                        // Five or more images share one layout. With zero images every layout is
                        // hidden and the break below skips all loading.
                        manyRoot.setVisibility(images.size() >= 5 ? 0 : 8);
                        if (images.isEmpty()) {
                            break;
                        }
                        // The nested checks reach the layout for 2, 3, 4, or 5 and more images.
                        // Size 1 skips them all and uses the single image view after this block.
                        int size = images.size();
                        if (size != 1) {
                            View lastImage;
                            View.OnClickListener lastImageListener;
                            if (size != 2) {
                                if (size != 3) {
                                    if (size != 4) {
                                        w0_2 manyImages = (w0_2) layoutImages.c;
                                        StorageTypes types = StorageTypes.POST_MEDIA;
                                        // Only the first five images get a slot: slot one gets
                                        // CollectionJoiner.first(images), and the next four come
                                        // from indexes 1 to 4. The view fields d, f, e, c and b
                                        // receive them in that order.
                                        com.bumptech.glide.m_2 request1 = ImageLoader.loadWithPlaceholder(context, types, (String) collections.CollectionJoiner.first(images),
                                                2131231184);
                                        if (request1 != null) {
                                            request1.E((AImageView) manyImages.d);
                                        }
                                        Object image2 = images.get(1);
                                        NullChecks.checkNotNullExpressionValue(image2, "get(...)");
                                        com.bumptech.glide.m_2 request2 = ImageLoader.loadWithPlaceholder(context, types, (String) image2, 2131231184);
                                        if (request2 != null) {
                                            request2.E((AImageView) manyImages.f);
                                        }
                                        Object image3 = images.get(2);
                                        NullChecks.checkNotNullExpressionValue(image3, "get(...)");
                                        com.bumptech.glide.m_2 request3 = ImageLoader.loadWithPlaceholder(context, types, (String) image3, 2131231184);
                                        if (request3 != null) {
                                            request3.E((AImageView) manyImages.e);
                                        }
                                        Object image4 = images.get(3);
                                        NullChecks.checkNotNullExpressionValue(image4, "get(...)");
                                        com.bumptech.glide.m_2 request4 = ImageLoader.loadWithPlaceholder(context, types, (String) image4, 2131231184);
                                        if (request4 != null) {
                                            request4.E((AImageView) manyImages.c);
                                        }
                                        Object image5 = images.get(4);
                                        NullChecks.checkNotNullExpressionValue(image5, "get(...)");
                                        com.bumptech.glide.m_2 request5 = ImageLoader.loadWithPlaceholder(context, types, (String) image5, 2131231184);
                                        if (request5 != null) {
                                            request5.E((AImageView) manyImages.b);
                                        }
                                        // The count label gives the number of images that got no
                                        // slot. Example: 7 images give "2+". With exactly 5 images
                                        // the label is GONE, though its text is still set to "0+".
                                        View countView = (ATextView) manyImages.k;
                                        NullChecks.checkNotNullExpressionValue(countView, "tvCount");
                                        countView.setVisibility(images.size() > 5 ? 0 : 8);
                                        ((ATextView) manyImages.k).setText(images.size() - 5 + "+");
                                        ((AImageView) manyImages.d).setOnClickListener(new FirstImageClickListener(manyImages, context, images, 0));
                                        ((AImageView) manyImages.f).setOnClickListener(new FirstImageClickListener(manyImages, context, images, 1));
                                        ((AImageView) manyImages.e).setOnClickListener(new FirstImageClickListener(manyImages, context, images, 2));
                                        ((AImageView) manyImages.c).setOnClickListener(new FirstImageClickListener(manyImages, context, images, 3));
                                        ((AImageView) manyImages.b).setOnClickListener(new FirstImageClickListener(manyImages, context, images, 4));
                                        // The count label gets index 5, one past the last loaded
                                        // slot, while the five image listeners use indexes 0 to 4
                                        // matching their image positions.
                                        lastImage = (ATextView) manyImages.k;
                                        lastImageListener = new FirstImageClickListener(manyImages, context, images, 5);
                                    } else {
                                        // Four images fill ivOne to ivForth in order, with
                                        // listener indexes 0 to 3. The fourth listener is attached
                                        // through the shared tail below.
                                        AllSellersBinding fourImages = (AllSellersBinding) layoutImages.d;
                                        StorageTypes types = StorageTypes.POST_MEDIA;
                                        com.bumptech.glide.m_2 request1 = ImageLoader.loadWithPlaceholder(context, types, (String) collections.CollectionJoiner.first(images),
                                                2131231184);
                                        if (request1 != null) {
                                            request1.E((AImageView) fourImages.ivOne);
                                        }
                                        Object image2 = images.get(1);
                                        NullChecks.checkNotNullExpressionValue(image2, "get(...)");
                                        com.bumptech.glide.m_2 request2 = ImageLoader.loadWithPlaceholder(context, types, (String) image2, 2131231184);
                                        if (request2 != null) {
                                            request2.E((AImageView) fourImages.ivSecond);
                                        }
                                        Object image3 = images.get(2);
                                        NullChecks.checkNotNullExpressionValue(image3, "get(...)");
                                        com.bumptech.glide.m_2 request3 = ImageLoader.loadWithPlaceholder(context, types, (String) image3, 2131231184);
                                        if (request3 != null) {
                                            request3.E((AImageView) fourImages.ivThird);
                                        }
                                        Object image4 = images.get(3);
                                        NullChecks.checkNotNullExpressionValue(image4, "get(...)");
                                        com.bumptech.glide.m_2 request4 = ImageLoader.loadWithPlaceholder(context, types, (String) image4, 2131231184);
                                        if (request4 != null) {
                                            request4.E((AImageView) fourImages.ivForth);
                                        }
                                        ((AImageView) fourImages.ivOne).setOnClickListener(new FourthImageClickListener(fourImages, context, images, 0));
                                        ((AImageView) fourImages.ivSecond).setOnClickListener(new FourthImageClickListener(fourImages, context, images, 1));
                                        ((AImageView) fourImages.ivThird).setOnClickListener(new FourthImageClickListener(fourImages, context, images, 2));
                                        lastImage = (AImageView) fourImages.ivForth;
                                        lastImageListener = new FourthImageClickListener(fourImages, context, images, 3);
                                    }
                                } else {
                                    // Three images fill ivOne to ivThird in order, with listener
                                    // indexes 0 to 2.
                                    ContactUsBinding threeImages = (ContactUsBinding) layoutImages.f;
                                    StorageTypes types = StorageTypes.POST_MEDIA;
                                    com.bumptech.glide.m_2 request1 = ImageLoader.loadWithPlaceholder(context, types, (String) collections.CollectionJoiner.first(images),
                                            2131231184);
                                    if (request1 != null) {
                                        request1.E((AImageView) threeImages.ivOne);
                                    }
                                    Object image2 = images.get(1);
                                    NullChecks.checkNotNullExpressionValue(image2, "get(...)");
                                    com.bumptech.glide.m_2 request2 = ImageLoader.loadWithPlaceholder(context, types, (String) image2, 2131231184);
                                    if (request2 != null) {
                                        request2.E((AImageView) threeImages.ivSecond);
                                    }
                                    Object image3 = images.get(2);
                                    NullChecks.checkNotNullExpressionValue(image3, "get(...)");
                                    com.bumptech.glide.m_2 request3 = ImageLoader.loadWithPlaceholder(context, types, (String) image3, 2131231184);
                                    if (request3 != null) {
                                        request3.E((AImageView) threeImages.ivThird);
                                    }
                                    ((AImageView) threeImages.ivOne).setOnClickListener(new ThirdImageClickListener(threeImages, context, images, 0));
                                    ((AImageView) threeImages.ivSecond).setOnClickListener(new ThirdImageClickListener(threeImages, context, images, 1));
                                    lastImage = (AImageView) threeImages.ivThird;
                                    lastImageListener = new ThirdImageClickListener(threeImages, context, images, 2);
                                }
                            } else {
                                // Two images: the first goes into field d and the second into
                                // field b, with listener indexes 0 and 1.
                                k9.d_2 twoImages = (k9.d_2) layoutImages.g;
                                StorageTypes types = StorageTypes.POST_MEDIA;
                                com.bumptech.glide.m_2 request1 = ImageLoader.loadWithPlaceholder(context, types, (String) collections.CollectionJoiner.first(images),
                                        2131231184);
                                if (request1 != null) {
                                    request1.E((AImageView) twoImages.d);
                                }
                                Object image2 = images.get(1);
                                NullChecks.checkNotNullExpressionValue(image2, "get(...)");
                                com.bumptech.glide.m_2 request2 = ImageLoader.loadWithPlaceholder(context, types, (String) image2, 2131231184);
                                if (request2 != null) {
                                    request2.E((AImageView) twoImages.b);
                                }
                                ((AImageView) twoImages.d).setOnClickListener(new TwoImagesClickListener(twoImages, context, images, 0));
                                lastImage = (AImageView) twoImages.b;
                                lastImageListener = new TwoImagesClickListener(twoImages, context, images, 1);
                            }
                            // This is the shared tail of the multi-image layouts. It attaches the
                            // last slot's listener, and the break skips the single-image code.
                            lastImage.setOnClickListener(lastImageListener);
                            break;
                        }
                        // A single image loads through ImageLoader.load, without the placeholder
                        // argument the grids pass. Its listener is an ActionClickListener with
                        // index 5.
                        com.bumptech.glide.m_2 request = ImageLoader.load(context, StorageTypes.POST_MEDIA,
                                (String) collections.CollectionJoiner.first(images));
                        if (request != null) {
                            request.E((AImageView) singleImage.content);
                        }
                        ((AImageView) singleImage.content).setOnClickListener(new ActionClickListener(layoutImages, context, images, 5));
                    }
                    break;
                case POLL:
                    {
                        // Each bind builds a new PostHolder adapter for the poll's options, with a
                        // CartPresenter made from the adapter and this holder as its listener. The
                        // layout manager is also replaced each time.
                        CartPresenter pollListener = new CartPresenter(this.feedConfig, this);
                        PostHolder pollAdapter = new PostHolder(post, pollListener);
                        binding.rvPoll.setLayoutManager(new LinearLayoutManager(context));
                        binding.rvPoll.setAdapter(pollAdapter);
                        break;
                    }
                // Every type other than PHOTO and POLL reaches this branch and is set up as a
                // video, though rootVideo is visible only for VIDEO.
                default:
                    {
                        // When loadMedia is false for a video post, the video setup is skipped. The
                        // footer click listeners set after the switch are still attached for that
                        // bind.
                        if (!loadMedia) {
                            break;
                        }

                        // The play button is made visible only when neither play nor replay is
                        // visible. A replay button already showing keeps its state across a
                        // rebind.
                        View playButton = binding.btnPlay;
                        NullChecks.checkNotNullExpressionValue(playButton, "btnPlay");
                        if (playButton.getVisibility() != 0) {
                            View replayButton = binding.btnReplay;
                            NullChecks.checkNotNullExpressionValue(replayButton, "btnReplay");
                            if (replayButton.getVisibility() != 0) {
                                View shownPlayButton = binding.btnPlay;
                                NullChecks.checkNotNullExpressionValue(shownPlayButton, "btnPlay");
                                shownPlayButton.setVisibility(0);
                            }
                        }

                        // A new player is built on every video bind and stored both as the
                        // PlayerView's player and as its tag. attachPlayer later finds it through
                        // that tag.
                        String videoUrl = post.getPostDetail().getVideo();
                        PlayerView exoPlayer = binding.exoPlayer;
                        NullChecks.checkNotNullExpressionValue(exoPlayer, "exoPlayer");
                        PlayerOverlayListener playerListeners = new PlayerOverlayListener(binding);
                        NullChecks.checkNotNullParameter(videoUrl, "videoURL");
                        VideoPlayerManager manager = this.playerState;
                        // The player and the data source use the itemView's context, not the
                        // context argument.
                        Context playerContext = this.itemView.getContext();
                        NullChecks.checkNotNullExpressionValue(playerContext, "getContext(...)");
                        manager.getClass();
                        // The builder's t flag is passed to Z8.B_2.h and then set to true before
                        // G_2 is built from the builder.
                        u0.q_2 playerBuilder = new u0.q_2(playerContext);
                        Z8.B_2.h(!playerBuilder.t);
                        playerBuilder.t = true;
                        G_2 player = new G_2(playerBuilder);
                        exoPlayer.setPlayer(player);
                        exoPlayer.setTag(player);
                        VideoPlayerManager preparingManager = this.playerState;
                        Context sourceContext = this.itemView.getContext();
                        NullChecks.checkNotNullExpressionValue(sourceContext, "getContext(...)");
                        // readyCallback ties this holder, the player view and the overlay listener
                        // together. It reaches the player through the PlayerEventListener added
                        // further down.
                        PlayerReadyCallback readyCallback = new PlayerReadyCallback(this, exoPlayer, playerListeners);
                        preparingManager.getClass();
                        // isPrepared is cleared before the new source is attached. The same
                        // manager is handed to PlayerEventListener below.
                        preparingManager.isPrepared = false;
                        r0.o_2 httpFactory = new r0.o_2();
                        httpFactory.e = true;
                        r0.m_2 dataSourceFactory = new r0.m_2(sourceContext, httpFactory);
                        // The cache factory reads from App.mediaCache, which must be non-null here
                        // or checkNotNull fails. It takes dataSourceFactory, built on an r0.o_2
                        // with e set true, as its field c, and its field d is set to 2.
                        s0.f_2 cacheFactory = new s0.f_2();
                        cacheFactory.b = new r0.t_2();
                        s0.MediaCache cache = App.mediaCache;
                        NullChecks.checkNotNull(cache);
                        cacheFactory.a = cache;
                        cacheFactory.c = dataSourceFactory;
                        cacheFactory.d = 2;
                        I0.o_2 extractorsFactory = new I0.o_2();
                        N5.c_2 progressiveFactory = new N5.c_2(12, extractorsFactory);
                        k9.d_2 drmProvider = new k9.d_2(1);
                        F0.h_2 loadErrorPolicy = new F0.h_2(0);
                        // The stored URL is percent-decoded as UTF-8 before parsing, e.g.
                        // "a%20b.mp4" becomes "a b.mp4". URLDecoder also turns '+' into a space.
                        String decodedUrl = URLDecoder.decode(videoUrl, "UTF-8");
                        NullChecks.checkNotNullExpressionValue(decodedUrl, "decode(...)");
                        Uri uri = Uri.parse(decodedUrl);
                        // The parsed Uri goes into the item builder's b field before the C_2 item
                        // is built. mediaItem.b is dereferenced with getClass, so a null there
                        // throws before its c field is read.
                        l0.s_2 itemBuilder = new l0.s_2();
                        itemBuilder.b = uri;
                        C_2 mediaItem = itemBuilder.a();
                        mediaItem.b.getClass();
                        mediaItem.b.getClass();
                        w_2 drmConfiguration = mediaItem.b.c;
                        x0.q_2 drmSessionManager;
                        // A session manager is built only when the item carries a configuration
                        // and o0.C_2.a is at least 18; otherwise x0.q_2.a is used. Under the lock
                        // on drmProvider.c, the provider rebuilds its manager only when the
                        // configuration differs from the one it holds in field d.
                        if (drmConfiguration != null && o0.C_2.a >= 18) {
                            synchronized (drmProvider.c) {
                                if (!o0.C_2.a(drmConfiguration, (w_2) drmProvider.d)) {
                                    drmProvider.d = drmConfiguration;
                                    drmProvider.e = drmProvider.h(drmConfiguration);
                                }
                                drmSessionManager = (x0.q_2) drmProvider.e;
                                drmSessionManager.getClass();
                            }
                        } else {
                            drmSessionManager = x0.q_2.a;
                        }

                        // Combines the media item, the cache factory, the progressive factory, the
                        // session manager and the error policy into one source. The last argument,
                        // 1048576, is 1024 × 1024.
                        F_2 mediaSource = new F_2(mediaItem, cacheFactory, progressiveFactory, drmSessionManager, loadErrorPolicy, 1048576);
                        // The URL is decoded a second time only for the log line.
                        String loggedUrl = URLDecoder.decode(videoUrl, "UTF-8");
                        NullChecks.checkNotNullExpressionValue(loggedUrl, "decode(...)");
                        Log.e("TAG", "EXO VIDEO URL : " + loggedUrl);
                        // The tag read back is the player set on the view above. Each of the three
                        // blocks that use it runs only when it is non-null.
                        u0.r_2 tag = (u0.r_2) exoPlayer.getTag();
                        if (tag != null) {
                            // Replaces the player's media sources with the single video source.
                            G_2 tagPlayer = (G_2) tag;
                            tagPlayer.V();
                            List sources = Collections.singletonList(mediaSource);
                            tagPlayer.V();
                            tagPlayer.V();
                            tagPlayer.x(tagPlayer.f0);
                            tagPlayer.t();
                            tagPlayer.F++;
                            ArrayList holders = tagPlayer.o;
                            // Existing holders are removed from the end backwards. removedCount
                            // keeps how many there were, for the shuffle update below.
                            if (!holders.isEmpty()) {
                                int removedCount = holders.size();
                                for (int index = removedCount - 1; index >= 0; index--) {
                                    holders.remove(index);
                                }

                                // The shuffle order is rebuilt without the removed entries. Values
                                // in [0, removedCount) are dropped, values at or above
                                // removedCount move down by removedCount, and negative values are
                                // copied as they are. Example: shuffled [3, 0, 2, 1] with
                                // removedCount 2 gives remaining [1, 0]: 3 becomes 1, 0 is
                                // skipped, 2 becomes 0, and 1 is skipped.
                                N_2 shuffleOrder = tagPlayer.K;
                                int[] shuffled = shuffleOrder.b;
                                int[] remaining = new int[shuffled.length - removedCount];
                                int skipped = 0;
                                for (int index = 0; index < shuffled.length; index++) {
                                    int value = shuffled[index];
                                    if (value >= 0 && value < removedCount) {
                                        skipped++;
                                    } else {
                                        int target = index - skipped;
                                        if (value >= 0) {
                                            value -= removedCount;
                                        }
                                        remaining[target] = value;
                                    }
                                }
                                // A seed drawn with nextLong from the old order's a field seeds a
                                // new java.util.Random, which the new N_2 receives along with the
                                // compacted values.
                                long seed = shuffleOrder.a.nextLong();
                                Random random = new Random(seed);
                                tagPlayer.K = new N_2(remaining, random);
                            }

                            // Each source is wrapped in a b0_2 holder using the player's p flag.
                            // An E_2 built from the holder's b and a fields is inserted into
                            // holders at the same index; with the one source here, that index is
                            // 0.
                            ArrayList newHolders = new ArrayList<>();
                            for (int index = 0; index < sources.size(); index++) {
                                B0.a_2 source = (B0.a_2) sources.get(index);
                                boolean lazyPreparation = tagPlayer.p;
                                b0_2 holder = new b0_2(source, lazyPreparation);
                                newHolders.add(holder);
                                Object uid = holder.b;
                                B0.n_2 holderSource = holder.a;
                                holders.add(index, new E_2(uid, holderSource));
                            }

                            // The shuffle order is extended through a by the number of new
                            // holders. A fresh h0_2 timeline is then built from holders and that
                            // order.
                            tagPlayer.K = tagPlayer.K.a(newHolders.size());
                            h0_2 timeline = new h0_2(holders, tagPlayer.K);
                            boolean timelineEmpty = timeline.q();
                            int windowCount = timeline.d;
                            if (!timelineEmpty && -1 >= windowCount) {
                                throw new T3.b_2();
                            }

                            // The window index comes from the new timeline and the player's E
                            // field. The position passed in uses -9223372036854775807L, which is
                            // Long.MIN_VALUE + 1.
                            int windowIndex = timeline.a(tagPlayer.E);
                            d0_2 playbackInfo = tagPlayer.E(tagPlayer.f0, timeline, tagPlayer.F(timeline, windowIndex, -9223372036854775807L));
                            int playbackState = playbackInfo.e;
                            // The state from playbackInfo is kept when windowIndex is -1 or the
                            // state equals 1. Otherwise it becomes 2 if the timeline is not empty
                            // and windowIndex is below windowCount, else 4. Example: windowIndex 0
                            // with windowCount 1 gives state 2.
                            if (windowIndex != -1 && playbackState != 1) {
                                if (!timeline.q() && windowIndex < windowCount) {
                                    playbackState = 2;
                                } else {
                                    playbackState = 4;
                                }
                            }

                            d0_2 newPlaybackInfo = playbackInfo.g(playbackState);
                            long startPosition = o0.C_2.G(-9223372036854775807L);
                            N_2 currentShuffleOrder = tagPlayer.K;
                            // Posts message 17 on tagPlayer.k.h, carrying the new holders, shuffle
                            // order, window index and start position, then calls S with the new
                            // playback info. The fourth argument is true only when the new info's
                            // b.a differs from the old f0's and the old f0.a.q() is false.
                            tagPlayer.k.h.a(17, new I_2(newHolders, currentShuffleOrder, windowIndex, startPosition)).b();
                            tagPlayer.S(newPlaybackInfo, 0, 1, !tagPlayer.f0.b.a.equals(newPlaybackInfo.b.a) && !tagPlayer.f0.a.q(), 4, tagPlayer.u(newPlaybackInfo), -1, false);
                        }

                        // H is called on the player after its sources are replaced. A
                        // PlayerEventListener holding readyCallback, the manager and the player is
                        // then added through the player's l field.
                        if (tag != null) {
                            ((G_2) tag).H();
                        }

                        if (tag != null) {
                            PlayerEventListener eventListener = new PlayerEventListener(readyCallback, preparingManager, tag);
                            ((G_2) tag).l.a(eventListener);
                        }

                        // The PlayerView's own controller is turned off. Play and replay use
                        // VideoPlayClickListener with modes 0 and 1.
                        binding.exoPlayer.setUseController(false);
                        binding.btnPlay.setOnClickListener(new VideoPlayClickListener(binding, this, 0));
                        binding.btnReplay.setOnClickListener(new VideoPlayClickListener(binding, this, 1));
                        break;
                    }
            }

            // The footer listeners are set after the switch for every post type, each built new
            // and bound to this holder. The FeedActionListener modes here are 5, 0, 1, 2 and 3,
            // and the vote listeners take 0 for up and 1 for down.
            binding.rootTotalReactions.setOnClickListener(new FeedActionListener(this.feedConfig, this, 5));
            binding.root.setOnClickListener(new FeedActionListener(this.feedConfig, this, 0));
            binding.tvDescription.setOnClickListener(new FeedActionListener(this.feedConfig, this, 1));
            binding.rootUpVote.setOnClickListener(new VoteClickListener(binding, this.feedConfig, this, post, 0));
            binding.rootDownVote.setOnClickListener(new VoteClickListener(binding, this.feedConfig, this, post, 1));
            binding.tvCommentCount.setOnClickListener(new FeedActionListener(this.feedConfig, this, 2));
            binding.btnShare.setOnClickListener(new FeedActionListener(this.feedConfig, this, 3));
            // The reaction button has two handlers: a long press goes to ReactionLongClickListener
            // in mode 1, and a plain tap goes to ActionClickListener in mode 2.
            binding.rootReaction.setOnLongClickListener(new ReactionLongClickListener(context, binding, this.feedConfig, this, 1));
            binding.rootReaction.setOnClickListener(new ActionClickListener(binding, this.feedConfig, this, 2));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Makes the player at position the current one. If position matches currentPosition, M(true)
     * is called on currentPlayer if there is one. For a new position, the old player gets
     * M(false), then view's tag becomes currentPlayer and the position is recorded even when the
     * tag is null, so a later call for that position returns early. Example: binding rows 3 then 5
     * gives row 3's player M(false) and row 5's M(true).
     */
    public final void attachPlayer(PlayerView view, int position) {
        Log.d("ExoViewHolder", "playPLayer: ");
        VideoPlayerManager state = playerState;
        u0.r_2 player;
        if (position == state.currentPosition) {
            player = state.currentPlayer;
            if (player == null) {
                return;
            }
        } else {
            u0.r_2 previous = state.currentPlayer;
            if (previous != null) {
                ((G_2) previous).M(false);
            }
            player = (u0.r_2) view.getTag();
            state.currentPlayer = player;
            state.currentPosition = position;
            if (player == null) {
                return;
            }
        }
        ((G_2) player).M(true);
    }

    /**
     * Shows the options getPostOptions returns for this post, admin flag and premium state, the
     * same list that set the menu button's visibility in bindPost. Option handling goes through a
     * ResultHandler in mode 4 that holds the adapter and this row's holder.
     */
    public static final void showMenu(Context context, FeedAdapter fadapter, Post post, boolean admin, PostViewHolder viewHolder) {
        ArrayList options = FeedAdapter.getPostOptions(fadapter, context, post, admin, post.getGroupProfile().isPremium());
        ResultHandler sheetHandler = new ResultHandler(fadapter, 4, viewHolder);

        // The sheet binding is inflated with the dialog's own layout inflater, and its root
        // becomes the dialog's content view before the list adapter is set.
        b4.h_2 dialog = new b4.h_2(context);
        DialogBottomSheetBinding bottomsheet = DialogBottomSheetBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bottomsheet.getRoot());

        // The adapter gets the options, an ImageUploadCallback in mode 1 holding the dialog and
        // sheetHandler, and mode 11.
        ForumAdapter adapter = new ForumAdapter(options, new ImageUploadCallback(dialog, 1, sheetHandler), 11);
        ((ARecyclerView) bottomsheet.content).setAdapter(adapter);

        // The dialog is shown only after its content and adapter are in place.
        dialog.show();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...); no value is ever
        // returned.
        throw (T) thrown;
    }
}
