/*
 * Lets the user edit an existing forum comment or reply. onCreate inflates the layout, checks that
 * every required child view exists, builds the binding and fills the editor from the comment
 * passed in the launching intent. The mentions already in that comment's text are recorded so that
 * sendComment sends only newly added ones, and onImagePicked swaps in a new image preview.
 * sendComment builds a multipart request and enqueues it on the reply or the comment edit endpoint
 * depending on isReply, reporting progress and errors through the presenter's view.
 * finishWithComment hands the updated comment and its list positions back to the caller with
 * RESULT_OK.
 */
package com.galnebex.authentic_detective.activity.forum.editComment;

import checks.NullChecks;

import text.StringUtils;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import app.review.IntentExtras;
import app.ui.binding.DrawerViewBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.addbusiness.listeners.ActivityTextWatcher;
import app.dispatch.CallbackDispatcher;
import app.forum.addpost.ActivityCallbacks;
import app.forum.addpost.SuggestionsDisplay;
import app.forum.comment.CommentApiCallback;
import app.forum.comment.CommentResponseTypeToken;
import app.forum.comment.CommentResponseTypeTokenAlt;
import app.forum.comment.EditCommentClickListener;
import app.forum.comment.EditCommentView;
import app.forum.comment.MentionPresenter;
import app.download.AlertStyle;
import api.ApiService;
import network.ApiClient;
import retrofit2.Call;
import network.NetworkUtils;
import app.ui2.MentionsAdapter;
import mentions.ContactUsBinding;
import popup.PopupClickListener;
import clicks.ClickListener;
import okhttp3.MultipartBody;
import s6.a_2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.builders.CommentBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Screen state lives in public fields set up by onCreate, so onCreate must run before any other
 * method here reads binding, comment, presenter or commentMentionBuilder.
 */
public final class EditCommentActivity extends BaseImagePickerActivity implements EditCommentView {

    /**
     * Fallback list position used when the intent carries no parent or child position extra.
     */
    public final static int DEFAULT_POSITION = 0;
    public DrawerViewBinding binding;
    /**
     * Never null after onCreate: a missing or wrongly typed COMMENT_EXTRAS becomes a new empty
     * Comment.
     */
    public Comment comment;
    /**
     * Holds the most recent picked image; it stays null until onImagePicked runs.
     */
    public Uri imageUri;
    /**
     * commentImage holds the image name of the original comment's media and stays empty for
     * comments without an image.
     */
    public String commentImage = "", commentText = "";
    /**
     * Mention helper wrapped around the comment edit text; sendComment reads its current mentions
     * list.
     */
    public ContactUsBinding commentMentionBuilder;
    /**
     * Mentions found in the original comment text, used as the baseline that sendComment compares
     * against.
     */
    public ArrayList<MentionableUser> mentionedUsers = new ArrayList<>();
    public MentionsAdapter adapterMentions;
    public MentionPresenter presenter;
    /**
     * Selects the reply edit endpoint in sendComment; it is read from IS_REPLY_EXTRAS in onCreate.
     */
    public boolean isReply = false;
    /**
     * Both positions are read from the intent and sent back unchanged in finishWithComment so the
     * caller can locate the edited item.
     */
    public int parentPosition = DEFAULT_POSITION;
    public int childPosition;

    @Override
    public final void onImagePicked(boolean isCaptured, Uri imageUri) {
        // Stored before the preview load so the picked image is kept even if loading fails.
        this.imageUri = imageUri;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).p(imageUri)
                .l(2131231184))
                .g(2131231184)).c()).E((AImageView) binding.contentList);
        // After a pick, binding.drawerList is shown, binding.avatarView is hidden and
        // binding.badgeText is enabled, which reverses the visibility that onCreate sets for
        // comments without an image.
        binding.drawerList.setVisibility(View.VISIBLE);
        binding.avatarView.setVisibility(View.GONE);
        binding.badgeText.setEnabled(true);
    }

    /**
     * file is passed through to the request unchanged; the mention, text and business fields all
     * come from the current editor state and the loaded comment.
     */
    public final void sendComment(String file) {
        CommentBuilder commentBuilder = new CommentBuilder();
        Editable text = ((AEditText) binding.sideMenu).getText();
        // The trimmed editor text is the input to mention replacement, so leading and trailing
        // whitespace never reaches the request.
        String trimmedText = String.valueOf(text != null ? StringUtils.trim(text) : null);
        // Mention spans in the text are rewritten using the helper's current mentions list before
        // the text is stored in the builder.
        commentBuilder.setComment(ActivityNavigator.replaceMentions(trimmedText, commentMentionBuilder.getMentions()));
        // The comment ID is sent in its string form whatever type getCommentID returns, for
        // example 42 becomes "42".
        commentBuilder.setCommentID(String.valueOf(comment.getCommentID()));

        // Only mentions that were not already in the original comment are sent
        for (MentionableUser user : (ArrayList<MentionableUser>) commentMentionBuilder.getMentions()) {
            // Business mentions are matched on business ID and all other mentions on user ID. For
            // example, if the original text mentioned user 7 and the edit keeps @7 and adds
            // business 3, only business 3 is added to mentionBusinesses.
            if (NullChecks.areEqual(user.getUserType(), "business")) {
                // Linear scan over the baseline, so the cost grows with current mentions times
                // original mentions; the break stops the scan at the first match.
                var exists = false;
                for (MentionableUser u : mentionedUsers) {
                    if (NullChecks.areEqual(u.getBusinessID(), user.getBusinessID())) {
                        exists = true;
                        break;
                    }
                }
                // Duplicates within the current mentions list are not filtered, so the same new
                // business mentioned twice is added twice.
                if (!exists)
                    commentBuilder.getMentionBusinesses().add(user.getBusinessID());
            } else {
                // Same baseline check as the business branch, but keyed on getId and written into
                // mentionUsers.
                var exists = false;
                for (MentionableUser u : mentionedUsers) {
                    if (NullChecks.areEqual(u.getId(), user.getId())) {
                        exists = true;
                        break;
                    }
                }
                if (!exists)
                    commentBuilder.getMentionUsers().add(user.getId());
            }
        }

        // The file is set after the mentions so the builder holds every field before builder() is
        // called below.
        commentBuilder.setFile(file);

        // Only business comments carry a business ID; for user comments the field is left unset on
        // the builder.
        if (comment.isBusiness()) {
            commentBuilder.setBusinessID(comment.getBusiness().getBusinessID());
        }

        // Both branches build the same body; they differ only in the endpoint, the response type
        // token and the integer passed to CommentApiCallback.
        if (isReply) {
            MultipartBody requestBody = commentBuilder.builder();
            // Connectivity is checked after the body is built. When offline, an error message is
            // shown and no loading indicator or request follows.
            boolean connected = NetworkUtils.isNetworkAvailable(this);
            EditCommentView view = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.ERROR);
            } else {
                ((BaseImagePickerActivity) view).showLoading();
                ApiService apiService = ApiClient.getApiService();
                // Mode 0 is Context.MODE_PRIVATE, and a missing SESSION_KEY yields an empty
                // string.
                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                // The session key goes first and the multipart body second; a null key is replaced
                // by an empty string.
                Call<ApiResponse<Comment>> call = apiService.editPostCommentReply(sessionKey != null ? sessionKey : "", requestBody);
                // The token's b member is handed to the callback together with the presenter.
                a_2 responseType = new CommentResponseTypeToken();
                // Enqueue runs the call asynchronously, so sendComment returns before any response
                // arrives. The reply path passes 1 to CommentApiCallback.
                call.enqueue(new CommentApiCallback(presenter, responseType.b, 1));
            }
        } else {
            // Plain comment edit path, mirroring the reply branch above.
            MultipartBody requestBody = commentBuilder.builder();
            boolean connected = NetworkUtils.isNetworkAvailable(this);
            EditCommentView view = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.ERROR);
            } else {
                ((BaseImagePickerActivity) view).showLoading();
                ApiService apiService = ApiClient.getApiService();
                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                // Same session key handling as the reply path, but sent to the editPostComment
                // endpoint.
                Call<ApiResponse<Comment>> call = apiService.editPostComment(sessionKey != null ? sessionKey : "", requestBody);
                a_2 responseType = new CommentResponseTypeTokenAlt();
                // The plain comment path passes 0 here, where the reply path passes 1.
                call.enqueue(new CommentApiCallback(presenter, responseType.b, 0));
            }
        }
    }

    /**
     * Returns the result through the launching intent itself, so any extras it already held travel
     * back as well. COMMENT_EXTRAS and the two position keys are overwritten with current values,
     * because putExtras merges the bundle into the intent.
     */
    public final void finishWithComment(Comment comment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("COMMENT_EXTRAS", comment);
        bundle.putInt("COMMENT_PARENT_POSITION_EXTRAS", parentPosition);
        bundle.putInt("COMMENT_CHILD_POSITION_EXTRAS", childPosition);
        getIntent().putExtras(bundle);
        // The result must be set before finish so the caller receives RESULT_OK with this intent.
        setResult(Activity.RESULT_OK, getIntent());

        finish();
    }

    /**
     * Each required view is looked up in nesting order, and id is updated before each lookup. The
     * first lookup that returns null leaves its own id in that variable, and the method then falls
     * through to the exception at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to LinearLayout before it is set as the
        // content view.
        View root = getLayoutInflater().inflate(2131558463, null, false);
        int id = 2131361913;
        AImageView btnCrossEdit = (AImageView) NullChecks.findChildViewById(2131361913, root);
        if (btnCrossEdit != null) {
            id = 2131361986;
            AImageView btnSave = (AImageView) NullChecks.findChildViewById(2131361986, root);
            if (btnSave != null) {
                id = 2131361990;
                ATextView btnSaveTV = (ATextView) NullChecks.findChildViewById(2131361990, root);
                if (btnSaveTV != null) {
                    id = 2131361997;
                    ATextView commentTV = (ATextView) NullChecks.findChildViewById(2131361997, root);
                    if (commentTV != null) {
                        id = 2131362006;
                        AImageView commentImage = (AImageView) NullChecks.findChildViewById(2131362006, root);
                        if (commentImage != null) {
                            id = 2131362088;
                            ATextView currentImage = (ATextView) NullChecks.findChildViewById(2131362088, root);
                            if (currentImage != null) {
                                id = 2131362228;
                                AEditText etComment = (AEditText) NullChecks.findChildViewById(2131362228, root);
                                if (etComment != null) {
                                    id = 2131362431;
                                    AImageView ivCross = (AImageView) NullChecks.findChildViewById(2131362431, root);
                                    if (ivCross != null) {
                                        id = 2131362468;
                                        AImageView ivCrossImg = (AImageView) NullChecks.findChildViewById(2131362468, root);
                                        if (ivCrossImg != null) {
                                            id = 2131362647;
                                            ProgressBar progressBar2 = (ProgressBar) NullChecks.findChildViewById(2131362647, root);
                                            if (progressBar2 != null) {
                                                id = 2131362717;
                                                AFrameLayout rootCommentImage = (AFrameLayout) NullChecks.findChildViewById(2131362717, root);
                                                if (rootCommentImage != null) {
                                                    id = 2131362730;
                                                    ACardView rootEditLayout = (ACardView) NullChecks.findChildViewById(2131362730, root);
                                                    if (rootEditLayout != null) {
                                                        id = 2131362752;
                                                        LinearLayout rootLayout = (LinearLayout) NullChecks.findChildViewById(2131362752, root);
                                                        if (rootLayout != null) {
                                                            id = 2131362841;
                                                            RecyclerView rvMentions = (RecyclerView) NullChecks.findChildViewById(2131362841, root);
                                                            if (rvMentions != null) {
                                                                LinearLayout rootLinearLayout = (LinearLayout) root;
                                                                // The binding takes the root and the fourteen
                                                                // checked views in this fixed order; other methods
                                                                // reach these views through the binding's own field
                                                                // names.
                                                                this.binding = new DrawerViewBinding(rootLinearLayout, btnCrossEdit, btnSave, btnSaveTV, commentTV, commentImage, currentImage, etComment, ivCross, ivCrossImg, progressBar2, rootCommentImage, rootEditLayout, rootLayout, rvMentions);
                                                                this.setContentView(rootLinearLayout);
                                                                ActivityNavigator.setStatusBarColor(this, this.getResources().getColor(2131099693, null));
                                                                // The presenter is created with this activity;
                                                                // sendComment later reads presenter.view to show
                                                                // loading and messages.
                                                                this.presenter = new MentionPresenter(this);
                                                                Intent intent = this.getIntent();
                                                                NullChecks.checkExpressionNotNull(intent, "getIntent(...)");
                                                                Serializable serializable;
                                                                // On API 33 and later the comment is read through
                                                                // IntentExtras.getComment. Older versions use
                                                                // getSerializableExtra, and the instanceof check
                                                                // turns an extra of any other type into null.
                                                                if (Build.VERSION.SDK_INT >= 33) {
                                                                    serializable = IntentExtras.getComment(intent);
                                                                } else {
                                                                    Serializable serializableExtra = intent.getSerializableExtra("COMMENT_EXTRAS");
                                                                    serializable = serializableExtra instanceof Comment ? serializableExtra : null;
                                                                }

                                                                Comment extraComment = (Comment) serializable;
                                                                // A missing comment falls back to an empty Comment,
                                                                // so later calls on this.comment do not face a null
                                                                // reference.
                                                                this.comment = extraComment == null ? new Comment() : extraComment;
                                                                // Without IS_REPLY_EXTRAS the edit goes to the plain
                                                                // comment endpoint.
                                                                this.isReply = getIntent().getBooleanExtra("IS_REPLY_EXTRAS", false);
                                                                // Missing position extras fall back to
                                                                // DEFAULT_POSITION, which is 0.
                                                                this.parentPosition = getIntent().getIntExtra("COMMENT_PARENT_POSITION_EXTRAS", DEFAULT_POSITION);
                                                                this.childPosition = getIntent().getIntExtra("COMMENT_CHILD_POSITION_EXTRAS", DEFAULT_POSITION);

                                                                RequestBuilder profileRequest;
                                                                // The avatar comes from the business profile image
                                                                // for business comments and from the author's user
                                                                // picture otherwise. loadImage may return null, in
                                                                // which case no image is loaded into
                                                                // binding.footerPanel.
                                                                if (this.comment.isBusiness()) {
                                                                    profileRequest = ImageLoader.loadImage(this, StorageTypes.BUSINESS_PROFILE, this.comment.getBusiness().getBusinessProfile(), 2131231184);
                                                                    if (profileRequest != null) {
                                                                        profileRequest.E((AImageView) this.binding.footerPanel);
                                                                    }
                                                                } else {
                                                                    profileRequest = ImageLoader.loadImage(this, StorageTypes.USER_PROFILE, this.comment.getUser().getUserPicture(), 2131231184);
                                                                    if (profileRequest != null) {
                                                                        profileRequest.E((AImageView) this.binding.footerPanel);
                                                                    }
                                                                }

                                                                ((AEditText) this.binding.sideMenu).setText(ActivityNavigator.formatMentions(this.comment.getComment(), this, null));
                                                                ((AFrameLayout) this.binding.drawerList).setVisibility(this.comment.isImage() ? 0 : 8);
                                                                ((AImageView) this.binding.avatarView).setVisibility(!this.comment.isImage() ? 0 : 8);
                                                                // For image comments the original media is loaded
                                                                // into the same view that onImagePicked later
                                                                // reuses, and its name is kept in commentImage.
                                                                if (this.comment.isImage()) {
                                                                    RequestBuilder mediaRequest = ImageLoader.loadImage(this, StorageTypes.COMMENT_MEDIA, this.comment.getCommentMedia().getImage(), 2131231099);
                                                                    if (mediaRequest != null) {
                                                                        mediaRequest.E((AImageView) this.binding.contentList);
                                                                    }

                                                                    this.commentImage = this.comment.getCommentMedia().getImage();
                                                                }

                                                                AEditText commentInput = (AEditText) this.binding.sideMenu;
                                                                NullChecks.checkExpressionNotNull(commentInput, "etComment");
                                                                // The watcher is bound to this activity; a second
                                                                // ActivityTextWatcher, built with a different
                                                                // integer, is attached to the mention helper below.
                                                                commentInput.addTextChangedListener(new ActivityTextWatcher(8, this));
                                                                CallbackDispatcher mentionCallback = new CallbackDispatcher(5, this);
                                                                // Suggestion clicks go through mentionCallback, and
                                                                // further pages through the pageLoader dispatcher
                                                                // set on the next line.
                                                                this.adapterMentions = new MentionsAdapter(mentionCallback, 0);
                                                                this.adapterMentions.pageLoader = new CallbackDispatcher(0, this);

                                                                AEditText mentionInput = (AEditText) this.binding.sideMenu;
                                                                NullChecks.checkExpressionNotNull(mentionInput, "etComment");
                                                                // The helper wraps the same edit text that
                                                                // sendComment reads, so its mentions list tracks
                                                                // what the user types there.
                                                                ContactUsBinding mentionBuilder = new ContactUsBinding(mentionInput);
                                                                // listener and dismissListener are two separate
                                                                // SuggestionsDisplay instances built with the same
                                                                // arguments.
                                                                mentionBuilder.listener = new SuggestionsDisplay(this, 1);
                                                                mentionBuilder.dismissListener = new SuggestionsDisplay(this, 1);
                                                                // The mention helper is given a limit of 10.
                                                                mentionBuilder.maxMentions = 10;
                                                                // Selecting an entry in the helper's popup triggers
                                                                // this callback on the activity.
                                                                ActivityCallbacks mentionSelected = new ActivityCallbacks(1, this);
                                                                ((PopupClickListener) mentionBuilder.popup).listener = mentionSelected;
                                                                ((EditText) mentionBuilder.editText).addTextChangedListener(new ActivityTextWatcher(7, mentionBuilder));
                                                                ((EditText) mentionBuilder.editText).setOnClickListener(new ClickListener(9, mentionBuilder));
                                                                // Published only after every listener is attached,
                                                                // so sendComment sees a fully configured helper.
                                                                this.commentMentionBuilder = mentionBuilder;

                                                                RecyclerView mentionsList = (RecyclerView) this.binding.fabView;
                                                                mentionsList.setAdapter(this.adapterMentions);
                                                                // Mentions are parsed from the original raw comment
                                                                // text, not from the formatted text placed in the
                                                                // editor.
                                                                ArrayList existingMentions = ActivityNavigator.extractMentions(this.comment.getComment());
                                                                this.mentionedUsers = existingMentions;
                                                                PopupClickListener popupListener = (PopupClickListener) this.commentMentionBuilder.popup;
                                                                // mentionedUsers and the popup listener's mentions
                                                                // refer to the same list object, so any change made
                                                                // through the listener is also seen by sendComment's
                                                                // baseline comparison.
                                                                popupListener.mentions = existingMentions;

                                                                // Five click targets get EditCommentClickListener
                                                                // instances with indexes 0 to 4, each bound to this
                                                                // activity.
                                                                this.binding.logoImage.setOnClickListener(new EditCommentClickListener(this, 0));
                                                                ((AImageView) this.binding.avatarView).setOnClickListener(new EditCommentClickListener(this, 1));
                                                                ((AImageView) this.binding.navPanel).setOnClickListener(new EditCommentClickListener(this, 2));
                                                                this.binding.emailText.setOnClickListener(new EditCommentClickListener(this, 3));
                                                                this.binding.badgeText.setOnClickListener(new EditCommentClickListener(this, 4));
                                                                // Returning here is the only way to skip the
                                                                // missing-view exception below.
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

        // getResourceName gives the full resource name of the first view that could not be found,
        // which makes the failure message easier to trace than a raw numeric id.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
