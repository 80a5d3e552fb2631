/*
 * Shows a single forum post with its comments and lets the user write a comment or a reply, with
 * an optional image and @mentions of users and businesses. onCreate must run first: it builds the
 * view binding, the presenter, the feed helper that renders the post, the comment list and the
 * mention manager, and it reads the post id and optional post object from the launching Intent.
 * submitComment turns the typed text, its mentions and an uploaded file reference into a multipart
 * request and sends it through the presenter's view. onCommentAdded resets the input and bumps the
 * post's comment count. finishWithResult returns the possibly updated post to the caller, or opens
 * the dashboard when nothing is below this screen.
 */
package com.galnebex.authentic_detective.activity.forum.postDetail;

import app.adapters.PaginatedAdapter;

import app.forum.addpost.ActivityCallbacks;
import app.forum.addpost.SuggestionsDisplay;

import app.download.AlertStyle;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.ui.launchers.BaseImagePickerActivity;

import clicks.ClickListener;

import collections.CollectionJoiner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.builders.CommentBuilder;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import app.authenticate.listeners.ForumAdapter;

import contract.ActivityResultContract;

import app.ui.binding.SearchScreenBinding;

import app.dispatch.CallbackDispatcher;

import app.review.IntentExtras;

import app.forum.PostDialogState;
import app.forum.FeedSection;

import app.feed.FeedAdapter;


import checks.NullChecks;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.Gson;

import androidx.activity.result.ActivityResultLauncher;

import app.ui2.MentionsAdapter;

import navigation.ActivityNavigator;

import retrofit2.Call;

import paging.PagingHelper;

import popup.PopupClickListener;

import postdetail.CommentResultListener;
import postdetail.CommentResponseTypeToken;
import postdetail.PostDetailActionListener;
import postdetail.PostDetailApiCallback;
import postdetail.PostDetailClickListener;
import postdetail.PostDetailPresenter;
import postdetail.PostDetailViewRef;
import postdetail.ReplyResponseTypeToken;

import okhttp3.MultipartBody;

import app.rpc.ModalDispatcher;

import session.SessionHelper;

import mentions.ContactUsBinding;

import app.typetoken.BusinessListToken;

import utils.ArrayUtils;
import network.NetworkUtils;

import app.addbusiness.listeners.ActivityTextWatcher;

/**
 * Acts as the PostDetailViewRef that PostDetailPresenter is built with in onCreate. submitComment
 * casts the presenter's view back to BaseImagePickerActivity, so the view handed to the presenter
 * has to be this activity or another subclass of that type. Fields are public so that listener and
 * callback classes built with this activity can reach them.
 */
public final class PostDetailActivity extends BaseImagePickerActivity implements PostDetailViewRef {
    /**
     * Set once in onCreate after every required child view has been found. Every method that reads
     * it checks for null first and calls NullChecks.throwUninitialized followed by throw null, so
     * no method here continues with a missing binding.
     */
    public SearchScreenBinding binding;
    /**
     * When non-null, submitComment sends a reply to this comment id instead of a new top-level
     * comment. It is turned into text with String.valueOf, so an id of 42 goes into the request as
     * "42".
     */
    public Integer parentCommentId;
    /**
     * Created in onCreate with this activity as its view. It is used to load the post and the
     * first page of comments there, and to reach the view when sending a comment or reply.
     */
    public PostDetailPresenter presenter;
    /**
     * Adapter for the vertical comment list in binding.recyclerView, built in onCreate with
     * PostDetailActionListener variant 0.
     */
    public ForumAdapter adapter;
    /**
     * Adapter for the mention suggestions shown in binding.recyclerTop. onCreate gives it
     * PostDetailActionListener variant 1 and a CallbackDispatcher as its page loader.
     */
    public MentionsAdapter mentionsAdapter;
    /**
     * Mention manager attached to the comment input in onCreate. submitComment reads its current
     * mentions twice, once to rewrite the text and once to split them into user ids and business
     * ids.
     */
    public ContactUsBinding commentMentionBuilder;
    /**
     * Business id sent with every comment and reply. It stays "0" unless onCreate finds a verified
     * seller among the stored businesses and the session is a business session whose current
     * business is itself a verified seller.
     */
    public String businessId = "0";
    /**
     * Image the user picked for the comment. showSelectedImage stores it and onCommentAdded sets
     * it back to null.
     */
    public Uri selectedImageUri;
    /**
     * Launchers registered in onCreate with CommentResultListener variants 0 and 1, one for
     * editing a comment and one for editing a reply.
     */
    public ActivityResultLauncher editCommentLauncher;
    public ActivityResultLauncher editReplyLauncher;
    /**
     * Owns the feed adapter that renders the post itself in binding.recyclerBottom. onCommentAdded
     * and finishWithResult both treat the first item of that adapter as the post shown here.
     */
    public PostDialogState feedHelper;
    /**
     * Read from the launching Intent and written back into the result Bundle unchanged, so the
     * caller gets the same flag it sent.
     */
    public boolean isTrendingPost;
    /**
     * Moderators taken from the post in the Intent extras, put back on the returned post's group
     * profile in finishWithResult. When the activity starts without POST_DETAIL_EXTRAS it is never
     * assigned, so null is what gets set there.
     */
    public ArrayList moderators;
    /**
     * Position of the post in the caller's list, read from the Intent with DEFAULT_INDEX as
     * fallback and sent back unchanged in the result Bundle.
     */
    public int postPositionInAdapter = 0;
    public int replyParentPosition = 0;
    public String pendingComment = "";
    /**
     * Id of the shown post as text. It is sent with each comment request and parsed with
     * Integer.parseInt in onCreate, so it has to be a decimal integer; an absent POST_ID_EXTRAS
     * leaves it "" and parseInt throws NumberFormatException.
     */
    public String postId = "";
    public ArrayList<Comment> mentionedUsers = new ArrayList<>();
    public int loadedPage;
    public boolean isGroupAdmin;
    public Post currentPost = new Post();
    public int scrollPosition = 0;
    /**
     * Used both as the default for the post-position extra and as the variant passed to the
     * title's PostDetailClickListener.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows the picked image as a preview above the comment input and keeps its Uri for the next
     * submission. The boolean argument is not read here. Glide loads the Uri with centre cropping
     * and uses the same drawable both while it loads and when the load fails, so a broken Uri
     * still shows that drawable instead of an empty view.
     */
    @Override
    public final void showSelectedImage(boolean z, Uri uri) {
        // Stored before any binding check, so the Uri is kept even if the method then fails on an
        // unset binding.
        this.selectedImageUri = uri;
        RequestBuilder<Drawable> load = Glide.with(this).load(uri).placeholder(2131231184).error(2131231184).centerCrop();
        SearchScreenBinding searchScreenBinding = this.binding;
        // Each null branch below calls NullChecks.throwUninitialized with the field name and then
        // throw null, so execution never goes past an unset binding.
        if (searchScreenBinding != null) {
            load.into(searchScreenBinding.clearButton);
            SearchScreenBinding imageBinding = binding;
            if (imageBinding != null) {
                // frameFooter is the container of the preview; making it VISIBLE shows the image
                // loaded into clearButton just above.
                View frameLayout = imageBinding.frameFooter;
                NullChecks.checkNotNullExpressionValue(frameLayout, "rootCommentImage");
                frameLayout.setVisibility(View.VISIBLE);
                return;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Resets the input after a comment and increments the comment count of the post shown at the
     * top. The count is taken from the first feed item's post; a null count is read as 0, so a
     * post with no count becomes 1 and a post with 4 becomes 5. An empty feed or an item without a
     * post leaves everything after the input reset untouched and returns quietly, while an unset
     * feedHelper or feed adapter throws.
     */
    public final void onCommentAdded() {
        SearchScreenBinding searchScreenBinding = this.binding;
        if (searchScreenBinding != null) {
            // Hiding the preview container with GONE removes its space from the layout, and
            // clearing selectedImageUri keeps the old image out of the next comment.
            View frameLayout = searchScreenBinding.frameFooter;
            NullChecks.checkNotNullExpressionValue(frameLayout, "rootCommentImage");
            frameLayout.setVisibility(View.GONE);
            this.selectedImageUri = null;
            SearchScreenBinding inputBinding = binding;
            if (inputBinding != null) {
                // Only the text is cleared here; parentCommentId and the mention manager's state
                // are not touched by this method.
                inputBinding.searchInput.setText("");
                PostDialogState feedController = this.feedHelper;
                if (feedController != null) {
                    FeedAdapter feedAdapter = feedController.adapter;
                    if (feedAdapter == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                    // CollectionJoiner.getFirst yields null for an empty list, which the following
                    // check turns into an early return.
                    FeedItem firstOrNull = (FeedItem) CollectionJoiner.getFirst(feedAdapter.items);
                    if (firstOrNull != null) {
                        Post currentPost = firstOrNull.getPost();
                        if (currentPost != null) {
                            Integer commentCountInt = currentPost.getCommentCountInt();
                            int intValue = commentCountInt != null ? commentCountInt : 0;
                            // The post object is changed in place and then handed back to the
                            // adapter at index 0, the slot that holds the post on this screen, so
                            // the new count is rebound there.
                            currentPost.setCommentCount(intValue + 1);
                            feedAdapter.updatePost(currentPost, 0);
                            return;
                        }
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("feedHelper");
                throw null;
            }
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Sends the text of the comment input as a new comment, or as a reply when parentCommentId is
     * set, with an optional file reference. Mentions are first rewritten into the text by
     * ActivityNavigator.replaceMentions and then split by type: for mentions of a user with id
     * "12" and a business with businessID "7", mentionUsers becomes ["12"] and mentionBusinesses
     * ["7"]. When the device is offline an error message is shown and nothing is sent; otherwise
     * loading is shown and the request is queued, with the outcome handled by
     * PostDetailApiCallback.
     */
    public final void submitComment(String file) {
        SearchScreenBinding searchScreenBinding = this.binding;
        if (searchScreenBinding != null) {
            // String.valueOf turns a null Editable into "null", so the value is never null even
            // when getText returns null.
            String commentText = String.valueOf(searchScreenBinding.searchInput.getText());
            ContactUsBinding mentionManager = this.commentMentionBuilder;
            if (mentionManager != null) {
                // The raw input is rewritten with the manager's current mentions before the ids
                // are collected, so text and id lists come from the same mention list.
                String formatComment = ActivityNavigator.replaceMentions(commentText, mentionManager.getMentions());
                ArrayList<String> mentionedUserIds = new ArrayList<>();
                ArrayList<String> mentionedBusinessIds = new ArrayList<>();
                ContactUsBinding mentionManager2 = this.commentMentionBuilder;
                if (mentionManager2 != null) {
                    // Only a userType of exactly "business" counts as a business mention; any
                    // other type, null included, is sent as a user id.
                    for (MentionableUser user : (ArrayList<MentionableUser>) mentionManager2.getMentions()) {
                        if (NullChecks.areEqual(user.getUserType(), "business")) {
                            mentionedBusinessIds.add(user.getBusinessID());
                        } else {
                            mentionedUserIds.add(user.getId());
                        }
                    }
                    // Every field of the request is set on the builder before builder() is called
                    // in either branch, so comments and replies share post id, text, mentions,
                    // file and business id.
                    CommentBuilder builder = new CommentBuilder();
                    builder.setPostId(this.postId);
                    builder.setComment(formatComment);
                    builder.setMentionUsers(mentionedUserIds);
                    builder.setMentionBusinesses(mentionedBusinessIds);
                    builder.setFile(file);
                    builder.setBusinessID(this.businessId);
                    // Used in both branches when the stored session key comes back as null, so the
                    // API call always gets a non-null key.
                    String fallbackSessionKey = "";
                    // A non-null parentCommentId selects the reply branch; only that branch sets
                    // the comment id on the builder.
                    if (this.parentCommentId != null) {
                        builder.setCommentID(String.valueOf(parentCommentId));
                        PostDetailPresenter replyPresenter = this.presenter;
                        if (replyPresenter != null) {
                            // The multipart body is built only after the comment id is set, so the
                            // reply request carries the parent id.
                            MultipartBody replyRequest = builder.builder();
                            NullChecks.checkNotNullParameter(replyRequest, "builder");
                            // The network check runs before showLoading2, so an offline attempt
                            // shows only the error message and never a loader.
                            boolean online = NetworkUtils.isOnline(this);
                            PostDetailViewRef replyView = replyPresenter.view;
                            if (!online) {
                                ((BaseImagePickerActivity) replyView).showMessage(2131951918, AlertStyle.ERROR);
                                return;
                            }
                            ((BaseImagePickerActivity) replyView).showLoading2();
                            // The service comes from ModalDispatcher each time a request is sent,
                            // rather than from a field of this activity.
                            ApiService apiService = ModalDispatcher.getCurrentAdapter();
                            SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                            NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // Prefs are opened with mode 0, Context.MODE_PRIVATE; a missing
                            // SESSION_KEY yields "".
                            String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                            Call<ApiResponse<Comment>> replyCall = apiService.replyToPostComment(sessionKey != null ? sessionKey : fallbackSessionKey, replyRequest);
                            ReplyResponseTypeToken typeToken = new ReplyResponseTypeToken();
                            // Results are sent back to the presenter through PostDetailApiCallback
                            // with the type token's Type; the reply and comment paths differ only
                            // in endpoint, type token and the trailing integer argument.
                            replyCall.enqueue(new PostDetailApiCallback(replyPresenter, typeToken.b, 4));
                            return;
                        }
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    // Top-level comment path: the same steps as the reply path, but without a
                    // comment id and through createPostComment.
                    PostDetailPresenter commentPresenter = this.presenter;
                    if (commentPresenter != null) {
                        MultipartBody commentRequest = builder.builder();
                        NullChecks.checkNotNullParameter(commentRequest, "builder");
                        boolean online = NetworkUtils.isOnline(this);
                        PostDetailViewRef commentView = commentPresenter.view;
                        if (!online) {
                            ((BaseImagePickerActivity) commentView).showMessage(2131951918, AlertStyle.ERROR);
                            return;
                        }
                        ((BaseImagePickerActivity) commentView).showLoading2();
                        ApiService apiService = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                        // Same session key lookup and null fallback as in the reply branch.
                        Call<ApiResponse<Comment>> createPostComment = apiService.createPostComment(sessionKey != null ? sessionKey : fallbackSessionKey, commentRequest);
                        CommentResponseTypeToken typeToken2 = new CommentResponseTypeToken();
                        // The call is queued rather than run on this thread, so the method returns
                        // at once and the result arrives later through the callback.
                        createPostComment.enqueue(new PostDetailApiCallback(commentPresenter, typeToken2.b, 3));
                        return;
                    }
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                NullChecks.throwUninitialized("commentMentionBuilder");
                throw null;
            }
            NullChecks.throwUninitialized("commentMentionBuilder");
            throw null;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Leaves the screen and hands the current post back to the caller. When this activity is the
     * root of its task there is nothing to return to, so the dashboard is opened instead.
     * Otherwise a shown post is returned with RESULT_OK (-1) and the caller's position and
     * trending flag, and with no post the activity finishes with RESULT_CANCELED (0).
     */
    @Override
    public final void finishWithResult() {
        Post post;
        PostDialogState feedController = this.feedHelper;
        if (feedController != null) {
            PaginatedAdapter paginatedAdapter = feedController.adapter;
            if (paginatedAdapter != null) {
                // The post is read from the first feed item, so it includes changes made on this
                // screen such as the count raised in onCommentAdded.
                FeedItem firstOrNull = (FeedItem) CollectionJoiner.getFirst(paginatedAdapter.items);
                if (firstOrNull != null) {
                    post = firstOrNull.getPost();
                } else {
                    post = null;
                }
                // isTaskRoot is checked before the post, so when nothing is below this screen no
                // result is set, even if a post exists.
                if (isTaskRoot()) {
                    ActivityNavigator.navigateTo(this, DashBoardActivity.class, true);
                } else if (post != null) {
                    Bundle bundle = new Bundle();
                    // Puts back the moderators read from the incoming post; getGroupProfile() is
                    // called without a null check, so the post must carry a group profile here.
                    post.getGroupProfile().setModerators(this.moderators);
                    bundle.putSerializable("POST_DETAIL_EXTRAS", post);
                    bundle.putInt("POST_POSITION_IN_ADAPTER_EXTRAS", this.postPositionInAdapter);
                    bundle.putBoolean("IS_TRENDING_POST_EXTRAS", this.isTrendingPost);
                    // setResult(-1, ...) is Activity.RESULT_OK; the caller reads
                    // POST_DETAIL_EXTRAS, POST_POSITION_IN_ADAPTER_EXTRAS and
                    // IS_TRENDING_POST_EXTRAS from it.
                    getIntent().putExtras(bundle);
                    setResult(-1, getIntent());
                    finish();
                } else {
                    // setResult(0) is Activity.RESULT_CANCELED, sent when the feed is empty or its
                    // first item has no post.
                    setResult(0);
                    finish();
                }
            } else {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("feedHelper");
            throw null;
        }
    }

    /**
     * Builds the whole screen and starts loading. Child views are looked up one by one; missingId
     * is updated before each lookup, so when one is absent control falls out of the nested ifs to
     * the end and a NullPointerException names that view's resource. After the binding is set, the
     * method creates the presenter, result launchers and feed helper, reads the Intent extras,
     * loads the post and page 1 of comments, picks the comment hint, and wires the comment list,
     * the mention manager and the click listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent and not attached; it becomes the content view only after every
        // required child is found.
        View rootView = getLayoutInflater().inflate(2131558488, null, false);
        // Holds the id of the view being looked up, for the error message when it is missing.
        int missingId = 2131361794;
        // Some lookups below only check that a view exists and do not keep it, because the binding
        // takes no argument for them.
        if ((FrameLayout) NullChecks.findChildViewById(2131361794, rootView) != null) {
            missingId = 2131361913;
            if ((AImageView) NullChecks.findChildViewById(2131361913, rootView) != null) {
                missingId = 2131361986;
                AImageView backButton = (AImageView) NullChecks.findChildViewById(2131361986, rootView);
                if (backButton != null) {
                    missingId = 2131361990;
                    ATextView titleText = (ATextView) NullChecks.findChildViewById(2131361990, rootView);
                    if (titleText != null) {
                        missingId = 2131361997;
                        ATextView subtitleText = (ATextView) NullChecks.findChildViewById(2131361997, rootView);
                        if (subtitleText != null) {
                            missingId = 2131362006;
                            if ((AImageView) NullChecks.findChildViewById(2131362006, rootView) != null) {
                                missingId = 2131362015;
                                if ((AImageView) NullChecks.findChildViewById(2131362015, rootView) != null) {
                                    missingId = 2131362066;
                                    AImageView searchIcon = (AImageView) NullChecks.findChildViewById(2131362066, rootView);
                                    if (searchIcon != null) {
                                        missingId = 2131362228;
                                        AEditText searchInput = (AEditText) NullChecks.findChildViewById(2131362228, rootView);
                                        if (searchInput != null) {
                                            missingId = 2131362431;
                                            AImageView clearButton = (AImageView) NullChecks.findChildViewById(2131362431, rootView);
                                            if (clearButton != null) {
                                                missingId = 2131362619;
                                                FrameLayout frameHeader = (FrameLayout) NullChecks.findChildViewById(2131362619, rootView);
                                                if (frameHeader != null) {
                                                    missingId = 2131362647;
                                                    ProgressBar loader = (ProgressBar) NullChecks.findChildViewById(2131362647, rootView);
                                                    if (loader != null) {
                                                        missingId = 2131362692;
                                                        LinearLayout contentLayout = (LinearLayout) NullChecks.findChildViewById(2131362692, rootView);
                                                        if (contentLayout != null) {
                                                            missingId = 2131362717;
                                                            AFrameLayout frameFooter = (AFrameLayout) NullChecks.findChildViewById(2131362717, rootView);
                                                            if (frameFooter != null) {
                                                                missingId = 2131362718;
                                                                if ((FrameLayout) NullChecks.findChildViewById(2131362718, rootView) != null) {
                                                                    missingId = 2131362730;
                                                                    ACardView card = (ACardView) NullChecks.findChildViewById(2131362730, rootView);
                                                                    if (card != null) {
                                                                        missingId = 2131362752;
                                                                        LinearLayout inputLayout = (LinearLayout) NullChecks.findChildViewById(2131362752, rootView);
                                                                        if (inputLayout != null) {
                                                                            missingId = 2131362761;
                                                                            AFrameLayout inputFrame = (AFrameLayout) NullChecks.findChildViewById(2131362761, rootView);
                                                                            if (inputFrame != null) {
                                                                                missingId = 2131362783;
                                                                                ALinearLayout toolbarLayout = (ALinearLayout) NullChecks.findChildViewById(2131362783, rootView);
                                                                                if (toolbarLayout != null) {
                                                                                    missingId = 2131362829;
                                                                                    ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362829, rootView);
                                                                                    if (recyclerView != null) {
                                                                                        missingId = 2131362841;
                                                                                        RecyclerView recyclerTop = (RecyclerView) NullChecks.findChildViewById(2131362841, rootView);
                                                                                        if (recyclerTop != null) {
                                                                                            missingId = 2131362850;
                                                                                            RecyclerView recyclerBottom = (RecyclerView) NullChecks.findChildViewById(2131362850, rootView);
                                                                                            if (recyclerBottom != null) {
                                                                                                missingId = 2131363116;
                                                                                                ATextView footerText = (ATextView) NullChecks.findChildViewById(2131363116, rootView);
                                                                                                if (footerText != null) {
                                                                                                    // The inflated root must be a ConstraintLayout; the
                                                                                                    // cast throws ClassCastException otherwise.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                                    // The binding gets the root and eighteen child views
                                                                                                    // in constructor order; the rest of the class
                                                                                                    // reaches views only through it.
                                                                                                    this.binding = new SearchScreenBinding(constraintLayout, backButton, titleText, subtitleText, searchIcon, searchInput, clearButton, frameHeader, loader, contentLayout, frameFooter, card, inputLayout, inputFrame, toolbarLayout, recyclerView, recyclerTop, recyclerBottom, footerText);
                                                                                                    setContentView(constraintLayout);
                                                                                                    Resources resources = getResources();
                                                                                                    NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                                                                                                    // The status bar colour is read with
                                                                                                    // Resources.getColor(int, Theme) and a null theme,
                                                                                                    // which resolves it without theme attributes.
                                                                                                    ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));
                                                                                                    // The presenter is created before the post and
                                                                                                    // comments are requested below, since both loads go
                                                                                                    // through it.
                                                                                                    this.presenter = new PostDetailPresenter(this);
                                                                                                    // Both launchers are registered while onCreate runs,
                                                                                                    // before the activity is started, as the Activity
                                                                                                    // Result API requires.
                                                                                                    this.editCommentLauncher = registerForResult(new CommentResultListener(this, 0), new ActivityResultContract());
                                                                                                    this.editReplyLauncher = registerForResult(new CommentResultListener(this, 1), new ActivityResultContract());
                                                                                                    // The feed helper is given the post list view and
                                                                                                    // the DETAIL section before feedHelper is assigned
                                                                                                    // and the post is added.
                                                                                                    PostDialogState feedController = new PostDialogState(this, null);
                                                                                                    SearchScreenBinding contentBinding = this.binding;
                                                                                                    if (contentBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    RecyclerView postContent = contentBinding.recyclerBottom;
                                                                                                    NullChecks.checkNotNullExpressionValue(postContent, "rvPostContent");
                                                                                                    feedController.setFeedType(postContent, FeedSection.DETAIL);
                                                                                                    feedController.pagingHelper = new PagingHelper(7, this);
                                                                                                    this.feedHelper = feedController;
                                                                                                    // A missing POST_ID_EXTRAS becomes "", which
                                                                                                    // Integer.parseInt below rejects with
                                                                                                    // NumberFormatException.
                                                                                                    String stringExtra = getIntent().getStringExtra("POST_ID_EXTRAS");
                                                                                                    this.postId = stringExtra == null ? "" : stringExtra;
                                                                                                    this.isTrendingPost = getIntent().getBooleanExtra("IS_TRENDING_POST_EXTRAS", false);
                                                                                                    this.postPositionInAdapter = getIntent().getIntExtra("POST_POSITION_IN_ADAPTER_EXTRAS", DEFAULT_INDEX);
                                                                                                    // With a post in the extras it is shown at once and
                                                                                                    // then reloaded by id; without one only the load by
                                                                                                    // id fills the screen.
                                                                                                    if (getIntent().hasExtra("POST_DETAIL_EXTRAS")) {
                                                                                                        Intent intent = getIntent();
                                                                                                        NullChecks.checkNotNullExpressionValue(intent, "getIntent(...)");
                                                                                                        Serializable serializable;
                                                                                                        // From API 33 the post is read through
                                                                                                        // IntentExtras.getPostDetail; on older versions the
                                                                                                        // untyped getSerializableExtra is used and its
                                                                                                        // result type-checked.
                                                                                                        if (Build.VERSION.SDK_INT >= 33) {
                                                                                                            serializable = IntentExtras.getPostDetail(intent);
                                                                                                        } else {
                                                                                                            Serializable serializableExtra = intent.getSerializableExtra("POST_DETAIL_EXTRAS");
                                                                                                            // Any value under this key that is not a Post is
                                                                                                            // discarded here instead of failing on the cast.
                                                                                                            if (!(serializableExtra instanceof Post)) {
                                                                                                                serializableExtra = null;
                                                                                                            }
                                                                                                            serializable = (Post) serializableExtra;
                                                                                                        }
                                                                                                        Post post = (Post) serializable;
                                                                                                        // A missing or unreadable post is replaced by an
                                                                                                        // empty Post, so the moderator read and the feed
                                                                                                        // insert below do not get null.
                                                                                                        if (post == null) {
                                                                                                            post = new Post();
                                                                                                        }
                                                                                                        // Saved so finishWithResult can put the same
                                                                                                        // moderators back on the returned post.
                                                                                                        this.moderators = post.getGroupProfile().getModerators();
                                                                                                        PostDialogState postFeedHelper = this.feedHelper;
                                                                                                        if (postFeedHelper == null) {
                                                                                                            NullChecks.throwUninitialized("feedHelper");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The post from the extras is put into the feed as a
                                                                                                        // single-item list before the server copy is
                                                                                                        // requested.
                                                                                                        postFeedHelper.addPosts(ArrayUtils.asList(new Post[]{post}), 1, 1);
                                                                                                        PostDetailPresenter postPresenter = this.presenter;
                                                                                                        if (postPresenter == null) {
                                                                                                            NullChecks.throwUninitialized("presenter");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // The third argument is false when a post from the
                                                                                                        // extras is already shown, and true in the branch
                                                                                                        // without one.
                                                                                                        postPresenter.loadPost(this, Integer.parseInt(this.postId), false);
                                                                                                    } else {
                                                                                                        PostDetailPresenter postPresenter = this.presenter;
                                                                                                        if (postPresenter == null) {
                                                                                                            NullChecks.throwUninitialized("presenter");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        postPresenter.loadPost(this, Integer.parseInt(this.postId), true);
                                                                                                    }
                                                                                                    PostDetailPresenter commentsPresenter = this.presenter;
                                                                                                    if (commentsPresenter == null) {
                                                                                                        NullChecks.throwUninitialized("presenter");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Comments always start at page 1 and use the text
                                                                                                    // postId, unlike loadPost, which takes the parsed
                                                                                                    // number.
                                                                                                    commentsPresenter.loadComments(1, this, this.postId);
                                                                                                    Gson jsonSerializer = new Gson();
                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                                                                                                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                                                                                    // When ALL_BUSINESSES is absent the json is null;
                                                                                                    // Gson returns null for a null string, and the check
                                                                                                    // below turns that into an empty list.
                                                                                                    String businessesJson = sharedPreferences.getString("ALL_BUSINESSES", null);
                                                                                                    Type type = new BusinessListToken().b;
                                                                                                    // The list's Type comes from BusinessListToken,
                                                                                                    // because the generic element type cannot be read
                                                                                                    // from the ArrayList class at runtime.
                                                                                                    ArrayList<Business> businessesList = (ArrayList<Business>) jsonSerializer.fromJson(businessesJson, type);
                                                                                                    if (businessesList == null) {
                                                                                                        businessesList = new ArrayList<>();
                                                                                                    }
                                                                                                    // The comment hint only changes when at least one stored business is a verified seller.
                                                                                                    boolean hasVerifiedSeller = false;
                                                                                                    if (!businessesList.isEmpty()) {
                                                                                                        Iterator<Business> it = businessesList.iterator();
                                                                                                        while (it.hasNext()) {
                                                                                                            if (it.next().isVerifiedSeller()) {
                                                                                                                hasVerifiedSeller = true;
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    if (hasVerifiedSeller) {
                                                                                                        // The hint and businessId switch to the business
                                                                                                        // only if the session is a business session and its
                                                                                                        // own business is verified; stored businesses alone
                                                                                                        // are not enough.
                                                                                                        if (SessionHelper.isBusinessSession(this) && SessionHelper.getCurrentBusiness(this).isVerifiedSeller()) {
                                                                                                            Business business = SessionHelper.getCurrentBusiness(this);
                                                                                                            // From here on every comment and reply is sent with
                                                                                                            // this business id instead of "0".
                                                                                                            this.businessId = business.getBusinessID();
                                                                                                            SearchScreenBinding hintBinding = this.binding;
                                                                                                            if (hintBinding == null) {
                                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Example: a current business named Acme gives the
                                                                                                            // hint "Commenting as Acme".
                                                                                                            hintBinding.searchInput.setHint("Commenting as " + business.getBusinessName());
                                                                                                        } else {
                                                                                                            SearchScreenBinding hintBinding = this.binding;
                                                                                                            if (hintBinding == null) {
                                                                                                                NullChecks.throwUninitialized("binding");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Reached when a verified seller is stored but the
                                                                                                            // session is not a verified business session; the
                                                                                                            // hint then shows the user's name and businessId
                                                                                                            // stays "0".
                                                                                                            hintBinding.searchInput.setHint("Commenting as " + SessionHelper.getCurrentUser(this).getUserName());
                                                                                                        }
                                                                                                    }
                                                                                                    // Variant 0 of PostDetailActionListener handles the
                                                                                                    // comment list; variant 1 below is used for the
                                                                                                    // mention list.
                                                                                                    PostDetailActionListener commentActionListener = new PostDetailActionListener(this, 0);
                                                                                                    this.adapter = new ForumAdapter(commentActionListener, 5);
                                                                                                    SearchScreenBinding commentsBinding = this.binding;
                                                                                                    if (commentsBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Orientation 1 is LinearLayoutManager.VERTICAL and
                                                                                                    // the false keeps the list in normal, not reversed,
                                                                                                    // order.
                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
                                                                                                    commentsBinding.recyclerView.setLayoutManager(linearLayoutManager);
                                                                                                    SearchScreenBinding adapterBinding = this.binding;
                                                                                                    if (adapterBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ForumAdapter forumAdapter = this.adapter;
                                                                                                    if (forumAdapter == null) {
                                                                                                        NullChecks.throwUninitialized("adapter");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    adapterBinding.recyclerView.setAdapter(forumAdapter);
                                                                                                    PostDetailActionListener mentionActionListener = new PostDetailActionListener(this, 1);
                                                                                                    this.mentionsAdapter = new MentionsAdapter(mentionActionListener, 0);
                                                                                                    // Loads the next page of mention suggestions
                                                                                                    // shown in recyclerTop.
                                                                                                    this.mentionsAdapter.pageLoader = new CallbackDispatcher(1, this);
                                                                                                    SearchScreenBinding mentionBinding = this.binding;
                                                                                                    if (mentionBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    AEditText editText = mentionBinding.searchInput;
                                                                                                    NullChecks.checkNotNullExpressionValue(editText, "etComment");
                                                                                                    // The mention manager watches the same input whose
                                                                                                    // text submitComment reads, so mentions and text
                                                                                                    // come from one field.
                                                                                                    ContactUsBinding mentionManager = new ContactUsBinding(editText);
                                                                                                    SuggestionsDisplay listener = new SuggestionsDisplay(this, 3);
                                                                                                    mentionManager.listener = listener;
                                                                                                    mentionManager.dismissListener = new SuggestionsDisplay(this, 3);
                                                                                                    // Caps a comment at 10 mentions; both the suggestion
                                                                                                    // listener and the dismiss listener are fresh
                                                                                                    // SuggestionsDisplay objects built from this
                                                                                                    // activity.
                                                                                                    mentionManager.maxMentions = 10;
                                                                                                    ActivityCallbacks listener2 = new ActivityCallbacks(3, this);
                                                                                                    ((PopupClickListener) mentionManager.popup).listener = listener2;
                                                                                                    // The text watcher and click listener are given the
                                                                                                    // manager, so typing in and tapping the input both
                                                                                                    // go through its mention handling.
                                                                                                    ActivityTextWatcher watcher = new ActivityTextWatcher(7, mentionManager);
                                                                                                    ((EditText) mentionManager.editText).addTextChangedListener(watcher);
                                                                                                    ClickListener clickListener = new ClickListener(9, mentionManager);
                                                                                                    ((EditText) mentionManager.editText).setOnClickListener(clickListener);
                                                                                                    // Assigned only after its listeners are wired;
                                                                                                    // submitComment throws if it runs before this point.
                                                                                                    this.commentMentionBuilder = mentionManager;
                                                                                                    SearchScreenBinding mentionListBinding = this.binding;
                                                                                                    if (mentionListBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    MentionsAdapter customPopupAdapter = this.mentionsAdapter;
                                                                                                    if (customPopupAdapter == null) {
                                                                                                        NullChecks.throwUninitialized("adapterMentions");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The mention suggestions render in recyclerTop,
                                                                                                    // separate from the comment list in recyclerView and
                                                                                                    // the post in recyclerBottom.
                                                                                                    mentionListBinding.recyclerTop.setAdapter(customPopupAdapter);
                                                                                                    SearchScreenBinding titleBinding = this.binding;
                                                                                                    if (titleBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // One PostDetailClickListener class serves five
                                                                                                    // views, told apart by the variant number: title 0,
                                                                                                    // search icon 1, subtitle 2, back button 3, card 4.
                                                                                                    titleBinding.titleText.setOnClickListener(new PostDetailClickListener(this, DEFAULT_INDEX));
                                                                                                    SearchScreenBinding iconBinding = this.binding;
                                                                                                    if (iconBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    iconBinding.searchIcon.setOnClickListener(new PostDetailClickListener(this, 1));
                                                                                                    SearchScreenBinding subtitleBinding = this.binding;
                                                                                                    if (subtitleBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    subtitleBinding.subtitleText.setOnClickListener(new PostDetailClickListener(this, 2));
                                                                                                    SearchScreenBinding backBinding = this.binding;
                                                                                                    if (backBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    backBinding.backButton.setOnClickListener(new PostDetailClickListener(this, 3));
                                                                                                    SearchScreenBinding cardBinding = this.binding;
                                                                                                    if (cardBinding == null) {
                                                                                                        NullChecks.throwUninitialized("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    cardBinding.card.setOnClickListener(new PostDetailClickListener(this, 4));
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
        // Only reached when a lookup above returned null; missingId then holds that view's id and
        // getResourceName turns it into its resource name.
        String format = "Missing required view with ID: ";
        String message = format.concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Each of onPause, onStop and onDestroy calls ModalDispatcher.releasePlayer after the
     * superclass method and logs at error level with tag "TAG". Leaving the screen normally runs
     * pause, stop and destroy in turn, so release is requested up to three times in a row.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the activity is already torn down when the release is
        // requested.
        ModalDispatcher.releasePlayer();
        Log.e("TAG", "EXO RELEASE");
    }

    /**
     * Release is requested on every pause as well, including when another activity only partly
     * covers this one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ModalDispatcher.releasePlayer();
        Log.e("TAG", "EXO STOP");
    }

    /**
     * Asked again on stop, which follows onPause when the activity is no longer visible.
     */
    @Override
    public final void onStop() {
        super.onStop();
        ModalDispatcher.releasePlayer();
        Log.e("TAG", "EXO STOP");
    }
}
