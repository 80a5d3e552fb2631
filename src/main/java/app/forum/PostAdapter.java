/*
 * Binds forum posts into rows of a paged RecyclerView list. Every row inflates the same detail
 * layout. Each bind casts the item to a post, rebuilds a view binding and sets the row's views
 * from three things: the adapter's section, its anonymous flag, and the post's type, votes and
 * reactions. Images go through ImageLoader. Click handlers are created per bind and receive the
 * binding, this adapter, the post and the holder, plus an integer code for the handlers that take
 * one. The public section and anonymous fields are read at bind time, so changing them only
 * affects rows bound afterwards.
 */
package app.forum;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaginatedAdapter;
import app.network.callback.ItemViewHolder;
import app.ui.binding.DetailBinding;
import app.forum.addpost.ActivityCallbacks;
import app.forum.adapter.PostHolder;
import com.bumptech.glide.RequestBuilder;
import listeners.CommentActionListener;
import listeners.ReactionLongClickListener;
import checks.NullChecks;
import helpers.ImageLoader;
import navigation.ActivityNavigator;
import compat.ColorResources;
import collections.CollectionJoiner;
import polls.PollOptionState;
import auth.AuthUtils;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;

/**
 * Callers set the public mutable fields directly. Nothing here rebinds rows when those fields
 * change.
 */
public final class PostAdapter extends PaginatedAdapter {

    /**
     * Required collaborator; the constructor rejects a null value before storing it.
     */
    public final CommentActionListener listener;
    /**
     * Reassigned on every bind, so it always refers to the most recently bound row rather than any
     * particular row. Click handlers get the binding passed in when they are created, so they stay
     * tied to their own row.
     */
    public DetailBinding binding;

    /**
     * Chooses between the pinned and trending header variants of each row. The constructor starts
     * it at TRENDING.
     */
    public FeedSection section;

    /**
     * Passed to the post's user name and profile picture getters. In the pinned section it also
     * decides whether the pin button is interactive.
     */
    public boolean anonymous;

    public boolean isAdmin;

    public PostAdapter(CommentActionListener listener) {
        super();
        // Fails fast on a null listener so a later click cannot reach a missing handler.
        NullChecks.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.section = FeedSection.TRENDING;
    }

    @Override
    public final RecyclerView.ViewHolder createContentHolder(int i, LayoutInflater layoutInflater, RecyclerView parent) {
        NullChecks.checkNotNullParameter(parent, "parent");

        // INFLATE YOUR detail.xml
        View view = layoutInflater.inflate(R.layout.detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void bindContentHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast happens before the null check, so an item of another type throws
        // ClassCastException rather than the null-check failure.
        Post post = (Post) item;
        NullChecks.checkNotNullParameter(post, "item");

        // The binding is rebuilt from the recycled item view on each bind, because the holder
        // itself keeps no binding.
        binding = DetailBinding.bind(holder.itemView);
        View root = binding.containerY;
        NullChecks.checkNotNullExpressionValue(root, "rootPinned");
        // Exactly one header container is visible when the section is PINNED or TRENDING; any
        // other section hides both.
        root.setVisibility(this.section == FeedSection.PINNED ? View.VISIBLE : View.GONE);
        View root2 = binding.layoutE0;
        NullChecks.checkNotNullExpressionValue(root2, "rootTrending");
        root2.setVisibility(this.section == FeedSection.TRENDING ? View.VISIBLE : View.GONE);
        if (section == FeedSection.PINNED) {
            View btnPin = binding.imageB;
            // When anonymous, the pin button is shown and its selected state mirrors the post's
            // pinned flag. Otherwise the button appears only for pinned posts and is forced
            // unselected and disabled.
            if (anonymous) {
                btnPin.setVisibility(View.VISIBLE);
                btnPin.setSelected(post.isPinned());
            } else {
                if (post.isPinned()) {
                    btnPin.setVisibility(View.VISIBLE);
                } else {
                    btnPin.setVisibility(View.GONE);
                }
                btnPin.setSelected(false);
                btnPin.setEnabled(false);
            }
        }
        // Up and down arrows are selected independently from the user's vote, so both can be
        // unselected.
        boolean isUpVote = post.getUserVote().isUpVote();
        binding.imageK.setSelected(isUpVote);
        boolean isDownVote = post.getUserVote().isDownVote();
        binding.imageH.setSelected(isDownVote);
        NullChecks.checkNotNullExpressionValue(binding.imageB, "btnPin");
        // This runs after the branch above and sets visibility only from the section. In the
        // pinned section the button therefore ends up VISIBLE whatever the branch set.
        binding.imageB.setVisibility(this.section == FeedSection.PINNED ? View.VISIBLE : View.GONE);
        // The pinned header shows the creator's picture and a badge with icon and text. The
        // trending header shows the group's picture and an icon-only badge. In both cases the
        // badge appears only when the creator is an admin.
        if (this.section == FeedSection.PINNED) {
            View rootBadgePinned = binding.containerS;
            NullChecks.checkNotNullExpressionValue(rootBadgePinned, "rootBadgePinned");
            rootBadgePinned.setVisibility(post.getPostCreator().isUserAdmin() ? View.VISIBLE : View.GONE);
            if (post.getPostCreator().isUserAdmin()) {
                Drawable d = ColorResources.getDrawable(holder.itemView.getContext(), post.getAdminRole().getModeratorBadge().getIcon());
                binding.imageG.setImageDrawable(d);
                String string = post.getAdminRole().getModeratorBadge().getText();
                binding.textL0.setText(string);
            }
            AImageView ivProfile = binding.imageJ;
            Context context = holder.itemView.getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
            // Anonymous mode is forwarded so the loader can receive a different picture source. A
            // null request skips loading and leaves the view as it is.
            RequestBuilder profileRequest = ImageLoader.load(context, StorageTypes.USER_PROFILE, post.getUserProfilePicture(anonymous), R.drawable.user_placeholder);
            if (profileRequest != null) {
                profileRequest.into(ivProfile);
            }
        } else {
            AImageView ivProfile = binding.imageJ;
            Context context = holder.itemView.getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
            // The trending variant uses the group profile picture instead of the user's, with the
            // same placeholder.
            RequestBuilder groupRequest = ImageLoader.load(context, StorageTypes.GROUP_PROFILE, post.getGroupProfile().getProfilePic(), R.drawable.user_placeholder);
            if (groupRequest != null) {
                groupRequest.into(ivProfile);
            }
            AImageView ivBadge = binding.imageF;
            NullChecks.checkNotNullExpressionValue(ivBadge, "ivBadge");
            ivBadge.setVisibility(post.getPostCreator().isUserAdmin() ? View.VISIBLE : View.GONE);
            if (post.getPostCreator().isUserAdmin()) {
                Drawable d = ColorResources.getDrawable(holder.itemView.getContext(), post.getAdminRole().getModeratorBadge().getIcon());
                ivBadge.setImageDrawable(d);
            }
        }
        String string = post.getGroupProfile().getGroupName();
        binding.textS0.setText(string);
        // The same display name is written to two text views.
        String string2 = post.getUserName(anonymous);
        binding.textA1.setText(string2);
        View ivVerified = binding.imageL;
        NullChecks.checkNotNullExpressionValue(ivVerified, "ivVerified");
        // At most one verified icon is visible: the pinned variant in PINNED, the trending variant
        // in TRENDING, and neither for an unverified creator.
        ivVerified.setVisibility(post.getPostCreator().isVerifiedBusiness() && this.section == FeedSection.PINNED ? View.VISIBLE : View.GONE);
        View ivVerifiedTrending = binding.imageM;
        NullChecks.checkNotNullExpressionValue(ivVerifiedTrending, "ivVerifiedTrending");
        ivVerifiedTrending.setVisibility(post.getPostCreator().isVerifiedBusiness() && this.section == FeedSection.TRENDING ? View.VISIBLE : View.GONE);
        String string3 = post.getUserName(anonymous);
        binding.textB1.setText(string3);
        // The creation time is parsed and formatted twice, once for each of the two time labels.
        String time = AuthUtils.formatTime(ActivityNavigator.parseTime(post.getCreatedTime()));
        binding.textX0.setText(time);
        String time2 = AuthUtils.formatTime(ActivityNavigator.parseTime(post.getCreatedTime()));
        binding.textW0.setText(time2);
        String description = post.getPostDescription();
        Context context = holder.itemView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // Mentions in the description become spans, with callbacks built from this adapter. A
        // LinkMovementMethod must be set so that taps on those spans are delivered at all.
        SpannableString spannableString = ActivityNavigator.formatMentions(description, context, new ActivityCallbacks(7, this));
        TextView textView = binding.textQ0;
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String commentCount = post.getCommentCount();
        ATextView textView2 = binding.textO0;
        textView2.setText(commentCount);
        ATextView textView3 = binding.textZ0;
        textView3.setText(post.getUpVoteCount());
        ATextView textView4 = binding.textR0;
        textView4.setText(post.getDownVoteCount());
        // Non-text posts squeeze the description to one ellipsized line to leave room for media.
        // Text posts show it in full.
        textView.setSingleLine(post.getPostType() != PostTypes.TEXT);
        if (post.getPostType() != PostTypes.TEXT) {
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        View tagSOld = binding.textI0;
        NullChecks.checkNotNullExpressionValue(tagSOld, "tagSOld");
        // Whether a post counts as sold depends on its group's marketplace flag.
        tagSOld.setVisibility(post.isSold(post.getGroupProfile().isMarketPlace()) ? View.VISIBLE : View.GONE);
        View rootBrand = binding.containerT;
        NullChecks.checkNotNullExpressionValue(rootBrand, "rootBrand");
        // Brand, category and region chips need both available data and a non-text post. Their
        // texts are still set below even when hidden.
        rootBrand.setVisibility(post.isBrandAvailable() && post.getPostType() != PostTypes.TEXT ? View.VISIBLE : View.GONE);
        View rootCategory = binding.containerU;
        NullChecks.checkNotNullExpressionValue(rootCategory, "rootCategory");
        rootCategory.setVisibility(post.isCategoryAvailable() && post.getPostType() != PostTypes.TEXT ? View.VISIBLE : View.GONE);
        View rootRegion = binding.containerC0;
        NullChecks.checkNotNullExpressionValue(rootRegion, "rootRegion");
        rootRegion.setVisibility(post.isRegionAvailable() && post.getPostType() != PostTypes.TEXT ? View.VISIBLE : View.GONE);
        String brandName = post.getBrand().getBrandName();
        binding.textM0.setText(brandName);
        String name = post.getRegion().getName();
        binding.textV0.setText(name);
        String categoryName = post.getCategory().getCategoryName();
        binding.textN0.setText(categoryName);
        View rootPostDetail = binding.frameA0;
        NullChecks.checkNotNullExpressionValue(rootPostDetail, "rootPostDetail");
        // The detail frame wraps the media area for every non-text type. Inside it, exactly one of
        // the image, video or poll containers matches the post type.
        rootPostDetail.setVisibility(post.getPostType() != PostTypes.TEXT ? View.VISIBLE : View.GONE);
        View rootImage = binding.layoutW;
        NullChecks.checkNotNullExpressionValue(rootImage, "rootImage");
        rootImage.setVisibility(post.getPostType() == PostTypes.PHOTO ? View.VISIBLE : View.GONE);
        View rootVideo = binding.frameG0;
        NullChecks.checkNotNullExpressionValue(rootVideo, "rootVideo");
        rootVideo.setVisibility(post.getPostType() == PostTypes.VIDEO ? View.VISIBLE : View.GONE);
        View rootPoll = binding.layoutZ;
        NullChecks.checkNotNullExpressionValue(rootPoll, "rootPoll");
        rootPoll.setVisibility(post.getPostType() == PostTypes.POLL ? View.VISIBLE : View.GONE);
        View rootTotalReactions = binding.layoutD0;
        NullChecks.checkNotNullExpressionValue(rootTotalReactions, "rootTotalReactions");
        // Up to three reaction emoji are shown in order. For example, two reactions make the first
        // two slots visible and hide the third, and no reactions hide the whole summary.
        rootTotalReactions.setVisibility(!post.getReactions().isEmpty() ? View.VISIBLE : View.GONE);
        ATextView textOne = binding.textO;
        NullChecks.checkNotNullExpressionValue(textOne, "reaction1");
        textOne.setVisibility(post.getReactions().size() > 0 ? View.VISIBLE : View.GONE);
        ATextView textTwo = binding.textP;
        NullChecks.checkNotNullExpressionValue(textTwo, "reaction2");
        textTwo.setVisibility(post.getReactions().size() > 1 ? View.VISIBLE : View.GONE);
        ATextView textThree = binding.textQ;
        NullChecks.checkNotNullExpressionValue(textThree, "reaction3");
        textThree.setVisibility(post.getReactions().size() > 2 ? View.VISIBLE : View.GONE);
        ATextView tvTotalReactions = binding.textY0;
        tvTotalReactions.setText(post.getReactionCount());
        if (post.getReactions().size() > 0) {
            // getCode is treated as a Unicode code point. Character.toChars returns two chars for
            // supplementary code points, which most emoji are, and throws IllegalArgumentException
            // for an invalid one.
            char[] charsOne = Character.toChars(post.getReactions().get(0).getReaction().getCode());
            NullChecks.checkNotNullExpressionValue(charsOne, "toChars(...)");
            textOne.setText(new String(charsOne));
        }
        if (post.getReactions().size() > 1) {
            char[] charsTwo = Character.toChars(post.getReactions().get(1).getReaction().getCode());
            NullChecks.checkNotNullExpressionValue(charsTwo, "toChars(...)");
            textTwo.setText(new String(charsTwo));
        }
        if (post.getReactions().size() > 2) {
            char[] charsThree = Character.toChars(post.getReactions().get(2).getReaction().getCode());
            NullChecks.checkNotNullExpressionValue(charsThree, "toChars(...)");
            textThree.setText(new String(charsThree));
        }
        // With no reaction, only the placeholder icon shows. Otherwise the emoji and its title
        // replace it.
        if (post.getUserReaction() == ReactionsTypes.NO_REACTION) {
            AImageView ivNoReaction = binding.imageI;
            NullChecks.checkNotNullExpressionValue(ivNoReaction, "ivNoReaction");
            ivNoReaction.setVisibility(View.VISIBLE);
            ATextView tvReactionEmoji = binding.textT0;
            NullChecks.checkNotNullExpressionValue(tvReactionEmoji, "tvReactionEmoji");
            tvReactionEmoji.setVisibility(View.GONE);
            ATextView tvReactionTitle = binding.textU0;
            NullChecks.checkNotNullExpressionValue(tvReactionTitle, "tvReactionTitle");
            tvReactionTitle.setVisibility(View.GONE);
        } else {
            AImageView ivNoReaction = binding.imageI;
            NullChecks.checkNotNullExpressionValue(ivNoReaction, "ivNoReaction");
            ivNoReaction.setVisibility(View.GONE);
            ATextView tvReactionEmoji = binding.textT0;
            NullChecks.checkNotNullExpressionValue(tvReactionEmoji, "tvReactionEmoji");
            tvReactionEmoji.setVisibility(View.VISIBLE);
            ATextView tvReactionTitle = binding.textU0;
            NullChecks.checkNotNullExpressionValue(tvReactionTitle, "tvReactionTitle");
            tvReactionTitle.setVisibility(View.VISIBLE);
            char[] userReaction = Character.toChars(post.getUserReaction().getCode());
            NullChecks.checkNotNullExpressionValue(userReaction, "toChars(...)");
            tvReactionEmoji.setText(new String(userReaction));
            tvReactionTitle.setText(post.getUserReaction().getTitle());
        }
        // Each post type fills its own media views; TEXT has none. Switching on a null type would
        // throw NullPointerException.
        switch (post.getPostType()) {
            case POLL:
                // Poll posts get a new option adapter and layout manager on each bind, replacing
                // whatever the recycled row held.
                PollOptionState instance = new PollOptionState();
                PostHolder postHolder = new PostHolder(post, instance, false);
                Context context2 = holder.itemView.getContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context2);
                RecyclerView rvPoll = binding.recyclerH0;
                rvPoll.setLayoutManager(linearLayoutManager);
                rvPoll.setAdapter(postHolder);
                break;
            case PHOTO:
                View imageSpacer = binding.viewE;
                NullChecks.checkNotNullExpressionValue(imageSpacer, "imageSpacer");
                // Layout by image count: one image hides the spacer, the second slot and the
                // counter; two images show the second slot with no counter; five images show the
                // counter as "3+".
                imageSpacer.setVisibility(post.getPostDetail().getImages().size() > 1 ? View.VISIBLE : View.GONE);
                View rootImage2 = binding.frameX;
                NullChecks.checkNotNullExpressionValue(rootImage2, "rootImage2");
                rootImage2.setVisibility(post.getPostDetail().getImages().size() > 1 ? View.VISIBLE : View.GONE);
                ATextView tvCount = binding.textP0;
                NullChecks.checkNotNullExpressionValue(tvCount, "tvCount");
                tvCount.setVisibility(post.getPostDetail().getImages().size() > 2 ? View.VISIBLE : View.GONE);
                Context context3 = holder.itemView.getContext();
                NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                // With an empty image list the first slot gets an empty path and relies on the
                // loader's placeholder handling.
                String firstImage = (String) CollectionJoiner.firstOrNull(post.getPostDetail().getImages());
                RequestBuilder firstImageRequest = ImageLoader.load(context3, StorageTypes.POST_MEDIA, firstImage == null ? "" : firstImage, R.drawable.user_placeholder);
                AImageView image1 = binding.imageC;
                if (firstImageRequest != null) {
                    firstImageRequest.into(image1);
                }
                Context context4 = holder.itemView.getContext();
                NullChecks.checkNotNullExpressionValue(context4, "getContext(...)");
                String secondImage = (String) CollectionJoiner.getOrNull(post.getPostDetail().getImages(), 1);
                RequestBuilder secondImageRequest = ImageLoader.load(context4, StorageTypes.POST_MEDIA, secondImage != null ? secondImage : "", R.drawable.user_placeholder);
                AImageView image2 = binding.imageD;
                if (secondImageRequest != null) {
                    secondImageRequest.into(image2);
                }
                // For one image this text would be "-1+", but it is set unconditionally and stays
                // hidden whenever there are fewer than three images.
                tvCount.setText((post.getPostDetail().getImages().size() - 2) + "+");
                // Each image handler carries the index of the image it shows, matching the first
                // and second slot.
                image1.setOnClickListener(new ImageClickListener(binding, holder, post, 0));
                image2.setOnClickListener(new ImageClickListener(binding, holder, post, 1));
                break;
            case TEXT:
                break;
            case VIDEO:
                Context context5 = holder.itemView.getContext();
                NullChecks.checkNotNullExpressionValue(context5, "getContext(...)");
                // Video posts show only a thumbnail, with the play icon as placeholder.
                RequestBuilder thumbnailRequest = ImageLoader.load(context5, StorageTypes.VIDEO_THUMBNAIL, post.getPostDetail().getThumbnail(), R.drawable.ic_play);
                if (thumbnailRequest != null) {
                    thumbnailRequest.into(binding.imageN);
                }
                break;
        }
        // The reaction handlers are distinguished by codes 0 to 3, for the total-reactions row,
        // the comment count, the whole card and the pin button. The vote handlers use codes 0 to 2
        // for the two vote areas and a plain tap on the reaction area.
        rootTotalReactions.setOnClickListener(new ReactionClickListener(this, post, holder, 0));
        VoteClickListener voteClickListener = new VoteClickListener(binding, this, post, holder, 0);
        binding.layoutF0.setOnClickListener(voteClickListener);
        VoteClickListener voteClickListener2 = new VoteClickListener(binding, this, post, holder, 1);
        binding.layoutV.setOnClickListener(voteClickListener2);
        textView2.setOnClickListener(new ReactionClickListener(this, post, holder, 1));
        // A long press on the reaction area goes to its own handler, while a plain tap on it is
        // handled as vote code 2.
        ReactionLongClickListener reactionLongClickListener = new ReactionLongClickListener(holder, binding, this, post);
        View rootReaction = binding.layoutB0;
        rootReaction.setOnLongClickListener(reactionLongClickListener);
        rootReaction.setOnClickListener(new VoteClickListener(binding, this, post, holder, 2));
        binding.cardRoot.setOnClickListener(new ReactionClickListener(this, post, holder, 2));
        View btnPin = binding.imageB;
        btnPin.setOnClickListener(new ReactionClickListener(this, post, holder, 3));
    }

    @Override
    public final boolean hasMorePages() {
        return false;
    }

    /**
     * Expects a valid index into the inherited items. The item is removed before the notification,
     * so RecyclerView sees the updated list when it animates the removal.
     */
    public final void removeItem(int position) {
        this.items.remove(position);
        this.notifyItemRemoved(position);
    }
}
