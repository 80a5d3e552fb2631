/*
 * Fills list rows for comments, replies, conversations, moderators, groups, categories,
 * notifications, reviews, options, reactions and two image pickers, picking layout, data and
 * behaviour from the int type fixed at construction. The method j inflates the layout for that
 * type, a() derives the row count from the list held for it, and h() binds one row, either inline
 * or through the private bind helpers. Binding looks up each required child view and throws a
 * NullPointerException naming the first one it cannot find. It then wraps the views in a binding
 * object kept in state (items for type 1), fills them from the model and attaches click listeners
 * that carry this adapter and the row position. The public methods at the end replace or edit the
 * data lists, and for type 0 they keep a list of image Uris aligned index for index with a list of
 * attribute names.
 */
package app.authenticate.listeners;

import app.ui.binding.CardItemBinding;
import bindings.GroupItemBinding;
import app.ui.binding.HeaderBinding;
import bindings.ReviewItemBinding;
import app.ui.binding.SwipeItemBinding;

import listeners.CommentActionListener;

import categories.CountryItemBinding;


import checks.NullChecks;

import collections.CollectionJoiner;

import listeners.CommentActionClickListener;
import listeners.PremiumAuthenticatorClickListener;
import listeners.CommentHolderClickListener;
import listeners.CommentHolderLongClickListener;
import listeners.CommentLongClickListener;
import listeners.HolderActionClickListener;
import listeners.ReactionLongClickListener;
import listeners.SwipeLayoutLongClickListener;


import compat.ColorResources;

import conversation.ContactUsBinding;

import app.dispatch.ImageUriFilter;
import app.dispatch.PredicateAdapter;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import app.network.callback.ItemViewHolder;

import itemviews.GroupProfileBinding;

import layouts.IconTextBinding;

import app.forum.adapter.ItemClickListener;
import app.cart.listeners.HolderClickListener;

import app.forum.addpost.PollOptionRemoveListener;
import app.forum.addpost.ActivityCallbacks;

import network.NetworkUtils;

import notification.NotificationClickListener;
import notification.NotificationClickableSpan;

import popup.PopupClickListener;

import res.ResourceDrawables;
import res.ResourceValues;

import app.reviews.ReviewHolderClickListener;
import app.reviews.ReviewReplyClickListener;

import session.SessionHelper;

import swipe.CommentSwipeListener;

import app.ui.adapter.TagClickListener;

import parsing.NumberParser;
import text.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.braintreepayments.api.y1_2;
import com.bumptech.glide.p_2;
import com.solretix.http.j0_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ASwipeLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;
import com.galnebex.authentic_detective.model.enums.BadgeTypes;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.group.moderator.Moderator;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.notification.Notification;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter shared by several lists; the type given at construction selects the layout,
 * the binding and what the two data slots hold.
 */
public final class ForumAdapter extends S_2 {
    /**
     * Fixed row kind chosen by the caller; every switch in this class keys on it. Values 0 to 12
     * have their own branches in j, a() and h(), and any other value falls to the reaction branch.
     * The first constructor gives the reaction array to 13 alone, so other unlisted values reach
     * that branch holding a list.
     */
    public final int type;
    /**
     * Receives end-of-list notices through onItemClick: types 5, 9 and 10 pass code 5 with the
     * model of the last row when it is bound, and type 6 passes code 1. Within this class it is
     * read only for those calls; the click listeners are given the adapter itself.
     */
    public final CommentActionListener listener;
    /**
     * Untyped data slot whose content depends on type: attribute names for type 0, image Uris for
     * type 2, and a list of moderators, comments, groups, categories, notifications, reviews or
     * options for types 3 to 12. Type 13 holds the ReactionsTypes array. For type 1 it ends up
     * holding the most recent ContactUsBinding, because the conversation data for that type lives
     * in state.
     */
    public Object items;
    /**
     * Second untyped slot: the image Uri list, which may contain null holes, for type 0 and the
     * conversation list for type 1. For every other type it holds the binding of the row bound
     * most recently. It is overwritten on each bind, so it describes one row only, and before the
     * first bind it is null or an empty list, depending on the constructor.
     */
    public Object state;

    /**
     * Creates an adapter with empty lists. Type 1 gets a state list and no items, type 13 gets
     * every reaction constant, types 2, 3 and 5 to 10 get an items list only, and every other
     * type, 0 and 4 included, gets both lists. Types that receive a list here keep it until a
     * setter replaces the reference.
     */
    public ForumAdapter(CommentActionListener listener, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.listener = listener;
                state = new ArrayList<>();
                return;
            case 2:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 3:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 5:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 6:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 7:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 8:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 9:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 10:
                this.listener = listener;
                items = new ArrayList<>();
                return;
            case 13:
                this.listener = listener;
                // The whole enum array is kept here, but a() reports one row fewer than its
                // length, so the last constant in declaration order gets no row.
                items = ReactionsTypes.values();
                return;
            default:
                // Type 0 depends on this branch for its two parallel lists: items holds the
                // attribute names and state the picked images, index for index. Types 4, 11 and 12
                // also land here when built with this constructor.
                this.listener = listener;
                items = new ArrayList<>();
                state = new ArrayList<>();
                return;
        }
    }

    /**
     * Binds a type 0 row: the attribute name at this position, or "others" past the end of items,
     * together with the image at the same index of state if one was picked. Rows with an image
     * show a remove button and load the Uri; rows without one hide the button and show a
     * placeholder drawable. Both the remove button and the image card get a tap listener.
     */
    private void bindAttributeImage(v0_2 holder, int position) {
        // missingId is updated just before each lookup. When a lookup returns null, the nested ifs
        // fall through to the end of the method, and the exception thrown there names the view
        // that was absent. The other bind branches in this class follow the same pattern.
        int missingId = 2131362004;
        View itemView = holder.a;
        View removeButton = (ACardView) NullChecks.findRequiredView(2131362004, itemView);
        if (removeButton != null) {
            missingId = 2131362443;
            AImageView imageView = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
            if (imageView != null) {
                missingId = 2131362745;
                View imageCard = (ACardView) NullChecks.findRequiredView(2131362745, itemView);
                if (imageCard != null) {
                    missingId = 2131363030;
                    TextView titleView = (ATextView) NullChecks.findRequiredView(2131363030, itemView);
                    if (titleView != null) {
                        LinearLayout layout = (LinearLayout) itemView;
                        // Positions at or beyond the number of attribute names get the label
                        // "others". With items ["Size", "Color"] and three rows, rows 0 and 1 show
                        // those names and row 2 is labelled "others".
                        titleView.setText(position < ((ArrayList) items).size()
                                ? (CharSequence) ((ArrayList) items).get(position) : "others");
                        com.bumptech.glide.m_2 request;
                        // A non-null entry at this index of state means an image was picked for
                        // this attribute. The remove button is then shown (0 is View.VISIBLE) and
                        // the Uri is loaded, with the same drawable resource passed to both
                        // chained request calls.
                        if (CollectionJoiner.getOrNull((ArrayList) state, position) != null) {
                            removeButton.setVisibility(0);
                            request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(itemView)
                                    .p((Uri) ((ArrayList) state).get(position)).l(2131231065)).g(2131231065);
                        } else {
                            // A null hole, or anything else for which getOrNull yields null, hides
                            // the remove button (8 is View.GONE) and loads the placeholder
                            // drawable resource itself into the image view.
                            removeButton.setVisibility(8);
                            p_2 requestManager = com.bumptech.glide.b_2.e(itemView);
                            Integer placeholder = 2131231065;
                            request = requestManager.b(Drawable.class).H(placeholder);
                        }
                        request.E(imageView);
                        // Both views get an AdapterItemClickListener, but with the arguments in
                        // opposite order: (position, this) for the remove button and (this,
                        // position) for the image card. The order selects a different constructor
                        // of that class, so the two must not be swapped without checking what each
                        // one does.
                        removeButton.setOnClickListener(new AdapterItemClickListener(position, this));
                        imageCard.setOnClickListener(new AdapterItemClickListener(this, position));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingId then holds that
        // view's ID, and getResourceName turns it into the resource name used in the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds a type 1 row from the RecentConversations at this position of state: avatar, name,
     * last message, time and three tap targets. The ContactUsBinding built here is stored in items
     * rather than state, because state holds the conversation list that this method and a() both
     * read.
     */
    private void bindConversation(v0_2 holder, int position) {
        int missingId = 2131362039;
        View itemView = holder.a;
        AImageView profileView = (AImageView) NullChecks.findRequiredView(2131362039, itemView);
        if (profileView != null) {
            missingId = 2131362433;
            AImageView optionView = (AImageView) NullChecks.findRequiredView(2131362433, itemView);
            if (optionView != null) {
                missingId = 2131363080;
                ATextView messageView = (ATextView) NullChecks.findRequiredView(2131363080, itemView);
                if (messageView != null) {
                    missingId = 2131363086;
                    ATextView nameView = (ATextView) NullChecks.findRequiredView(2131363086, itemView);
                    if (nameView != null) {
                        missingId = 2131363134;
                        ATextView timeView = (ATextView) NullChecks.findRequiredView(2131363134, itemView);
                        if (timeView != null) {
                            // Every field of the conversation is read by indexing state again, so
                            // the entry at position must stay in place for the whole bind.
                            ContactUsBinding binding = new ContactUsBinding((LinearLayout) itemView, profileView,
                                    optionView, messageView, nameView, timeView, 10);
                            items = binding;
                            // The conversation's business ID is passed to
                            // ActivityNavigator.isUser. A true result loads the picture from the
                            // user profile storage type; otherwise the picture comes from the
                            // business profile storage type.
                            StorageTypes types = ActivityNavigator.isUser(
                                    ((RecentConversations) ((List) state).get(position)).getBusinessID())
                                    ? StorageTypes.USER_PROFILE : StorageTypes.BUSINESS_PROFILE;
                            Context context = itemView.getContext();
                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                            com.bumptech.glide.m_2 request = ImageLoader.load(context, types,
                                    ((RecentConversations) ((List) state).get(position)).getImage(), 2131231184);
                            // ImageLoader.load may return null. In that case no request is made
                            // and the avatar view keeps its current drawable.
                            if (request != null) {
                                request.E((AImageView) binding.ivProfile);
                            }
                            ((ATextView) binding.tvName).setText(((RecentConversations) ((List) state).get(position)).getName());
                            // Read conversations get one colour with a normal typeface (style 0).
                            // Unread ones get another colour in bold (style 1).
                            if (((RecentConversations) ((List) state).get(position)).isSeen()) {
                                Resources resources = messageView.getResources();
                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                messageView.setTextColor(resources.getColor(2131100616, null));
                                messageView.setTypeface(null, 0);
                            } else {
                                Resources resources = messageView.getResources();
                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                messageView.setTextColor(resources.getColor(2131100610, null));
                                messageView.setTypeface(null, 1);
                            }
                            // A media message is summarised as the word "Photo" instead of its
                            // text. The timestamp comes from ActivityNavigator.formatTime applied
                            // to the same last message.
                            messageView.setText(((RecentConversations) ((List) state).get(position)).getLastMessage().isMedia()
                                    ? "Photo"
                                    : ((RecentConversations) ((List) state).get(position)).getLastMessage().getMessage());
                            ((ATextView) binding.tvTime).setText(ActivityNavigator.formatTime(
                                    ((RecentConversations) ((List) state).get(position)).getLastMessage().getTime()));
                            // app.chat.ItemClickListener is created three times, with codes 0, 1
                            // and 2, for the whole row, the avatar and the option icon. The code
                            // is the only argument that differs between the three.
                            binding.getRoot().setOnClickListener(new app.chat.ItemClickListener(this, position, 0));
                            ((AImageView) binding.ivProfile).setOnClickListener(new app.chat.ItemClickListener(this, position, 1));
                            ((AImageView) binding.ivOption).setOnClickListener(new app.chat.ItemClickListener(this, position, 2));
                            return;
                        }
                    }
                }
            }
        }
        // Same failure path as in bindAttributeImage: missingId names the absent view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Binds a type 2 slot. Rows below items.size() show the picked image with a stroke and a
     * delete card. The row at items.size() is the add slot, which shows a placeholder and makes
     * the whole row tappable; a() creates it only while fewer than 20 images are held.
     */
    private void bindImageSlot(v0_2 holder, int position) {
        View itemView = holder.a;
        GroupProfileBinding binding = GroupProfileBinding.bind(itemView);
        // The binding is stored in state first. Each later re-read of state in this method
        // therefore returns this same binding, and the null checks around those reads guard a
        // value set moments earlier.
        this.state = binding;
        View addButton = (AImageView) binding.btnAdd;
        NullChecks.checkNotNullExpressionValue(addButton, "btnAdd");
        // The add button is shown on the trailing slot and nowhere else. With 3 images, rows 0 to
        // 2 hide it and row 3 shows it.
        addButton.setVisibility(position == ((ArrayList) items).size() ? 0 : 8);
        View clickTarget;
        PollOptionRemoveListener clickListener;
        // Image row: loads the Uri at this position into the content view, shows the stroke and
        // the delete card, and makes the delete card the tap target.
        if (position != ((ArrayList) items).size()) {
            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.e(itemView)
                    .p((Uri) ((ArrayList) items).get(position)).l(2131231065)).g(2131231065)).c())
                    .E((AImageView) binding.contentView);
            GroupProfileBinding strokeBinding = (GroupProfileBinding) this.state;
            if (strokeBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View stroke = (AImageView) strokeBinding.bgStroke;
            NullChecks.checkNotNullExpressionValue(stroke, "bgStroke");
            stroke.setVisibility(0);
            GroupProfileBinding deleteBinding = (GroupProfileBinding) this.state;
            if (deleteBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View deleteView = (ACardView) deleteBinding.rootDelete;
            NullChecks.checkNotNullExpressionValue(deleteView, "rootDelete");
            deleteView.setVisibility(0);
            GroupProfileBinding targetBinding = (GroupProfileBinding) this.state;
            if (targetBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            clickTarget = (ACardView) targetBinding.rootDelete;
            // PollOptionRemoveListener(this, position) is used for the delete card here, and
            // PollOptionRemoveListener(position, this) for the add slot below. The argument order
            // picks different constructors, so the two must stay as written.
            clickListener = new PollOptionRemoveListener(this, position);
        } else {
            GroupProfileBinding strokeBinding = (GroupProfileBinding) this.state;
            if (strokeBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View stroke = (AImageView) strokeBinding.bgStroke;
            NullChecks.checkNotNullExpressionValue(stroke, "bgStroke");
            stroke.setVisibility(8);
            GroupProfileBinding deleteBinding = (GroupProfileBinding) this.state;
            if (deleteBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View deleteView = (ACardView) deleteBinding.rootDelete;
            NullChecks.checkNotNullExpressionValue(deleteView, "rootDelete");
            deleteView.setVisibility(8);
            // The add slot builds its request from the placeholder resource as a Drawable and then
            // uses the same chain of calls as the image rows, so both kinds of row end with the
            // same request options.
            p_2 requestManager = com.bumptech.glide.b_2.e(itemView);
            Integer placeholder = 2131231065;
            ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) requestManager.b(Drawable.class)
                    .H(placeholder).l(2131231065)).g(2131231065)).c()).E((AImageView) binding.contentView);
            GroupProfileBinding targetBinding = (GroupProfileBinding) this.state;
            if (targetBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            clickTarget = targetBinding.getRoot();
            clickListener = new PollOptionRemoveListener(position, this);
        }
        // One view per row gets a listener here: the delete card for an image row, or the root for
        // the add slot.
        clickTarget.setOnClickListener(clickListener);
    }

    /**
     * Binds a type 4 row, the kind that type 5 rows create for their nested reply lists. It shows
     * author, badge, verified mark, text with mentions, optional image, like state, time, and an
     * edit control visible to the author, and it attaches click, long-click and swipe listeners.
     */
    private void bindReply(v0_2 holder, int position) {
        int missingId = 2131362005;
        View itemView = holder.a;
        AImageView actionIcon = (AImageView) NullChecks.findRequiredView(2131362005, itemView);
        if (actionIcon != null) {
            missingId = 2131362009;
            ATextView editButton = (ATextView) NullChecks.findRequiredView(2131362009, itemView);
            if (editButton != null) {
                missingId = 2131362013;
                ATextView deleteButton = (ATextView) NullChecks.findRequiredView(2131362013, itemView);
                if (deleteButton != null) {
                    missingId = 2131362034;
                    ATextView likeButton = (ATextView) NullChecks.findRequiredView(2131362034, itemView);
                    if (likeButton != null) {
                        missingId = 2131362054;
                        ATextView replyButton = (ATextView) NullChecks.findRequiredView(2131362054, itemView);
                        if (replyButton != null) {
                            missingId = 2131362055;
                            ATextView moreButton = (ATextView) NullChecks.findRequiredView(2131362055, itemView);
                            if (moreButton != null) {
                                missingId = 2131362148;
                                AView divider = (AView) NullChecks.findRequiredView(2131362148, itemView);
                                if (divider != null) {
                                    missingId = 2131362425;
                                    AppCompatImageView badgeIcon = (AppCompatImageView) NullChecks.findRequiredView(2131362425, itemView);
                                    if (badgeIcon != null) {
                                        missingId = 2131362443;
                                        AImageView commentImage = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
                                        if (commentImage != null) {
                                            missingId = 2131362468;
                                            AImageView avatarView = (AImageView) NullChecks.findRequiredView(2131362468, itemView);
                                            if (avatarView != null) {
                                                missingId = 2131362469;
                                                AImageView verifiedIcon = (AImageView) NullChecks.findRequiredView(2131362469, itemView);
                                                if (verifiedIcon != null) {
                                                    missingId = 2131362496;
                                                    ASwipeLayout swipeLayout = (ASwipeLayout) NullChecks.findRequiredView(2131362496, itemView);
                                                    if (swipeLayout != null) {
                                                        missingId = 2131362701;
                                                        LinearLayout badgeLayout = (LinearLayout) NullChecks.findRequiredView(2131362701, itemView);
                                                        if (badgeLayout != null) {
                                                            missingId = 2131362749;
                                                            ALinearLayout likesLayout = (ALinearLayout) NullChecks.findRequiredView(2131362749, itemView);
                                                            if (likesLayout != null) {
                                                                // This lookup runs without first updating missingId.
                                                                // Its else branch sets the ID instead, so the error
                                                                // message still names this view.
                                                                ATextView commentText = (ATextView) NullChecks.findRequiredView(2131363045, itemView);
                                                                if (commentText != null) {
                                                                    missingId = 2131363075;
                                                                    ATextView likesCount = (ATextView) NullChecks.findRequiredView(2131363075, itemView);
                                                                    if (likesCount != null) {
                                                                        missingId = 2131363134;
                                                                        ATextView timeText = (ATextView) NullChecks.findRequiredView(2131363134, itemView);
                                                                        if (timeText != null) {
                                                                            missingId = 2131363140;
                                                                            ATextView nameText = (ATextView) NullChecks.findRequiredView(2131363140, itemView);
                                                                            if (nameText != null) {
                                                                                CardItemBinding binding = new CardItemBinding((FrameLayout) itemView, actionIcon,
                                                                                        editButton, deleteButton, likeButton, replyButton, moreButton,
                                                                                        divider, badgeIcon, commentImage, avatarView, verifiedIcon,
                                                                                        swipeLayout, badgeLayout, likesLayout, commentText,
                                                                                        likesCount, timeText, nameText);
                                                                                // Kept in state so that later reads in this method,
                                                                                // and the listeners handed this adapter, reach this
                                                                                // row's views.
                                                                                this.state = binding;
                                                                                // This comment is taken at holder.c(), while most
                                                                                // later reads in this method index items by
                                                                                // position. Both indexes must name the same entry,
                                                                                // or the row shows data from two different comments.
                                                                                Comment comment = (Comment) ((ArrayList) items).get(holder.c());
                                                                                // The divider is hidden under the last reply. With 3
                                                                                // replies, rows 0 and 1 show it and row 2 does not.
                                                                                divider.setVisibility(holder.c() != ((ArrayList) items).size() - 1 ? 0 : 8);
                                                                                // Premium authenticator comments hide the author:
                                                                                // the incognito name is shown and a fixed drawable
                                                                                // replaces the avatar, with no profile image
                                                                                // request.
                                                                                if (comment.isPremiumAuthenticator()) {
                                                                                    nameText.setText(comment.getIncognitoName());
                                                                                    Context context = itemView.getContext();
                                                                                    avatarView.setImageDrawable(ColorResources.getDrawable(context, 2131231131));
                                                                                } else {
                                                                                    // Business comments show the business name and
                                                                                    // profile image from business storage. Other
                                                                                    // comments show the user's name and picture from
                                                                                    // user storage.
                                                                                    nameText.setText(comment.isBusiness()
                                                                                            ? comment.getBusiness().getBusinessName()
                                                                                            : comment.getUser().getUserName());
                                                                                    StorageTypes types = comment.isBusiness()
                                                                                            ? StorageTypes.BUSINESS_PROFILE
                                                                                            : StorageTypes.USER_PROFILE;
                                                                                    String picture = comment.isBusiness()
                                                                                            ? comment.getBusiness().getBusinessProfile()
                                                                                            : comment.getUser().getUserPicture();
                                                                                    Context context = itemView.getContext();
                                                                                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                    // A null request from ImageLoader.loadProfileImage
                                                                                    // leaves the avatar as it was.
                                                                                    com.bumptech.glide.m_2 request = ImageLoader.loadProfileImage(context, types, picture);
                                                                                    if (request != null) {
                                                                                        request.E(avatarView);
                                                                                    }
                                                                                }
                                                                                // The badge strip appears only for group admins
                                                                                // posting as users. The badge icon is set whenever
                                                                                // the comment comes from an admin, so
                                                                                // getUser().getAdminRole() must be non-null for such
                                                                                // comments, even when the strip stays hidden because
                                                                                // the comment is a business one.
                                                                                badgeLayout.setVisibility(comment.isUserAdminOfGroup() && !comment.isBusiness() ? 0 : 8);
                                                                                if (comment.isUserAdminOfGroup()) {
                                                                                    Context context = itemView.getContext();
                                                                                    int icon = comment.getUser().getAdminRole().getModeratorBadge().getIcon();
                                                                                    badgeIcon.setImageDrawable(ColorResources.getDrawable(context, icon));
                                                                                }
                                                                                // The verified mark needs both a business comment
                                                                                // and a business flagged as a verified seller.
                                                                                verifiedIcon.setVisibility(comment.isBusiness()
                                                                                        && comment.getBusiness().isVerifiedSeller() ? 0 : 8);
                                                                                String commentBody = ((Comment) ((ArrayList) items).get(position)).getComment();
                                                                                Context context = itemView.getContext();
                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                // The body is passed through
                                                                                // ActivityNavigator.formatMentions with an
                                                                                // ActivityCallbacks built from code 4 and this
                                                                                // adapter. LinkMovementMethod is set so that any
                                                                                // clickable spans in the result receive taps.
                                                                                commentText.setText(ActivityNavigator.formatMentions(commentBody, context,
                                                                                        new ActivityCallbacks(4, this)));
                                                                                commentText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                // The likes strip is hidden at zero.
                                                                                // getLikesCountInt decides whether it is visible,
                                                                                // while getLikesCount supplies the text shown, so
                                                                                // the two values must agree.
                                                                                likesLayout.setVisibility(comment.getLikesCountInt() > 0 ? 0 : 8);
                                                                                likesCount.setText(comment.getLikesCount());
                                                                                commentImage.setVisibility(((Comment) ((ArrayList) items).get(position)).isImage() ? 0 : 8);
                                                                                // Comment media is requested only for image
                                                                                // comments. For other comments the image view is
                                                                                // just hidden.
                                                                                if (((Comment) ((ArrayList) items).get(position)).isImage()) {
                                                                                    context = itemView.getContext();
                                                                                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                    com.bumptech.glide.m_2 request = ImageLoader.load(context,
                                                                                            StorageTypes.COMMENT_MEDIA,
                                                                                            ((Comment) ((ArrayList) items).get(position)).getCommentMedia().getImage(),
                                                                                            2131231099);
                                                                                    if (request != null) {
                                                                                        request.E(commentImage);
                                                                                    }
                                                                                }
                                                                                // The like button is passed to NetworkUtils.show or
                                                                                // NetworkUtils.hide depending on whether the comment
                                                                                // is marked as liked.
                                                                                if (((Comment) ((ArrayList) items).get(position)).isCommentLiked()) {
                                                                                    NetworkUtils.show(likeButton);
                                                                                } else {
                                                                                    NetworkUtils.hide(likeButton);
                                                                                }
                                                                                String createdTime = ((Comment) ((ArrayList) items).get(position)).getCreatedTime();
                                                                                // A null created time is rejected by this check
                                                                                // before formatting. A non-null value that
                                                                                // formatTime cannot handle is caught below and
                                                                                // leaves an empty label.
                                                                                NullChecks.checkNotNullParameter(createdTime, "<this>");
                                                                                String timeLabel = "";
                                                                                try {
                                                                                    timeLabel = ActivityNavigator.formatTime(createdTime);
                                                                                } catch (Exception e) {
                                                                                    // an unparsable time leaves the label empty
                                                                                }
                                                                                timeText.setText(timeLabel);
                                                                                // The like button reports action code 0. The views
                                                                                // below use codes 1 to 5 on the same listener class,
                                                                                // with one code per view.
                                                                                likeButton.setOnClickListener(new CommentActionClickListener(this, position, 0));
                                                                                context = itemView.getContext();
                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                // Edit control rule: it is visible only when the
                                                                                // current session owns the comment. A business
                                                                                // session must match the comment's business ID on a
                                                                                // business comment, and a user session must match
                                                                                // the comment's user ID on a non-business comment.
                                                                                boolean isBusinessSession = SessionHelper.isBusiness(context);
                                                                                View editView = binding.subtitleText;
                                                                                NullChecks.checkNotNullExpressionValue(editView, "btnEdit");
                                                                                int editVisibility;
                                                                                if (isBusinessSession) {
                                                                                    // Example: a business session whose stored ID parses
                                                                                    // to 42 sees the control on a business comment with
                                                                                    // businessID 42, but not on a user comment, whatever
                                                                                    // that comment's businessID holds.
                                                                                    int businessID = ((Comment) ((ArrayList) items).get(position)).getBusinessID();
                                                                                    Context sessionContext = itemView.getContext();
                                                                                    NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
                                                                                    Integer ownBusinessId = NumberParser.toInteger(SessionHelper.getBusiness(sessionContext).getBusinessID());
                                                                                    // A null from NumberParser.toInteger hides the
                                                                                    // control, because no ID comparison is made.
                                                                                    if (ownBusinessId != null
                                                                                            && businessID == ownBusinessId.intValue()
                                                                                            && ((Comment) ((ArrayList) items).get(position)).isBusiness()) {
                                                                                        editVisibility = 0;
                                                                                    } else {
                                                                                        editVisibility = 8;
                                                                                    }
                                                                                } else {
                                                                                    // User session: the comment's userID must equal the
                                                                                    // parsed session user ID, and the comment must not
                                                                                    // be a business comment.
                                                                                    int userID = ((Comment) ((ArrayList) items).get(position)).getUserID();
                                                                                    Context sessionContext = itemView.getContext();
                                                                                    NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
                                                                                    Integer ownUserId = NumberParser.toInteger(SessionHelper.getUser(sessionContext).getUserId());
                                                                                    if (ownUserId != null
                                                                                            && userID == ownUserId.intValue()
                                                                                            && !((Comment) ((ArrayList) items).get(position)).isBusiness()) {
                                                                                        editVisibility = 0;
                                                                                    } else {
                                                                                        editVisibility = 8;
                                                                                    }
                                                                                }
                                                                                editView.setVisibility(editVisibility);
                                                                                // Re-reads the binding stored in state earlier in
                                                                                // this bind, and guards the edit view's listener
                                                                                // against an unset binding.
                                                                                CardItemBinding currentBinding = (CardItemBinding) this.state;
                                                                                if (currentBinding == null) {
                                                                                    NullChecks.throwUninitialized("binding");
                                                                                    throw null;
                                                                                }
                                                                                CommentActionClickListener editListener = new CommentActionClickListener(this, position, 1);
                                                                                currentBinding.subtitleText.setOnClickListener(editListener);
                                                                                CommentActionClickListener secondaryListener = new CommentActionClickListener(this, position, 2);
                                                                                binding.dateText.setOnClickListener(secondaryListener);
                                                                                // Taps on the name and the avatar both go to
                                                                                // PremiumAuthenticatorClickListener, with codes 0
                                                                                // and 1. The listener receives the comment object as
                                                                                // well as the position.
                                                                                nameText.setOnClickListener(new PremiumAuthenticatorClickListener(comment, this, position, 0));
                                                                                avatarView.setOnClickListener(new PremiumAuthenticatorClickListener(comment, this, position, 1));
                                                                                CommentActionClickListener primaryListener = new CommentActionClickListener(this, position, 3);
                                                                                binding.titleText.setOnClickListener(primaryListener);
                                                                                // A tap on the comment image goes through the forum
                                                                                // ItemClickListener, with the binding, the holder
                                                                                // and code 2.
                                                                                commentImage.setOnClickListener(new ItemClickListener(binding, holder, this, position, 2));
                                                                                ((ATextView) binding.viewTen).setOnClickListener(new CommentActionClickListener(this, position, 4));
                                                                                likesLayout.setOnClickListener(new CommentActionClickListener(this, position, 5));
                                                                                ASwipeLayout swipe = (ASwipeLayout) binding.swipeContainer;
                                                                                // Long presses on the swipe container, name, time
                                                                                // and text each get a listener. The last three share
                                                                                // CommentLongClickListener, with codes 0, 1 and 2.
                                                                                swipe.setOnLongClickListener(new SwipeLayoutLongClickListener(binding, this, position));
                                                                                nameText.setOnLongClickListener(new CommentLongClickListener(0, holder, this, comment));
                                                                                timeText.setOnLongClickListener(new CommentLongClickListener(1, holder, this, comment));
                                                                                commentText.setOnLongClickListener(new CommentLongClickListener(2, holder, this, comment));
                                                                                // resetSwipe runs before the swipe listener is
                                                                                // replaced. Type 5 rows use the same order with
                                                                                // CommentSwipeListener(1), where this uses 0.
                                                                                swipe.resetSwipe();
                                                                                swipe.setOnSwipeListener(new CommentSwipeListener(0));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingId = 2131363045;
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
                        }
                    }
                }
            }
        }
        // Failure path shared with the other bind helpers: missingId names the first absent view.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Row count per type. Most types show one row per list entry. Type 0 adds a trailing row past
     * the longer of its two lists, type 2 adds an add slot while it holds fewer than 20 images,
     * type 1 counts state, and the reaction branch shows one row fewer than the array length.
     */
    @Override
    public final int a() {
        switch (type) {
            case 0:
                {
                    int count;
                    // The result is the larger list size plus one. Example: 3 attribute names and
                    // 2 images give 4 rows, the last labelled "others"; 2 names and 4 images give
                    // 5 rows.
                    if (((ArrayList) state).size() >= ((ArrayList) items).size()) {
                        count = ((ArrayList) state).size() + 1;
                    } else {
                        count = ((ArrayList) items).size() + 1;
                        int limit = ((ArrayList) items).size() + 10;
                        if (count > limit) {
                            count = limit;
                        }
                    }
                    return count;
                }
            case 1:
                // Type 1 counts the conversation list in state. items holds a binding for this
                // type and is not used for the count.
                return ((List) state).size();
            case 2:
                // Up to 19 images, an extra add slot is counted; at 20 images it disappears. With
                // 19 images there are 20 rows, and with 20 images there are also 20.
                return ((ArrayList) items).size() < 20 ? ((ArrayList) items).size() + 1 : ((ArrayList) items).size();
            case 3:
                // Types 3 to 12 show one row per entry of items.
                return ((ArrayList) items).size();
            case 4:
                return ((ArrayList) items).size();
            case 5:
                return ((ArrayList) items).size();
            case 6:
                return ((ArrayList) items).size();
            case 7:
                return ((ArrayList) items).size();
            case 8:
                return ((ArrayList) items).size();
            case 9:
                return ((ArrayList) items).size();
            case 10:
                return ((ArrayList) items).size();
            case 11:
                return ((ArrayList) items).size();
            case 12:
                return ((ArrayList) items).size();
            default:
                // Reached for 13 and any unlisted type. items must be a ReactionsTypes array here,
                // which the first constructor sets for type 13 alone. With n constants, rows 0 to
                // n-2 are shown.
                return ((ReactionsTypes[]) items).length - 1;
        }
    }

    /**
     * Binds the row at position by type: types 0, 1, 2 and 4 go to the private helpers, and the
     * rest are bound inline. Each branch either returns after wiring the row or throws a
     * NullPointerException naming the first child view it could not find.
     */
    @Override
    public final void h(v0_2 holder, int position) {
        View itemView = holder.a;
        int type = this.type;
        // Preset IDs for the failure messages. reviewMissingId is the type 10 default,
        // optionMissingId names the text view of types 11 and 12, and reviewCheckedId tracks the
        // type 10 lookups from the review image onwards.
        int reviewMissingId = 2131362054;
        int optionMissingId = 2131363095;
        int reviewCheckedId = 2131362443;
        switch (type) {
            case 0:
                bindAttributeImage(holder, position);
                return;
            case 1:
                bindConversation(holder, position);
                return;
            case 2:
                bindImageSlot(holder, position);
                return;
            case 3:
                {
                    // Type 3: a moderator row with a badge, role text and name.
                    int missingId = 2131362425;
                    AImageView badgeView = (AImageView) NullChecks.findRequiredView(2131362425, itemView);
                    if (badgeView != null) {
                        missingId = 2131363033;
                        ATextView roleText = (ATextView) NullChecks.findRequiredView(2131363033, itemView);
                        if (roleText != null) {
                            missingId = 2131363086;
                            ATextView nameText = (ATextView) NullChecks.findRequiredView(2131363086, itemView);
                            if (nameText != null) {
                                AFrameLayout layout = (AFrameLayout) itemView;
                                // IconTextBinding wraps the root, badge, role text and name, and
                                // is kept in state. Its ivLock field is the text view that
                                // receives the role name or the badge text below.
                                IconTextBinding binding = new IconTextBinding(layout, badgeView, roleText, nameText, 19);
                                this.state = binding;
                                // The Moderator at this position supplies the Admin whose name,
                                // role and badge fill the row.
                                Admin admin = ((Moderator) ((ArrayList) this.items).get(position)).getAdmin();
                                ((ATextView) binding.tvName).setText(admin.getModeratorName());
                                BadgeTypes moderatorBadge = admin.getRole().getModeratorBadge();
                                // Badge OTHER hides the badge icon and shows the role's own name.
                                // Any other badge shows its icon and text and makes the name
                                // tappable through HolderClickListener with code 3, carrying the
                                // admin.
                                switch (moderatorBadge) {
                                    case OTHER:
                                        {
                                            View badge = (AImageView) binding.ivBadge;
                                            NullChecks.checkNotNullExpressionValue(badge, "ivBadge");
                                            badge.setVisibility(8);
                                            ((ATextView) binding.ivLock).setText(admin.getRole().getRoleName());
                                            break;
                                        }
                                    default:
                                        {
                                            View badge = (AImageView) binding.ivBadge;
                                            NullChecks.checkNotNullExpressionValue(badge, "ivBadge");
                                            badge.setVisibility(0);
                                            AppCompatImageView badgeImage = (AImageView) binding.ivBadge;
                                            Resources resources = itemView.getResources();
                                            int icon = admin.getRole().getModeratorBadge().getIcon();
                                            ThreadLocal cache = ResourceValues.cache;
                                            badgeImage.setImageDrawable(ResourceDrawables.get(resources, icon, null));
                                            ((ATextView) binding.ivLock).setText(admin.getRole().getModeratorBadge().getText());
                                            ((ATextView) binding.tvName).setOnClickListener(new HolderClickListener(this, admin, position, 3));
                                            break;
                                        }
                                }
                                return;
                            }
                        }
                    }
                    // Failure path: missingId names the first absent view of the moderator layout.
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 4:
                bindReply(holder, position);
                return;
            // Type 5: a top-level comment with its replies. Beyond what type 4 shows, it builds a
            // nested type 4 list for the replies, limits the delete button to the author, and
            // tells listener when the last comment is bound.
            case 5:
                {
                    int missingId = 2131362443;
                    // This first view is checked but not kept, and the binding below is built from
                    // the remaining views. If it is absent, the final else branch names it in the
                    // message.
                    if ((AImageView) NullChecks.findRequiredView(2131362005, itemView) != null) {
                        ATextView editButton = (ATextView) NullChecks.findRequiredView(2131362009, itemView);
                        if (editButton != null) {
                            ATextView deleteButton = (ATextView) NullChecks.findRequiredView(2131362013, itemView);
                            if (deleteButton != null) {
                                ATextView likeButton = (ATextView) NullChecks.findRequiredView(2131362034, itemView);
                                if (likeButton != null) {
                                    ATextView replyButton = (ATextView) NullChecks.findRequiredView(2131362054, itemView);
                                    if (replyButton != null) {
                                        // innerMissingId is used for the next two lookups only,
                                        // and their else branches copy it into missingId.
                                        int innerMissingId = 2131362055;
                                        ATextView moreButton = (ATextView) NullChecks.findRequiredView(2131362055, itemView);
                                        if (moreButton != null) {
                                            innerMissingId = 2131362148;
                                            AView repliesDivider = (AView) NullChecks.findRequiredView(2131362148, itemView);
                                            if (repliesDivider != null) {
                                                AppCompatImageView badgeIcon = (AppCompatImageView) NullChecks.findRequiredView(2131362425, itemView);
                                                if (badgeIcon != null) {
                                                    AImageView commentImage = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
                                                    if (commentImage != null) {
                                                        missingId = 2131362468;
                                                        AImageView avatarView = (AImageView) NullChecks.findRequiredView(2131362468, itemView);
                                                        if (avatarView != null) {
                                                            missingId = 2131362469;
                                                            AImageView verifiedIcon = (AImageView) NullChecks.findRequiredView(2131362469, itemView);
                                                            if (verifiedIcon != null) {
                                                                missingId = 2131362496;
                                                                ASwipeLayout swipeLayout = (ASwipeLayout) NullChecks.findRequiredView(2131362496,
                                                                        itemView);
                                                                if (swipeLayout != null) {
                                                                    LinearLayout badgeLayout = (LinearLayout) NullChecks.findRequiredView(2131362701,
                                                                            itemView);
                                                                    if (badgeLayout != null) {
                                                                        ALinearLayout likesLayout = (ALinearLayout) NullChecks.findRequiredView(2131362749,
                                                                                itemView);
                                                                        if (likesLayout != null) {
                                                                            ARecyclerView repliesList = (ARecyclerView) NullChecks.findRequiredView(2131362859,
                                                                                    itemView);
                                                                            if (repliesList != null) {
                                                                                ATextView commentText = (ATextView) NullChecks.findRequiredView(2131363045,
                                                                                        itemView);
                                                                                if (commentText != null) {
                                                                                    ATextView likesCount = (ATextView) NullChecks.findRequiredView(2131363075,
                                                                                            itemView);
                                                                                    if (likesCount != null) {
                                                                                        ATextView timeText = (ATextView) NullChecks.findRequiredView(2131363134,
                                                                                                itemView);
                                                                                        if (timeText != null) {
                                                                                            ATextView nameText = (ATextView) NullChecks.findRequiredView(2131363140,
                                                                                                    itemView);
                                                                                            if (nameText != null) {
                                                                                                LinearLayout root = (LinearLayout) itemView;
                                                                                                SwipeItemBinding binding = new SwipeItemBinding(root, editButton,
                                                                                                        deleteButton, likeButton, replyButton, moreButton,
                                                                                                        repliesDivider, badgeIcon, commentImage, avatarView,
                                                                                                        verifiedIcon, swipeLayout, badgeLayout, likesLayout,
                                                                                                        repliesList, commentText, likesCount, timeText, nameText);
                                                                                                this.state = binding;
                                                                                                ArrayList list = (ArrayList) this.items;
                                                                                                // The comment is read at holder.c(), while the
                                                                                                // profile picture and authorship checks below read
                                                                                                // items at position, so both indexes must refer to
                                                                                                // the same entry.
                                                                                                Comment comment = (Comment) list.get(holder.c());
                                                                                                // The divider above the nested replies shows only
                                                                                                // when the comment has replies.
                                                                                                repliesDivider.setVisibility(!comment.getReplies().isEmpty() ? 0 : 8);
                                                                                                if (comment.isPremiumAuthenticator()) {
                                                                                                    nameText.setText(comment.getIncognitoName());
                                                                                                    Context context = itemView.getContext();
                                                                                                    avatarView.setImageDrawable(ColorResources.getDrawable(context, 2131231131));
                                                                                                } else {
                                                                                                    nameText.setText(comment.isBusiness()
                                                                                                            ? comment.getBusiness().getBusinessName()
                                                                                                            : comment.getUser().getUserName());
                                                                                                    StorageTypes types = comment.isBusiness()
                                                                                                            ? StorageTypes.BUSINESS_PROFILE
                                                                                                            : StorageTypes.USER_PROFILE;
                                                                                                    String businessProfile;
                                                                                                    if (comment.isBusiness()) {
                                                                                                        businessProfile = ((Comment) ((ArrayList) this.items).get(position))
                                                                                                                .getBusiness().getBusinessProfile();
                                                                                                    } else {
                                                                                                        businessProfile = ((Comment) ((ArrayList) this.items).get(position))
                                                                                                                .getUser().getUserPicture();
                                                                                                    }
                                                                                                    Context context = itemView.getContext();
                                                                                                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                    com.bumptech.glide.m_2 request = ImageLoader.loadProfileImage(context,
                                                                                                            types, businessProfile);
                                                                                                    if (request != null) {
                                                                                                        request.E(avatarView);
                                                                                                    }
                                                                                                }
                                                                                                badgeLayout.setVisibility(comment.isUserAdminOfGroup()
                                                                                                        && !comment.isBusiness() ? 0 : 8);
                                                                                                if (comment.isUserAdminOfGroup()) {
                                                                                                    Context context = itemView.getContext();
                                                                                                    int icon = comment.getUser().getAdminRole()
                                                                                                            .getModeratorBadge().getIcon();
                                                                                                    badgeIcon.setImageDrawable(ColorResources.getDrawable(context, icon));
                                                                                                }
                                                                                                verifiedIcon.setVisibility(comment.isBusiness()
                                                                                                        && comment.getBusiness().isVerifiedSeller() ? 0 : 8);
                                                                                                String commentBody = comment.getComment();
                                                                                                Context context = itemView.getContext();
                                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                commentText.setText(ActivityNavigator.formatMentions(commentBody, context,
                                                                                                        new ActivityCallbacks(5, this)));
                                                                                                commentText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                likesLayout.setVisibility(comment.getLikesCountInt() > 0 ? 0 : 8);
                                                                                                likesCount.setText(comment.getLikesCount());
                                                                                                commentImage.setVisibility(comment.isImage() ? 0 : 8);
                                                                                                if (comment.isCommentLiked()) {
                                                                                                    NetworkUtils.show(likeButton);
                                                                                                } else {
                                                                                                    NetworkUtils.hide(likeButton);
                                                                                                }
                                                                                                if (comment.isImage()) {
                                                                                                    context = itemView.getContext();
                                                                                                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                    com.bumptech.glide.m_2 request = ImageLoader.load(context,
                                                                                                            StorageTypes.COMMENT_MEDIA,
                                                                                                            comment.getCommentMedia().getImage(),
                                                                                                            2131231099);
                                                                                                    if (request != null) {
                                                                                                        request.E(commentImage);
                                                                                                    }
                                                                                                }
                                                                                                // The nested list is a type 4 adapter built with the
                                                                                                // second constructor, which stores the list returned
                                                                                                // by getReplies as is rather than copying it. Its
                                                                                                // listener is a PopupClickListener tied to this
                                                                                                // adapter, the comment and the holder.
                                                                                                ArrayList<Comment> replies = comment.getReplies();
                                                                                                PopupClickListener replyListener = new PopupClickListener(this, comment, holder, 0);
                                                                                                ForumAdapter repliesAdapter = new ForumAdapter(replies, replyListener, 4);
                                                                                                String createdTime = comment.getCreatedTime();
                                                                                                NullChecks.checkNotNullParameter(createdTime, "<this>");
                                                                                                String timeLabel = "";
                                                                                                try {
                                                                                                    timeLabel = ActivityNavigator.formatTime(createdTime);
                                                                                                } catch (Exception e) {
                                                                                                    // an unparsable time leaves the label empty
                                                                                                }
                                                                                                timeText.setText(timeLabel);
                                                                                                // The nested RecyclerView gets a fresh
                                                                                                // LinearLayoutManager and a fresh adapter on every
                                                                                                // bind, so rebinding this row rebuilds its reply
                                                                                                // list.
                                                                                                repliesList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
                                                                                                repliesList.setAdapter(repliesAdapter);
                                                                                                context = itemView.getContext();
                                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                // Delete button rule, the same as the type 4 edit
                                                                                                // rule: the session business or user must own the
                                                                                                // comment, and isBusiness must match the kind of
                                                                                                // session. A null parsed session ID hides the
                                                                                                // button.
                                                                                                int deleteVisibility;
                                                                                                if (SessionHelper.isBusiness(context)) {
                                                                                                    int businessID = ((Comment) ((ArrayList) this.items).get(position))
                                                                                                            .getBusinessID();
                                                                                                    Context sessionContext = itemView.getContext();
                                                                                                    NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
                                                                                                    Integer ownBusinessId = NumberParser.toInteger(
                                                                                                            SessionHelper.getBusiness(sessionContext).getBusinessID());
                                                                                                    if (ownBusinessId != null
                                                                                                            && businessID == ownBusinessId.intValue()
                                                                                                            && ((Comment) ((ArrayList) this.items).get(position)).isBusiness()) {
                                                                                                        deleteVisibility = 0;
                                                                                                    } else {
                                                                                                        deleteVisibility = 8;
                                                                                                    }
                                                                                                } else {
                                                                                                    int userID = ((Comment) ((ArrayList) this.items).get(position))
                                                                                                            .getUserID();
                                                                                                    Context sessionContext = itemView.getContext();
                                                                                                    NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
                                                                                                    Integer ownUserId = NumberParser.toInteger(
                                                                                                            SessionHelper.getUser(sessionContext).getUserId());
                                                                                                    if (ownUserId != null
                                                                                                            && userID == ownUserId.intValue()
                                                                                                            && !((Comment) ((ArrayList) this.items).get(position)).isBusiness()) {
                                                                                                        deleteVisibility = 0;
                                                                                                    } else {
                                                                                                        deleteVisibility = 8;
                                                                                                    }
                                                                                                }
                                                                                                deleteButton.setVisibility(deleteVisibility);
                                                                                                SwipeItemBinding currentBinding = (SwipeItemBinding) this.state;
                                                                                                if (currentBinding == null) {
                                                                                                    NullChecks.throwUninitialized("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Click wiring: the title view uses
                                                                                                // HolderClickListener with code 4, and the like
                                                                                                // button uses the forum ItemClickListener with the
                                                                                                // comment. Name and avatar use
                                                                                                // CommentHolderClickListener with codes 0 and 1.
                                                                                                // Edit, reply and the likes strip use
                                                                                                // HolderActionClickListener with codes 0, 1 and 2.
                                                                                                HolderClickListener primaryListener = new HolderClickListener(this, holder, position, 4);
                                                                                                currentBinding.titleText.setOnClickListener(primaryListener);
                                                                                                likeButton.setOnClickListener(new ItemClickListener(position, holder,
                                                                                                        this, comment));
                                                                                                nameText.setOnClickListener(new CommentHolderClickListener(0, holder,
                                                                                                        this, comment));
                                                                                                avatarView.setOnClickListener(new CommentHolderClickListener(1, holder,
                                                                                                        this, comment));
                                                                                                editButton.setOnClickListener(new HolderActionClickListener(this, holder, 0));
                                                                                                replyButton.setOnClickListener(new HolderActionClickListener(this, holder, 1));
                                                                                                likesLayout.setOnClickListener(new HolderActionClickListener(this, holder, 2));
                                                                                                commentImage.setOnClickListener(new y1_2(binding, 5, comment));
                                                                                                // The subtitle view uses the other
                                                                                                // CommentHolderClickListener constructor, (this,
                                                                                                // comment, holder), which takes no code.
                                                                                                CommentHolderClickListener secondaryListener = new CommentHolderClickListener(this, comment, holder);
                                                                                                binding.subtitleText.setOnClickListener(secondaryListener);
                                                                                                // Long presses: the swipe layout goes to
                                                                                                // ReactionLongClickListener with the holder, and the
                                                                                                // name, root and text go to
                                                                                                // CommentHolderLongClickListener with codes 0, 1 and
                                                                                                // 2.
                                                                                                ReactionLongClickListener swipeLongClick = new ReactionLongClickListener(binding, this,
                                                                                                        comment, (RecyclerView.ViewHolder) holder, 0);
                                                                                                ASwipeLayout swipe = binding.swipeLayout;
                                                                                                swipe.setOnLongClickListener(swipeLongClick);
                                                                                                nameText.setOnLongClickListener(new CommentHolderLongClickListener(0, holder,
                                                                                                        this, comment));
                                                                                                CommentHolderLongClickListener rootLongClick = new CommentHolderLongClickListener(1, holder,
                                                                                                        this, comment);
                                                                                                binding.rootView.setOnLongClickListener(rootLongClick);
                                                                                                commentText.setOnLongClickListener(new CommentHolderLongClickListener(2, holder,
                                                                                                        this, comment));
                                                                                                // Binding the last comment calls
                                                                                                // listener.onItemClick with code 5 and that comment,
                                                                                                // which tells the owner that the final row has been
                                                                                                // bound.
                                                                                                if (holder.c() == ((ArrayList) this.items).size() - 1) {
                                                                                                    this.listener.onItemClick(position, 5, comment);
                                                                                                }
                                                                                                // As in type 4, the swipe layout is reset before its
                                                                                                // listener is set, here with CommentSwipeListener
                                                                                                // code 1.
                                                                                                swipe.resetSwipe();
                                                                                                swipe.setOnSwipeListener(new CommentSwipeListener(1));
                                                                                                return;
                                                                                            }
                                                                                            missingId = 2131363140;
                                                                                        } else {
                                                                                            missingId = 2131363134;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = 2131363075;
                                                                                    }
                                                                                } else {
                                                                                    missingId = 2131363045;
                                                                                }
                                                                            } else {
                                                                                missingId = 2131362859;
                                                                            }
                                                                        } else {
                                                                            missingId = 2131362749;
                                                                        }
                                                                    } else {
                                                                        missingId = 2131362701;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingId = 2131362425;
                                                }
                                            } else {
                                                missingId = innerMissingId;
                                            }
                                        } else {
                                            missingId = innerMissingId;
                                        }
                                    } else {
                                        missingId = 2131362054;
                                    }
                                } else {
                                    missingId = 2131362034;
                                }
                            } else {
                                missingId = 2131362013;
                            }
                        } else {
                            missingId = 2131362009;
                        }
                    } else {
                        missingId = 2131362005;
                    }
                    // Each else branch above records the ID whose lookup failed, so the message
                    // names the first missing view of this layout.
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 6:
                {
                    // Type 6: a group row with a picture, a private-group lock and the group name.
                    int missingId = 2131362443;
                    AImageView profileView = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
                    if (profileView != null) {
                        missingId = 2131362445;
                        AImageView lockView = (AImageView) NullChecks.findRequiredView(2131362445, itemView);
                        if (lockView != null) {
                            ATextView nameView = (ATextView) NullChecks.findRequiredView(2131363133, itemView);
                            if (nameView != null) {
                                LinearLayout layout = (LinearLayout) itemView;
                                IconTextBinding binding = new IconTextBinding(layout, profileView, lockView, nameView, 16);
                                this.state = binding;
                                Context context = itemView.getContext();
                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                // The group picture comes from group profile storage with a
                                // placeholder resource. A null request leaves the view as it was.
                                com.bumptech.glide.m_2 request = ImageLoader.load(context, StorageTypes.GROUP_PROFILE,
                                        ((GroupProfile) ((ArrayList) this.items).get(position)).getProfilePic(), 2131231184);
                                if (request != null) {
                                    request.E((AImageView) binding.ivBadge);
                                }
                                View lock = (AImageView) binding.ivLock;
                                NullChecks.checkNotNullExpressionValue(lock, "ivLock");
                                // The lock icon appears only for private groups.
                                lock.setVisibility(((GroupProfile) ((ArrayList) this.items).get(position)).isPrivateGroup() ? 0 : 8);
                                ((ATextView) binding.tvName).setText(((GroupProfile) ((ArrayList) this.items).get(position)).getGroupName());
                                // A tap on the row goes to TagClickListener with code 6. Types 7
                                // and 8 use the same class with codes 7 and 8.
                                binding.getRoot().setOnClickListener(new TagClickListener(this, position, 6));
                                // Binding the last group calls listener.onItemClick with code 1,
                                // unlike the code 5 used by types 5, 9 and 10.
                                if (position == ((ArrayList) this.items).size() - 1) {
                                    CommentActionListener listener = this.listener;
                                    Object item = ((ArrayList) this.items).get(position);
                                    NullChecks.checkNotNullExpressionValue(item, "get(...)");
                                    listener.onItemClick(position, 1, item);
                                }
                                return;
                            }
                            // Set here because the name lookup runs without first updating
                            // missingId.
                            missingId = 2131363133;
                        }
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 7:
                {
                    // Type 7: a category row with an icon and a name. The category image comes
                    // from group category storage.
                    int missingId = 2131362446;
                    AImageView iconView = (AImageView) NullChecks.findRequiredView(2131362446, itemView);
                    if (iconView != null) {
                        LinearLayout layout = (LinearLayout) itemView;
                        TextView nameView = (ATextView) NullChecks.findRequiredView(2131363133, itemView);
                        if (nameView != null) {
                            // The root layout is passed twice to CountryItemBinding, and the tap
                            // listener below goes on binding.layoutRoot.
                            CountryItemBinding binding = new CountryItemBinding(layout, iconView, layout, nameView, 19);
                            this.state = binding;
                            nameView.setText(((ForumCategories) ((ArrayList) this.items).get(position)).getCategoryName());
                            Context context = itemView.getContext();
                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                            com.bumptech.glide.m_2 request = ImageLoader.load(context, StorageTypes.GROUP_CATEGORY,
                                    ((ForumCategories) ((ArrayList) this.items).get(position)).getImage(), 2131231131);
                            if (request != null) {
                                // state was set just above in this bind, so this re-read returns
                                // the same binding.
                                CountryItemBinding currentBinding = (CountryItemBinding) this.state;
                                if (currentBinding == null) {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                request.E((AImageView) currentBinding.ivIcon);
                            }
                            View root;
                            switch (19) {
                                case 16:
                                    root = (LinearLayout) binding.layoutRoot;
                                    break;
                                default:
                                    root = (LinearLayout) binding.layoutRoot;
                                    break;
                            }
                            root.setOnClickListener(new TagClickListener(this, position, 7));
                            return;
                        }
                        missingId = 2131363133;
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 8:
                {
                    // Type 8: a compact group row with a picture and a name. The binding is stored
                    // in state, but the views are used directly.
                    int missingId = 2131362443;
                    AImageView profileView = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
                    if (profileView != null) {
                        ATextView nameView = (ATextView) NullChecks.findRequiredView(2131363133, itemView);
                        if (nameView != null) {
                            LinearLayout layout = (LinearLayout) itemView;
                            // The binding goes only to state; nothing later in this branch reads
                            // it back.
                            this.state = new GroupItemBinding(layout, profileView, nameView, 4);
                            Context context = itemView.getContext();
                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                            com.bumptech.glide.m_2 request = ImageLoader.load(context, StorageTypes.GROUP_PROFILE,
                                    ((GroupProfile) ((ArrayList) this.items).get(position)).getProfilePic(), 2131231184);
                            if (request != null) {
                                request.E(profileView);
                            }
                            nameView.setText(((GroupProfile) ((ArrayList) this.items).get(position)).getGroupName());
                            layout.setOnClickListener(new TagClickListener(this, position, 8));
                            return;
                        }
                        missingId = 2131363133;
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 9:
                {
                    // Type 9: a notification row with an avatar, an option icon, a title with a
                    // linked user name, a time, a read state and three tap targets.
                    int missingId = 2131362039;
                    AImageView avatarView = (AImageView) NullChecks.findRequiredView(2131362039, itemView);
                    if (avatarView != null) {
                        missingId = 2131362433;
                        AImageView optionView = (AImageView) NullChecks.findRequiredView(2131362433, itemView);
                        if (optionView != null) {
                            missingId = 2131362587;
                            ALinearLayout container = (ALinearLayout) NullChecks.findRequiredView(2131362587, itemView);
                            if (container != null) {
                                missingId = 2131363035;
                                ATextView bodyView = (ATextView) NullChecks.findRequiredView(2131363035, itemView);
                                if (bodyView != null) {
                                    missingId = 2131363053;
                                    ATextView secondaryText = (ATextView) NullChecks.findRequiredView(2131363053, itemView);
                                    if (secondaryText != null) {
                                        ATextView timeView = (ATextView) NullChecks.findRequiredView(2131363134, itemView);
                                        if (timeView != null) {
                                            LinearLayout root = (LinearLayout) itemView;
                                            GroupProfileBinding binding = new GroupProfileBinding(root, avatarView, optionView,
                                                    container, bodyView, secondaryText, timeView, 12);
                                            this.state = binding;
                                            // Read at holder.c(), the same index that is later
                                            // compared with the end of the list.
                                            Notification notification = (Notification) ((ArrayList) this.items).get(holder.c());
                                            String title = notification.getTitle();
                                            // The title is wrapped in a SpannableString so that a
                                            // span can be attached to part of it.
                                            SpannableString spannable = new SpannableString(title);
                                            // If the title contains the user's name, that part
                                            // becomes a NotificationClickableSpan running from the
                                            // found index for the length of the name. If indexOf
                                            // gives 4 for a 5-character name, the span covers 4 to
                                            // 9. Any exception from the lookup or from setSpan,
                                            // such as one caused by a negative index, leaves the
                                            // title without a link.
                                            if (StringUtils.contains(spannable, notification.getUser().getUserName(), false)) {
                                                try {
                                                    int start = StringUtils.indexOf(notification.getTitle(),
                                                            notification.getUser().getUserName(), 0, true, 2);
                                                    int length = notification.getUser().getUserName().length();
                                                    spannable.setSpan(new NotificationClickableSpan(this, notification, holder, 0), start,
                                                            length + start, 33);
                                                } catch (Exception e) {
                                                    // the title is shown without the link
                                                }
                                            }
                                            ((ATextView) binding.contentView).setText(spannable);
                                            ((ATextView) binding.contentView).setMovementMethod(LinkMovementMethod.getInstance());
                                            ((ATextView) binding.tvTime).setText(notification.getTime());
                                            ((ALinearLayout) binding.container).setSelected(!notification.isRead());
                                            // The container's selected flag marks unread
                                            // notifications. The body text uses a normal typeface
                                            // when read and bold when unread.
                                            if (notification.isRead()) {
                                                ATextView body = (ATextView) binding.contentView;
                                                NullChecks.checkNotNullExpressionValue(body, "tvBody");
                                                Resources resources = body.getResources();
                                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                body.setTextColor(resources.getColor(2131100610, null));
                                                body.setTypeface(null, 0);
                                            } else {
                                                ATextView body = (ATextView) binding.contentView;
                                                NullChecks.checkNotNullExpressionValue(body, "tvBody");
                                                Resources resources = body.getResources();
                                                NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                body.setTextColor(resources.getColor(2131100610, null));
                                                body.setTypeface(null, 1);
                                            }
                                            com.bumptech.glide.m_2 request;
                                            // Post approval and rejection notices show the group's
                                            // picture. Other notices show the business or user
                                            // picture, depending on isBusiness. Every branch loads
                                            // into binding.btnAdd and skips a null request.
                                            if (notification.getType() != NotificationTypes.GROUP_POST_APPROVAL
                                                    && notification.getType() != NotificationTypes.GROUP_POST_REJECTED) {
                                                boolean business = notification.isBusiness();
                                                Context context = itemView.getContext();
                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                if (business) {
                                                    request = ImageLoader.load(context, StorageTypes.BUSINESS_PROFILE,
                                                            notification.getBusiness().getBusinessProfile(), 2131231184);
                                                    if (request != null) {
                                                        request.E((AImageView) binding.btnAdd);
                                                    }
                                                } else {
                                                    request = ImageLoader.load(context, StorageTypes.USER_PROFILE,
                                                            notification.getUser().getUserPicture(), 2131231184);
                                                    if (request != null) {
                                                        request.E((AImageView) binding.btnAdd);
                                                    }
                                                }
                                            } else {
                                                Context context = itemView.getContext();
                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                request = ImageLoader.load(context, StorageTypes.GROUP_PROFILE,
                                                        notification.getGroup().getProfilePic(), 2131231184);
                                                if (request != null) {
                                                    request.E((AImageView) binding.btnAdd);
                                                }
                                            }
                                            ((AImageView) binding.btnAdd).setOnClickListener(new NotificationClickListener(notification, this, holder));
                                            ((AImageView) binding.bgStroke)
                                                    .setOnClickListener(new NotificationClickListener(this, notification, holder, 1));
                                            // The avatar, the option icon and the whole row each
                                            // get a NotificationClickListener. The avatar uses the
                                            // (notification, this, holder) constructor, and the
                                            // other two use (this, notification, holder, code)
                                            // with codes 1 and 2.
                                            binding.getRoot().setOnClickListener(new NotificationClickListener(this, notification, holder, 2));
                                            // The last notification row triggers onItemClick with
                                            // code 5 and that notification.
                                            if (holder.c() == ((ArrayList) this.items).size() - 1) {
                                                this.listener.onItemClick(position, 5, notification);
                                            }
                                            return;
                                        }
                                        missingId = 2131363134;
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            // Type 10: a review row. A business session sees the reviewer's name and avatar, the
            // divider and, while the review is unanswered, the reply button. A user session sees
            // "Review of " followed by the business name. The first reply, if any, is shown below,
            // with its actions visible in business sessions.
            case 10:
                {
                    ATextView primaryButton = (ATextView) NullChecks.findRequiredView(2131362005, itemView);
                    if (primaryButton != null) {
                        ATextView secondaryButton = (ATextView) NullChecks.findRequiredView(2131362013, itemView);
                        if (secondaryButton != null) {
                            ATextView replyButton = (ATextView) NullChecks.findRequiredView(2131362054, itemView);
                            if (replyButton != null) {
                                AImageView avatarView = (AImageView) NullChecks.findRequiredView(2131362443, itemView);
                                if (avatarView != null) {
                                    // From here on, reviewCheckedId holds the view being looked
                                    // up, so the else branches for these lookups can copy it into
                                    // reviewMissingId.
                                    reviewCheckedId = 2131362459;
                                    AImageView reviewImage = (AImageView) NullChecks.findRequiredView(2131362459, itemView);
                                    if (reviewImage != null) {
                                        reviewCheckedId = 2131362657;
                                        RatingBar ratingBar = (RatingBar) NullChecks.findRequiredView(2131362657, itemView);
                                        if (ratingBar != null) {
                                            reviewCheckedId = 2131362674;
                                            ATextView replyTitle = (ATextView) NullChecks.findRequiredView(2131362674, itemView);
                                            if (replyTitle != null) {
                                                reviewCheckedId = 2131362675;
                                                ATextView replyDate = (ATextView) NullChecks.findRequiredView(2131362675, itemView);
                                                if (replyDate != null) {
                                                    reviewCheckedId = 2131362709;
                                                    AFrameLayout mediaFrame = (AFrameLayout) NullChecks.findRequiredView(2131362709, itemView);
                                                    if (mediaFrame != null) {
                                                        ALinearLayout replyActions = (ALinearLayout) NullChecks.findRequiredView(2131362734, itemView);
                                                        if (replyActions != null) {
                                                            ACardView avatarCard = (ACardView) NullChecks.findRequiredView(2131362745, itemView);
                                                            if (avatarCard != null) {
                                                                ALinearLayout replyLayout = (ALinearLayout) NullChecks.findRequiredView(2131362783,
                                                                        itemView);
                                                                if (replyLayout != null) {
                                                                    ACardView imageCard = (ACardView) NullChecks.findRequiredView(2131362786, itemView);
                                                                    if (imageCard != null) {
                                                                        ATextView dateText = (ATextView) NullChecks.findRequiredView(2131363052,
                                                                                itemView);
                                                                        if (dateText != null) {
                                                                            ATextView nameText = (ATextView) NullChecks.findRequiredView(2131363068,
                                                                                    itemView);
                                                                            if (nameText != null) {
                                                                                ATextView replyText = (ATextView) NullChecks.findRequiredView(2131363115,
                                                                                        itemView);
                                                                                if (replyText != null) {
                                                                                    ATextView reviewText = (ATextView) NullChecks.findRequiredView(2131363120,
                                                                                            itemView);
                                                                                    if (reviewText != null) {
                                                                                        AView divider = (AView) NullChecks.findRequiredView(2131363166, itemView);
                                                                                        if (divider != null) {
                                                                                            ALinearLayout root = (ALinearLayout) itemView;
                                                                                            // ReviewItemBinding receives every view found above
                                                                                            // except the root. It is stored in state and later
                                                                                            // supplies btnSecondary and btnPrimary for the
                                                                                            // listeners.
                                                                                            ReviewItemBinding binding = new ReviewItemBinding(primaryButton,
                                                                                                    secondaryButton, replyButton, avatarView, reviewImage,
                                                                                                    ratingBar, replyTitle, replyDate, mediaFrame, replyActions,
                                                                                                    avatarCard, replyLayout, imageCard, dateText, nameText,
                                                                                                    replyText, reviewText, divider);
                                                                                            this.state = binding;
                                                                                            Context context = itemView.getContext();
                                                                                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                            // The divider and the avatar card show only in a
                                                                                            // business session. SessionHelper.isBusiness is
                                                                                            // called again at each step instead of once.
                                                                                            divider.setVisibility(SessionHelper.isBusiness(context) ? 0 : 8);
                                                                                            context = itemView.getContext();
                                                                                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                            avatarCard.setVisibility(SessionHelper.isBusiness(context) ? 0 : 8);
                                                                                            context = itemView.getContext();
                                                                                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                            String title;
                                                                                            // Business session: the reviewer's picture is
                                                                                            // requested from a URL built from the storage base
                                                                                            // URL, the USER_PROFILE type string, a slash and the
                                                                                            // picture name, and the reviewer's user name becomes
                                                                                            // the title. Example: base "B/", type "T" and
                                                                                            // picture "p.jpg" give "B/T/p.jpg".
                                                                                            if (SessionHelper.isBusiness(context)) {
                                                                                                Context glideContext = itemView.getContext();
                                                                                                p_2 requestManager = com.bumptech.glide.b_2.b(glideContext)
                                                                                                        .c(glideContext);
                                                                                                ArrayList list = (ArrayList) this.items;
                                                                                                String userPicture = ((Review) list.get(position))
                                                                                                        .getUser().getUserPicture();
                                                                                                StorageTypes types = StorageTypes.USER_PROFILE;
                                                                                                // A null user picture or storage type is rejected by
                                                                                                // these checks before the URL is built.
                                                                                                NullChecks.checkNotNullParameter(userPicture, "uri");
                                                                                                NullChecks.checkNotNullParameter(types, "storageTypes");
                                                                                                ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) requestManager.q(NetworkUtils.storageBaseUrl()
                                                                                                        + types.getType() + "/" + userPicture)
                                                                                                        .g(2131231191)).l(2131231191)).E(avatarView);
                                                                                                title = ((Review) ((ArrayList) this.items).get(position))
                                                                                                        .getUser().getUserName();
                                                                                            } else {
                                                                                                // A user session titles the row with "Review of "
                                                                                                // and the business name instead.
                                                                                                title = "Review of "
                                                                                                        + ((Review) ((ArrayList) this.items).get(position))
                                                                                                        .getBusiness().getBusinessName();
                                                                                            }
                                                                                            nameText.setText(title);
                                                                                            // The avatar card and the name both use
                                                                                            // ReviewHolderClickListener, with codes 0 and 1.
                                                                                            avatarCard.setOnClickListener(new ReviewHolderClickListener((RecyclerView.ViewHolder) holder, this,
                                                                                                    position, 0));
                                                                                            nameText.setOnClickListener(new ReviewHolderClickListener((RecyclerView.ViewHolder) holder, this,
                                                                                                    position, 1));
                                                                                            dateText.setText(((Review) ((ArrayList) this.items)
                                                                                                    .get(position)).getUpdatedDateConverted());
                                                                                            context = itemView.getContext();
                                                                                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                            com.bumptech.glide.m_2 request = ImageLoader.load(context,
                                                                                                    StorageTypes.REVIEW,
                                                                                                    ((Review) ((ArrayList) this.items).get(position))
                                                                                                    .getImage(), 2131231184);
                                                                                            if (request != null) {
                                                                                                request.E(reviewImage);
                                                                                            }
                                                                                            // The image card shows only when the review's image
                                                                                            // string is non-empty. The image request above runs
                                                                                            // either way, and getImage() must not be null here
                                                                                            // because its length is read.
                                                                                            imageCard.setVisibility(((Review) ((ArrayList) this.items)
                                                                                                    .get(position)).getImage().length() > 0 ? 0 : 8);
                                                                                            int replyVisibility;
                                                                                            // The reply button needs both a business session and
                                                                                            // no replies yet. An answered review, or a user
                                                                                            // session, hides it.
                                                                                            if (((Review) ((ArrayList) this.items).get(position))
                                                                                                    .getReplies().isEmpty()) {
                                                                                                context = itemView.getContext();
                                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                if (SessionHelper.isBusiness(context)) {
                                                                                                    replyVisibility = 0;
                                                                                                } else {
                                                                                                    replyVisibility = 8;
                                                                                                }
                                                                                            } else {
                                                                                                replyVisibility = 8;
                                                                                            }
                                                                                            replyButton.setVisibility(replyVisibility);
                                                                                            ratingBar.setRating(((Review) ((ArrayList) this.items)
                                                                                                    .get(position)).getRating());
                                                                                            reviewText.setText(((Review) ((ArrayList) this.items)
                                                                                                    .get(position)).getReview());
                                                                                            // When replies exist, the first one fills the reply
                                                                                            // block with its date and text, a heading built from
                                                                                            // "Reply from " and a business name, and reply
                                                                                            // actions shown in business sessions.
                                                                                            replyLayout.setVisibility(!((Review) ((ArrayList) this.items)
                                                                                                    .get(position)).getReplies().isEmpty() ? 0 : 8);
                                                                                            if (!((Review) ((ArrayList) this.items).get(position))
                                                                                                    .getReplies().isEmpty()) {
                                                                                                replyDate.setText(((Review) ((Review) ((ArrayList) this.items)
                                                                                                        .get(position)).getReplies().get(0))
                                                                                                        .getUpdatedDateConverted());
                                                                                                replyText.setText(((Review) ((Review) ((ArrayList) this.items)
                                                                                                        .get(position)).getReplies().get(0)).getReply());
                                                                                                context = itemView.getContext();
                                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                // The heading uses the session's own business in a
                                                                                                // business session, and otherwise the reviewed
                                                                                                // business stored on the review.
                                                                                                Business business;
                                                                                                if (SessionHelper.isBusiness(context)) {
                                                                                                    Context sessionContext = itemView.getContext();
                                                                                                    NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
                                                                                                    business = SessionHelper.getBusiness(sessionContext);
                                                                                                } else {
                                                                                                    business = ((Review) ((ArrayList) this.items).get(position))
                                                                                                            .getBusiness();
                                                                                                }
                                                                                                replyTitle.setText(b0_2.x("Reply from ",
                                                                                                        business.getBusinessName()));
                                                                                                context = itemView.getContext();
                                                                                                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                                                                                int actionsVisibility;
                                                                                                if (SessionHelper.isBusiness(context)) {
                                                                                                    actionsVisibility = 0;
                                                                                                } else {
                                                                                                    actionsVisibility = 8;
                                                                                                }
                                                                                                replyActions.setVisibility(actionsVisibility);
                                                                                            }
                                                                                            // Action codes 0, 1 and 2 on ReviewReplyClickListener
                                                                                            // choose reply, secondary and primary; the last two
                                                                                            // are reached through the binding kept in state.
                                                                                            replyButton.setOnClickListener(new ReviewReplyClickListener(this, position, 0));
                                                                                            ReviewItemBinding currentBinding = (ReviewItemBinding) this.state;
                                                                                            if (currentBinding == null) {
                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ReviewReplyClickListener secondaryListener = new ReviewReplyClickListener(this, position, 1);
                                                                                            currentBinding.btnSecondary.setOnClickListener(secondaryListener);
                                                                                            ReviewItemBinding primaryBinding = (ReviewItemBinding) this.state;
                                                                                            if (primaryBinding == null) {
                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            ReviewReplyClickListener primaryListener = new ReviewReplyClickListener(this, position, 2);
                                                                                            primaryBinding.btnPrimary.setOnClickListener(primaryListener);
                                                                                            // The last review row triggers onItemClick with code
                                                                                            // 5 and that review.
                                                                                            if (position == ((ArrayList) this.items).size() - 1) {
                                                                                                CommentActionListener listener = this.listener;
                                                                                                Object item = ((ArrayList) this.items).get(position);
                                                                                                NullChecks.checkNotNullExpressionValue(item, "get(...)");
                                                                                                listener.onItemClick(position, 5, item);
                                                                                            }
                                                                                            return;
                                                                                        }
                                                                                        reviewMissingId = 2131363166;
                                                                                    } else {
                                                                                        reviewMissingId = 2131363120;
                                                                                    }
                                                                                } else {
                                                                                    reviewMissingId = 2131363115;
                                                                                }
                                                                            } else {
                                                                                reviewMissingId = 2131363068;
                                                                            }
                                                                        } else {
                                                                            reviewMissingId = 2131363052;
                                                                        }
                                                                    } else {
                                                                        reviewMissingId = 2131362786;
                                                                    }
                                                                } else {
                                                                    reviewMissingId = 2131362783;
                                                                }
                                                            } else {
                                                                reviewMissingId = 2131362745;
                                                            }
                                                        } else {
                                                            reviewMissingId = 2131362734;
                                                        }
                                                    } else {
                                                        reviewMissingId = reviewCheckedId;
                                                    }
                                                } else {
                                                    reviewMissingId = reviewCheckedId;
                                                }
                                            } else {
                                                reviewMissingId = reviewCheckedId;
                                            }
                                        } else {
                                            reviewMissingId = reviewCheckedId;
                                        }
                                    } else {
                                        reviewMissingId = reviewCheckedId;
                                    }
                                } else {
                                    reviewMissingId = reviewCheckedId;
                                }
                            }
                        } else {
                            reviewMissingId = 2131362013;
                        }
                    } else {
                        reviewMissingId = 2131362005;
                    }
                    // Failure path for type 10: reviewMissingId holds the ID recorded by the
                    // branch that failed, or its preset value.
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(reviewMissingId));
                    throw new NullPointerException(message);
                }
            case 11:
                {
                    // Type 11: an option row with an icon and a name from the OptionType at this
                    // position. A tap goes to HolderClickListener with code 11. Type 12 is bound
                    // the same way and differs only in its layout and code.
                    ImageView iconView = (ImageView) NullChecks.findRequiredView(2131362454, itemView);
                    if (iconView != null) {
                        TextView nameView = (ATextView) NullChecks.findRequiredView(2131363095, itemView);
                        if (nameView != null) {
                            View root = (LinearLayout) itemView;
                            this.state = new j0_2();
                            OptionType option = (OptionType) ((ArrayList) this.items).get(position);
                            nameView.setText(option.getOptionName());
                            Resources resources = itemView.getResources();
                            int optionIcon = option.getOptionIcon();
                            ThreadLocal cache = ResourceValues.cache;
                            iconView.setImageDrawable(ResourceDrawables.get(resources, optionIcon, null));
                            root.setOnClickListener(new HolderClickListener(this, option, position, 11));
                            return;
                        }
                    } else {
                        // If the icon is missing, the message names it. If the name view is
                        // missing, optionMissingId keeps its preset text view ID.
                        optionMissingId = 2131362454;
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(optionMissingId));
                    throw new NullPointerException(message);
                }
            case 12:
                {
                    ImageView iconView = (ImageView) NullChecks.findRequiredView(2131362454, itemView);
                    if (iconView != null) {
                        TextView nameView = (ATextView) NullChecks.findRequiredView(2131363095, itemView);
                        if (nameView != null) {
                            View root = (LinearLayout) itemView;
                            this.state = new j0_2();
                            OptionType option = (OptionType) ((ArrayList) this.items).get(position);
                            nameView.setText(option.getOptionName());
                            Resources resources = itemView.getResources();
                            int optionIcon = option.getOptionIcon();
                            ThreadLocal cache = ResourceValues.cache;
                            iconView.setImageDrawable(ResourceDrawables.get(resources, optionIcon, null));
                            // Same wiring as type 11, but with code 12 in place of 11.
                            root.setOnClickListener(new HolderClickListener(this, option, position, 12));
                            return;
                        }
                    } else {
                        optionMissingId = 2131362454;
                    }
                    String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(optionMissingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    // Reaction row: a single text view shows the reaction as a character string,
                    // and a tap sends HolderClickListener code 13 with the reaction.
                    ATextView emojiView = (ATextView) NullChecks.findRequiredView(2131362211, itemView);
                    if (emojiView == null) {
                        String message = "Missing required view with ID: "
                                .concat(itemView.getResources().getResourceName(2131362211));
                        throw new NullPointerException(message);
                    }
                    LinearLayout layout = (LinearLayout) itemView;
                    this.state = new HeaderBinding(layout, emojiView, 1);
                    ReactionsTypes reaction = ((ReactionsTypes[]) this.items)[position];
                    // getCode is passed to Character.toChars as a code point. It yields one char
                    // for code points in the Basic Multilingual Plane and a surrogate pair above
                    // it, so the String built from it holds the whole character.
                    char[] chars = Character.toChars(reaction.getCode());
                    NullChecks.checkNotNullExpressionValue(chars, "toChars(...)");
                    emojiView.setText(new String(chars));
                    layout.setOnClickListener(new HolderClickListener(this, reaction, position, 13));
                    return;
                }
        }
    }

    /**
     * Passes the parent and a per-type layout resource to b0_2.d, then wraps the returned view in
     * ItemViewHolder. The viewType argument is not read, so all rows of one adapter share one
     * layout, and h() tells slots apart by position, as types 0 and 2 do.
     */
    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        switch (type) {
            case 0:
                {
                    View view = b0_2.d(parent, "parent", 2131558587, parent, false);
                    return new ItemViewHolder(view);
                }
            case 1:
                {
                    View view = b0_2.d(parent, "parent", 2131558592, parent, false);
                    return new ItemViewHolder(view);
                }
            case 2:
                {
                    View view = b0_2.d(parent, "parent", 2131558584, parent, false);
                    return new ItemViewHolder(view);
                }
            case 3:
                {
                    View view = b0_2.d(parent, "parent", 2131558607, parent, false);
                    return new ItemViewHolder(view);
                }
            case 4:
                {
                    View view = b0_2.d(parent, "parent", 2131558597, parent, false);
                    return new ItemViewHolder(view);
                }
            case 5:
                {
                    View view = b0_2.d(parent, "parent", 2131558598, parent, false);
                    return new ItemViewHolder(view);
                }
            case 6:
                {
                    View view = b0_2.d(parent, "parent", 2131558586, parent, false);
                    return new ItemViewHolder(view);
                }
            case 7:
                {
                    View view = b0_2.d(parent, "parent", 2131558606, parent, false);
                    return new ItemViewHolder(view);
                }
            case 8:
                {
                    View view = b0_2.d(parent, "parent", 2131558624, parent, false);
                    return new ItemViewHolder(view);
                }
            case 9:
                {
                    View view = b0_2.d(parent, "parent", 2131558620, parent, false);
                    return new ItemViewHolder(view);
                }
            case 10:
                {
                    View view = b0_2.d(parent, "parent", 2131558619, parent, false);
                    return new ItemViewHolder(view);
                }
            case 11:
                {
                    View view = b0_2.d(parent, "parent", 2131558600, parent, false);
                    return new ItemViewHolder(view);
                }
            case 12:
                {
                    View view = b0_2.d(parent, "parent", 2131558601, parent, false);
                    return new ItemViewHolder(view);
                }
            default:
                {
                    View view = b0_2.d(parent, "parent", 2131558632, parent, false);
                    return new ItemViewHolder(view);
                }
        }
    }

    /**
     * Adds picked images to the type 0 image list in state. Null holes, which removeImage leaves
     * for rows that still have an attribute name, are filled first in index order, and whatever
     * remains is appended. The argument list is consumed, because filled entries are removed from
     * it.
     */
    public final void addImages(ArrayList images) {
        // fill empty slots first, then append what is left
        if (((ArrayList) state).contains(null)) {
            // The fill pass runs only when state holds at least one null. It stops placing images
            // once the argument list is empty, but still walks the rest of state.
            int size = ((ArrayList) state).size();
            for (int i = 0; i < size; i++) {
                // Images are taken from the front of the argument list. Example: state [a, null,
                // c, null] and images [x, y, z] become [a, x, c, y], with [z] left over for the
                // append step.
                if (!images.isEmpty() && ((ArrayList) state).get(i) == null) {
                    ((ArrayList) state).set(i, CollectionJoiner.first(images));
                    images.remove(0);
                }
            }
        }
        // Images left after the holes are filled are appended at the end, each becoming a new row
        // past the attribute names.
        if (!images.isEmpty()) {
            ((ArrayList) state).addAll(images);
        }
        d();
    }

    /**
     * Returns the type 0 image list from state, or items for any other type. The list itself is
     * returned, not a copy.
     */
    public final ArrayList getItems() {
        switch (type) {
            case 0:
                return (ArrayList) state;
            default:
                return (ArrayList) items;
        }
    }

    /**
     * Removes an image Uri. For type 0, an image in a row that has an attribute name is replaced
     * by null, so later images keep their rows. An image past the last name is removed outright.
     */
    public final void removeImage(Uri uri) {
        switch (type) {
            case 0:
                NullChecks.checkNotNullParameter(uri, "image");
                try {
                    // Example: names ["A", "B"] and images [u0, u1, u2]. Removing u1 (index 1 < 2)
                    // gives [u0, null, u2], and removing u2 (index 2) gives [u0, u1]. An absent
                    // Uri has index -1, which passes the size test, so set(-1) throws and the
                    // catch block removes by filter instead.
                    int indexOf = ((ArrayList) this.state).indexOf(uri);
                    if (indexOf < ((ArrayList) this.items).size()) {
                        ((ArrayList) this.state).set(indexOf, null);
                    } else {
                        ((ArrayList) this.state).remove(indexOf);
                    }
                } catch (Exception e) {
                    // Fallback removal, reached whenever indexOf or set throws, including the
                    // absent-Uri case: removeIf with a PredicateAdapter wrapping an ImageUriFilter
                    // for this Uri, both built with code 1.
                    ArrayList images = (ArrayList) this.state;
                    ImageUriFilter filter = new ImageUriFilter(uri, 1);
                    images.removeIf(new PredicateAdapter(1, filter));
                }
                return;
            default:
                {
                    // Other types remove matching entries from items with the same filter classes,
                    // built with code 3 instead of 1, and then call d().
                    NullChecks.checkNotNullParameter(uri, "uri");
                    ArrayList list = (ArrayList) this.items;
                    ImageUriFilter filter = new ImageUriFilter(uri, 3);
                    list.removeIf(new PredicateAdapter(3, filter));
                    d();
                    return;
                }
        }
    }

    /**
     * Replaces the type 0 attribute names and empties the image list, so no image stays attached
     * to the old names. state must already hold a list, as the first constructor makes it for type
     * 0.
     */
    public final void setAttributes(ArrayList attributes) {
        NullChecks.checkNotNullParameter(attributes, "attributes");
        items = attributes;
        ((ArrayList) state).clear();
        d();
    }

    /**
     * Replaces the comment at position with the given object and passes the same position to e.
     * position must lie inside items.
     */
    public final void updateComment(Comment comment, int position) {
        ((ArrayList) items).set(position, comment);
        e(position);
    }

    /**
     * Replaces items with the given list reference for any type; the branches differ only in the
     * parameter name used by the null check. The list is stored, not copied, so later changes the
     * caller makes to it are what the next binds see.
     */
    public final void setItems(ArrayList list) {
        switch (type) {
            case 3:
                NullChecks.checkNotNullParameter(list, "list");
                this.items = list;
                d();
                return;
            case 5:
                NullChecks.checkNotNullParameter(list, "list");
                this.items = list;
                d();
                return;
            case 6:
                NullChecks.checkNotNullParameter(list, "groups");
                this.items = list;
                d();
                return;
            case 8:
                NullChecks.checkNotNullParameter(list, "groups");
                this.items = list;
                d();
                return;
            case 9:
                NullChecks.checkNotNullParameter(list, "list");
                this.items = list;
                d();
                return;
            default:
                NullChecks.checkNotNullParameter(list, "list");
                this.items = list;
                d();
                return;
        }
    }

    /**
     * Creates an adapter around an existing list, which is stored as items without copying. state
     * is left null, so this constructor suits types whose count reads items alone and whose binds
     * set state themselves. Type 5 uses it with type 4 for each nested reply list.
     */
    public ForumAdapter(ArrayList items, CommentActionListener listener, int type) {
        this.type = type;
        // Types 11 and 12 and all other types differ here only in the parameter name reported by
        // the null check: "options", "list" or "replies".
        if (type != 11) {
            if (type != 12) {
                NullChecks.checkNotNullParameter(items, "replies");
                this.items = items;
                this.listener = listener;
                return;
            }
            NullChecks.checkNotNullParameter(items, "list");
            this.items = items;
            this.listener = listener;
            return;
        }
        NullChecks.checkNotNullParameter(items, "options");
        this.items = items;
        this.listener = listener;
    }
}
