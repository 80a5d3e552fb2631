/*
 * Lets the user edit an existing forum post. onCreate binds the layout's views, reads the Post
 * passed in the launch intent (or falls back to an empty Post), and fills the screen according to
 * the post's type and its group's premium and marketplace flags. Premium and marketplace groups
 * also start network requests whose callbacks are handed the presenter. Picked photos go from
 * onImagesSelected to onImageReady, which shows them in the grid and either starts an upload or
 * queues them while isUploading is set. A picked video goes through onImageUriReceived into
 * refreshVideoViews. The public fields hold the edit state reached by the listener and callback
 * objects that are given this activity.
 */
package com.galnebex.authentic_detective.activity.forum.editPost;

import checks.NullChecks;

import retrofit2.Call;

import app.ui.binding.ProfileViewBinding;

import app.review.IntentExtras;

import helpers.ImageLoader;
import navigation.ActivityNavigator;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.launchers.BaseImagePickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.model.forum.post.Post;

import app.forum.addpost.TagSelectionAdapter;
import app.forum.addpost.SuggestionsDisplay;
import app.forum.addpost.DatePickerListener;
import app.forum.addpost.ActivityCallbacks;

import utils.ArrayUtils;
import network.NetworkUtils;

import app.ui2.MentionsAdapter;

import auth.AuthUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.rpc.ModalDispatcher;

import app.forum.post.EditPostClickListener;
import app.forum.post.PostEditDismissListener;
import app.forum.post.EditPostMentionCallback;
import app.forum.post.EditPostApiCallback;
import app.forum.post.BrandListTypeToken;
import app.forum.post.AdditionalPropertiesTypeToken;
import app.forum.post.ForumPostPresenter;
import app.forum.post.EditPostView;

import app.download.AlertStyle;
import app.download.DialogUtils;

import app.ui.adapter.OptionListAdapter;
import app.ui.adapter.LikeUsersAdapter;
import clicks.ClickListener;

import popup.PopupClickListener;

import mentions.ContactUsBinding;

import api.ApiService;

import app.addbusiness.listeners.DialogButtonListener;
import app.addbusiness.listeners.ActivityTextWatcher;



/**
 * Implements EditPostView so the ForumPostPresenter built in onCreate can be constructed with this
 * activity. The fields are public so the helper listeners and callbacks built with this activity
 * can reach them.
 */
public final class EditPostActivity extends BaseImagePickerActivity implements EditPostView {
    /**
     * Assigned near the end of onCreate, once its popup, listeners and text watcher are wired to
     * the description field. Its popup's mentions list starts as the mentions already found in the
     * post description.
     */
    public ContactUsBinding descMentionBuilder;
    public ProfileViewBinding binding;
    public ForumPostPresenter presenter;
    public Post post;
    public OptionListAdapter adapterPoll;
    public LikeUsersAdapter adapterPhotos;
    /**
     * Built with the indexes 0, 1 and 2 and bound to listOne, listTwo and listThree. When the post
     * has a brand, region or category, each adapter is seeded with a one-item list holding it.
     */
    public TagSelectionAdapter adapterBrandsTags, adapterCountriesTags, adapterCategoriesTag;
    public MentionsAdapter adapterMentions;
    /**
     * Created in the constructor, so it starts at the time the activity object was made, not when
     * onCreate runs.
     */
    public final Calendar calendar;
    /**
     * postType is -1 until onCreate copies the post type id. pollType stays -1 for non-poll posts.
     * For polls it becomes 0 or 1 and is passed to the poll adapter as its selectedPosition.
     */
    public int postType = -1, pollType = -1;
    /**
     * Read from the POST_POSITION_IN_ADAPTER_EXTRAS intent extra. It is 0 when the extra is
     * absent.
     */
    public int postPositionInAdapter;
    /**
     * Empty unless the post is a VIDEO post, in which case onCreate copies the existing video UUID
     * from the post detail.
     */
    public String videoUuid = "";
    /**
     * Stays null until a video is picked through onImageUriReceived. refreshVideoViews shows or
     * hides the add and delete controls based on whether this is null.
     */
    public Uri videoUri;
    /**
     * Last thumbnail made by refreshVideoViews. It is null when generation fails, and both Glide
     * branches load from it.
     */
    public Bitmap videoThumbnail;
    public ArrayList brandsList = new ArrayList(), categoriesList = new ArrayList(), countriesList = new ArrayList();
    /**
     * Set to true in onImageReady just before an upload is started through the presenter. While it
     * is true, further images are queued instead of uploaded.
     */
    public boolean isUploading;
    /**
     * Holds a QueueImageModel for each image that arrived while isUploading was true, in arrival
     * order.
     */
    public final ArrayList imageQueue = new ArrayList();
    public final ArrayList uploadedImages = new ArrayList();
    /**
     * Created in the constructor with this activity and the index 1.
     */
    public final DatePickerListener listenerHolder;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Initialises the two final fields. Everything view-related waits for onCreate, because no
     * layout exists yet.
     */
    public EditPostActivity() {
        calendar = Calendar.getInstance();
        listenerHolder = new DatePickerListener(this, 1);
    }

    /**
     * Builds the binding, loads the Post, wires the adapters, and starts any group-specific
     * requests. It then fills the fields from the post and registers the click listeners. The
     * binding must be assigned before any of the later steps, since they all read views through
     * it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root is later cast to LinearLayout both
        // for the binding and for setContentView.
        View view = getLayoutInflater().inflate(2131558464, null, false);
        ProfileViewBinding inflatedBinding = null;
        // Always holds the id of the lookup in progress. After a break out of findViews, it names
        // the view that was missing.
        int missingId;
        // Every required view is looked up in turn; the first missing one aborts with its resource name.
        findViews:
        {
            // Each lookup sets missingId first and then breaks on null. For example, if btnBack is
            // absent, the block exits with missingId still holding that id, and inflatedBinding
            // stays null.
            missingId = 2131361892;
            SwitchCompat anonymous = (SwitchCompat) NullChecks.findChildViewById(missingId, view);
            if (anonymous == null) break findViews;
            missingId = 2131361913;
            AImageView bgStroke = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (bgStroke == null) break findViews;
            missingId = 2131361983;
            AImageView btnAddVideo = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (btnAddVideo == null) break findViews;
            missingId = 2131361990;
            AImageView btnBack = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (btnBack == null) break findViews;
            missingId = 2131362004;
            // This view is only checked for presence. It is not kept or passed to the binding, and
            // the same holds for the two later checks written the same way.
            if ((AImageView) NullChecks.findChildViewById(missingId, view) == null) break findViews;
            missingId = 2131362017;
            ATextView btnEndingDate = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (btnEndingDate == null) break findViews;
            missingId = 2131362062;
            ATextView btnSelectBrand = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (btnSelectBrand == null) break findViews;
            missingId = 2131362063;
            ATextView btnSelectCategory = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (btnSelectCategory == null) break findViews;
            missingId = 2131362064;
            ATextView btnSelectCountry = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (btnSelectCountry == null) break findViews;
            missingId = 2131362088;
            ATextView btnUpdate = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (btnUpdate == null) break findViews;
            missingId = 2131362256;
            AEditText etTextPost = (AEditText) NullChecks.findChildViewById(missingId, view);
            if (etTextPost == null) break findViews;
            missingId = 2131362441;
            AImageView imgGroupProfile = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (imgGroupProfile == null) break findViews;
            missingId = 2131362471;
            AImageView imgVideoThumbnail = (AImageView) NullChecks.findChildViewById(missingId, view);
            if (imgVideoThumbnail == null) break findViews;
            missingId = 2131362650;
            ProgressBar progressBar = (ProgressBar) NullChecks.findChildViewById(missingId, view);
            if (progressBar == null) break findViews;
            missingId = 2131362648;
            ProgressBar loadingBar = (ProgressBar) NullChecks.findChildViewById(missingId, view);
            if (loadingBar == null) break findViews;
            missingId = 2131362649;
            ProgressBar loadingBarAlt = (ProgressBar) NullChecks.findChildViewById(missingId, view);
            if (loadingBarAlt == null) break findViews;
            missingId = 2131362693;
            ALinearLayout rootAdditionalProperties = (ALinearLayout) NullChecks.findChildViewById(missingId, view);
            if (rootAdditionalProperties == null) break findViews;
            missingId = 2131362705;
            if ((LinearLayout) NullChecks.findChildViewById(missingId, view) == null) break findViews;
            missingId = 2131362713;
            LinearLayout rootCategory = (LinearLayout) NullChecks.findChildViewById(missingId, view);
            if (rootCategory == null) break findViews;
            missingId = 2131362727;
            LinearLayout rootCountry = (LinearLayout) NullChecks.findChildViewById(missingId, view);
            if (rootCountry == null) break findViews;
            missingId = 2131362731;
            ACardView rootDeleteVideo = (ACardView) NullChecks.findChildViewById(missingId, view);
            if (rootDeleteVideo == null) break findViews;
            missingId = 2131362751;
            if ((AFrameLayout) NullChecks.findChildViewById(missingId, view) == null) break findViews;
            missingId = 2131362753;
            LinearLayout rootDescription = (LinearLayout) NullChecks.findChildViewById(missingId, view);
            if (rootDescription == null) break findViews;
            missingId = 2131362754;
            LinearLayout rootEndingDate = (LinearLayout) NullChecks.findChildViewById(missingId, view);
            if (rootEndingDate == null) break findViews;
            missingId = 2131362767;
            AFrameLayout rootPhotoPost = (AFrameLayout) NullChecks.findChildViewById(missingId, view);
            if (rootPhotoPost == null) break findViews;
            missingId = 2131362770;
            AFrameLayout rootPollPost = (AFrameLayout) NullChecks.findChildViewById(missingId, view);
            if (rootPollPost == null) break findViews;
            missingId = 2131362809;
            ACardView rootVideoPost = (ACardView) NullChecks.findChildViewById(missingId, view);
            if (rootVideoPost == null) break findViews;
            missingId = 2131362822;
            ARecyclerView rvBrandsTags = (ARecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvBrandsTags == null) break findViews;
            missingId = 2131362826;
            ARecyclerView rvCategoriesTags = (ARecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvCategoriesTags == null) break findViews;
            missingId = 2131362831;
            ARecyclerView rvCountriesTags = (ARecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvCountriesTags == null) break findViews;
            missingId = 2131362842;
            RecyclerView rvMentions = (RecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvMentions == null) break findViews;
            missingId = 2131362843;
            RecyclerView rvMarketplaceMentions = (RecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvMarketplaceMentions == null) break findViews;
            missingId = 2131362848;
            ARecyclerView rvPollOptions = (ARecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvPollOptions == null) break findViews;
            missingId = 2131362851;
            ARecyclerView rvPhotos = (ARecyclerView) NullChecks.findChildViewById(missingId, view);
            if (rvPhotos == null) break findViews;
            missingId = 2131363066;
            ATextView tvGroupName = (ATextView) NullChecks.findChildViewById(missingId, view);
            if (tvGroupName == null) break findViews;
            // Reached only when every lookup above returned a view. This is the only assignment of
            // inflatedBinding, so null afterwards always means a break happened.
            inflatedBinding = new ProfileViewBinding((LinearLayout) view, anonymous, bgStroke, btnAddVideo,
                    btnBack, btnEndingDate, btnSelectBrand, btnSelectCategory, btnSelectCountry,
                    btnUpdate, etTextPost, imgGroupProfile, imgVideoThumbnail, progressBar, loadingBar,
                    loadingBarAlt, rootAdditionalProperties, rootCategory, rootCountry, rootDeleteVideo,
                    rootDescription, rootEndingDate, rootPhotoPost, rootPollPost,
                    rootVideoPost, rvBrandsTags, rvCategoriesTags, rvCountriesTags, rvMentions,
                    rvMarketplaceMentions, rvPollOptions, rvPhotos, tvGroupName);
        }
        if (inflatedBinding == null) {
            // getResourceName turns the numeric id into its resource name, so the message names
            // the missing view instead of showing a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflatedBinding;
        // The content view is set only after the binding exists. Otherwise the activity would show
        // a layout that the rest of onCreate cannot reach.
        this.setContentView((LinearLayout) view);
        // Passing a null Theme resolves the colour without theme attributes.
        final int navColor = getResources().getColor(2131099693, null);
        ActivityNavigator.setStatusBarColor(this, navColor);
        // Created with this activity as its view. Its view field is read below to show the toast
        // or the loading indicator.
        presenter = new ForumPostPresenter(this);
        Serializable serializable;
        // From API 33 the extra is read through the IntentExtras helper. Older versions use
        // getSerializableExtra directly, and the instanceof check turns any non-Post value into
        // null instead of failing on the cast.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getPostDetail(this.getIntent());
        } else {
            Serializable serializableExtra = this.getIntent().getSerializableExtra("POST_DETAIL_EXTRAS");
            serializable = serializableExtra instanceof Post ? serializableExtra : null;
        }
        Post extraPost = (Post) serializable;
        // With no valid extra, an empty Post is used so the many getters called below still have
        // an object to act on.
        post = extraPost == null ? new Post() : extraPost;
        postPositionInAdapter = this.getIntent().getIntExtra("POST_POSITION_IN_ADAPTER_EXTRAS", 0);
        postType = post.getPostType().getId();
        if (postType == PostTypes.POLL.getId()) {
            // Poll types 21 and 22 map to 0, every other poll type to 1.
            if (post.getPollType() != 21) {
                // For example, a poll type of 22 gives 0 and a poll type of 23 gives 1, which then
                // becomes the poll adapter's selected position.
                pollType = post.getPollType() != 22 ? 1 : 0;
            } else {
                pollType = 0;
            }
        }

        this.adapterBrandsTags = new TagSelectionAdapter(0);
        binding.listOne.setAdapter(this.adapterBrandsTags);
        this.adapterCategoriesTag = new TagSelectionAdapter(1);
        binding.listTwo.setAdapter(this.adapterCategoriesTag);
        this.adapterCountriesTags = new TagSelectionAdapter(2);
        binding.listThree.setAdapter(this.adapterCountriesTags);
        // The photo grid has three columns. Existing image strings go in primaryItems, and newly
        // picked Uris are added to secondaryItems by onImageReady.
        this.adapterPhotos = new LikeUsersAdapter(new EditPostMentionCallback(this, 0), 1);
        binding.listFive.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listFive.setAdapter(this.adapterPhotos);
        this.adapterPoll = new OptionListAdapter();
        binding.listFour.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.listFour.setAdapter(this.adapterPoll);
        // Nested scrolling is off, so the poll options list scrolls with the surrounding layout
        // instead of on its own.
        binding.listFour.setNestedScrollingEnabled(false);

        // The loader may return null, so the group picture is only loaded into iconLeft when a
        // request was built.
        RequestBuilder groupProfileRequest = ImageLoader.loadImage(this, StorageTypes.GROUP_PROFILE, post.getGroupProfile().getProfilePic(), 2131231184);
        if (groupProfileRequest != null) {
            groupProfileRequest.into(binding.iconLeft);
        }
        binding.footerText.setText(post.getGroupProfile().getGroupName());

        // Premium groups need the brand list. When offline, only a warning toast is shown. When
        // online, loading is shown and the brands call is queued with the session key from shared
        // preferences, so the result arrives later through EditPostApiCallback.
        if (post.getGroupProfile().isPremium()) {
            boolean connected = NetworkUtils.isConnected(this);
            // The presenter's view is cast to BaseImagePickerActivity to reach showToast and
            // showLoading.
            EditPostView postView = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) postView).showToast(2131951918, AlertStyle.WARNING);
            } else {
                ((BaseImagePickerActivity) postView).showLoading();
                ApiService apiService = ModalDispatcher.getApiService();
                SharedPreferences sharedPreferences = this.getSharedPreferences("authentic_detective", 0);
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                // A null session key is replaced with an empty string before it reaches the API
                // call.
                Call<ApiResponse<ArrayList<Brand>>> brandsCall = apiService.getBrands(sessionKey == null ? "" : sessionKey);
                Type brandsType = new BrandListTypeToken().b;
                // Index 0 tells this callback it is handling the brand list. The marketplace
                // request below uses index 1 with its own response type.
                brandsCall.enqueue(new EditPostApiCallback(0, presenter, brandsType));
            }
        }

        // Runs independently of the premium branch. A group that is both premium and marketplace
        // starts both requests and shows loading twice.
        if (post.getGroupProfile().isMarketPlace()) {
            boolean connected = NetworkUtils.isConnected(this);
            EditPostView postView = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) postView).showToast(2131951918, AlertStyle.WARNING);
            } else {
                ((BaseImagePickerActivity) postView).showLoading();
                ApiService apiService = ModalDispatcher.getApiService();
                SharedPreferences sharedPreferences = this.getSharedPreferences("authentic_detective", 0);
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<ResponsePostAdditionalProperties>> propertiesCall = apiService.getRegionBrandCategories(sessionKey != null ? sessionKey : "");
                Type propertiesType = new AdditionalPropertiesTypeToken().b;
                propertiesCall.enqueue(new EditPostApiCallback(1, presenter, propertiesType));
            }
        }
        View anonymousView = binding.notifySwitch;
        // This visibility is provisional: anonymousToggle, which is the same notifySwitch view, is
        // given its final visibility further down.
        anonymousView.setVisibility(!post.getGroupProfile().isMarketPlace() ? View.VISIBLE : View.GONE);
        int anonymousVisibility = View.GONE;

        // At most one of the three frames is visible, chosen by the post type. A type other than
        // PHOTO, POLL or VIDEO hides all three.
        binding.primaryFrame.setVisibility(postType == PostTypes.PHOTO.getId() ? View.VISIBLE : View.GONE);
        binding.secondaryFrame.setVisibility(postType == PostTypes.POLL.getId() ? View.VISIBLE : View.GONE);
        binding.detailCard.setVisibility(postType == PostTypes.VIDEO.getId() ? View.VISIBLE : View.GONE);

        // The action row appears for marketplace or premium groups, but its left and right columns
        // only for marketplace. Each tag list is seeded with at most one item from the post.
        if (post.getGroupProfile().isMarketPlace() || post.getGroupProfile().isPremium()) {
            binding.actionRow.setVisibility(View.VISIBLE);
            binding.rightColumn.setVisibility(post.getGroupProfile().isMarketPlace() ? View.VISIBLE : View.GONE);
            binding.leftColumn.setVisibility(post.getGroupProfile().isMarketPlace() ? View.VISIBLE : View.GONE);
            if (post.isBrandAvailable()) {
                Brand[] brands = new Brand[]{post.getBrand()};
                // listOf wraps the single brand so the adapter receives a list. The region and
                // category branches below do the same.
                this.adapterBrandsTags.setItems(ArrayUtils.listOf(brands));
            }
            if (post.isRegionAvailable()) {
                Country[] countries = new Country[]{post.getRegion()};
                this.adapterCountriesTags.setItems(ArrayUtils.listOf(countries));
            }
            if (post.isCategoryAvailable()) {
                Category[] categories = new Category[]{post.getCategory()};
                this.adapterCategoriesTag.setItems(ArrayUtils.listOf(categories));
            }
        }

        // The stored description is turned into a SpannableString by the mention formatter before
        // it fills inputField, so existing mentions show as formatted text.
        SpannableString description = ActivityNavigator.formatMentions(post.getPostDescription(), this, null);
        binding.inputField.setText(description);
        binding.notifySwitch.setChecked(post.isAnonymous(false));
        // Only PHOTO, VIDEO and POLL fill type-specific views. Any other type leaves them as set
        // above.
        switch (post.getPostType()) {
            case PHOTO: {
                ArrayList<String> images = post.getPostDetail().getImages();
                // The post's existing images become primaryItems. notifyDataSetChanged is needed
                // because the list is replaced directly instead of through an adapter method.
                this.adapterPhotos.primaryItems = images;
                this.adapterPhotos.notifyDataSetChanged();
                break;
            }
            case VIDEO: {
                // The existing video is kept by its UUID. The add control is hidden and the delete
                // control and stroke are shown, the same arrangement refreshVideoViews uses when a
                // video is present.
                videoUuid = post.getPostDetail().getVideoUUID();
                binding.bannerImage.setVisibility(View.GONE);
                binding.infoCard.setVisibility(View.VISIBLE);
                binding.avatarImage.setVisibility(View.VISIBLE);
                RequestBuilder thumbnailRequest = ImageLoader.loadImage(this, StorageTypes.VIDEO_THUMBNAIL, post.getPostDetail().getThumbnail(), 2131231184);
                if (thumbnailRequest != null) {
                    thumbnailRequest.into(binding.iconRight);
                }
                break;
            }
            case POLL: {
                // titleText shows the ending date but is hidden once the poll has expired. The
                // adapter gets the whole Post and the pollType computed above as its selected
                // position.
                binding.titleText.setText(post.getPollEndingDate());
                this.adapterPoll.items = post;
                this.adapterPoll.selectedPosition = this.pollType;
                this.adapterPoll.notifyDataSetChanged();
                binding.titleText.setVisibility(!post.isPollExpired() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                break;
        }

        // The final visibility of the anonymous switch: marketplace groups keep GONE. Other groups
        // show it only when anonymous posting is enabled in DataRack.INSTANCE. For example, a
        // non-marketplace group with the setting off also ends with GONE.
        View anonymousToggle;
        if (post.getGroupProfile().isMarketPlace()) {
            anonymousToggle = binding.notifySwitch;
        } else {
            anonymousToggle = binding.notifySwitch;
            if (DataRack.INSTANCE.getAnonymousPosting().isEnabled()) {
                anonymousVisibility = View.VISIBLE;
            }
        }
        anonymousToggle.setVisibility(anonymousVisibility);
        this.adapterMentions = new MentionsAdapter(new EditPostMentionCallback(this, 1), 0);

        final ContactUsBinding mentionBuilder = new ContactUsBinding(binding.inputField);
        mentionBuilder.listener = new SuggestionsDisplay(this, 2);
        mentionBuilder.dismissListener = new SuggestionsDisplay(this, 2);
        // The mention builder watches inputField, shows suggestions through SuggestionsDisplay,
        // and allows up to 10 mentions.
        mentionBuilder.maxMentions = 10;
        ((PopupClickListener) mentionBuilder.popup).listener = new ActivityCallbacks(2, this);
        ((EditText) mentionBuilder.editText).addTextChangedListener(new ActivityTextWatcher(7, mentionBuilder));
        ((EditText) mentionBuilder.editText).setOnClickListener(new ClickListener(9, mentionBuilder));
        descMentionBuilder = mentionBuilder;

        RecyclerView mentionsList;
        // Marketplace groups show mention suggestions in gridTwo and others in gridOne, so only
        // one of the two lists receives the adapter.
        if (post.getGroupProfile().isMarketPlace()) {
            mentionsList = binding.gridTwo;
        } else {
            mentionsList = binding.gridOne;
        }
        mentionsList.setAdapter(this.adapterMentions);

        // Seeding the popup with the mentions already in the description keeps them known when the
        // user edits the text.
        ArrayList mentions = ActivityNavigator.extractMentions(post.getPostDescription());
        PopupClickListener popup = (PopupClickListener) this.descMentionBuilder.popup;
        popup.mentions = mentions;
        // All eight listeners share one class. The index from 0 to 7 selects which action runs for
        // each view.
        binding.subtitleText.setOnClickListener(new EditPostClickListener(this, 0));
        binding.captionText.setOnClickListener(new EditPostClickListener(this, 1));
        binding.summaryText.setOnClickListener(new EditPostClickListener(this, 2));
        binding.coverImage.setOnClickListener(new EditPostClickListener(this, 3));
        binding.detailCard.setOnClickListener(new EditPostClickListener(this, 4));
        binding.infoCard.setOnClickListener(new EditPostClickListener(this, 5));
        binding.titleText.setOnClickListener(new EditPostClickListener(this, 6));
        binding.detailText.setOnClickListener(new EditPostClickListener(this, 7));
    }

    /**
     * Receives each processed image. For PHOTO posts it is appended to the grid as a new item,
     * then either uploaded at once or queued behind an upload already in progress.
     */
    @Override
    public final void onImageReady(boolean isColored, Uri imageUri) {
        if (this.postType == PostTypes.PHOTO.getId()) {
            LikeUsersAdapter photos = this.adapterPhotos;
            ((ArrayList) photos.secondaryItems).add(imageUri);
            photos.notifyDataSetChanged();
        }

        if (this.isUploading) {
            QueueImageModel model = new QueueImageModel(imageUri);
            this.imageQueue.add(model);
        } else {
            // During an upload, detailText is hidden and loadingBar is shown. detailText also
            // carries click listener index 7, so that action cannot be tapped while the upload
            // runs.
            View updateButton = this.binding.detailText;
            updateButton.setVisibility(View.GONE);
            View progress = this.binding.loadingBar;
            progress.setVisibility(View.VISIBLE);
            // The flag is set before the upload starts, so any image arriving meanwhile goes to
            // imageQueue rather than starting a parallel upload.
            this.isUploading = true;
            // The upload is started through the presenter with the current auth token from
            // AuthUtils.
            this.presenter.uploadImage(this, imageUri, AuthUtils.getToken(this));
        }
    }

    /**
     * Processes each picked Uri in turn and passes each successful result to onImageReady.
     */
    @Override
    public final void onImagesSelected(ArrayList imageUris) {
        for (Uri uri : (ArrayList<Uri>) imageUris) {
            // The count is taken inside the loop, so images added earlier in the same loop count
            // toward the limit. For example, with 18 existing photos and three picks, the sums are
            // 18 and 19, so two are added. The third sees 20 and is skipped.
            final int newCount = ((ArrayList) this.adapterPhotos.secondaryItems).size();
            // At most 20 photos, counting new ones and those already on the post.
            if (((ArrayList) this.adapterPhotos.primaryItems).size() + newCount != 20) {
                // A null file means processing failed. An error message is shown and the loop
                // moves on to the next Uri, so one bad image does not stop the rest.
                final File file = DialogUtils.processImage(this, uri, true, 50);
                if (file == null) {
                    showMessage("", "Unable to process file", messageDuration, AlertStyle.ERROR);
                    continue;
                }
                // The processed local file is turned into a file Uri, which is what the photo
                // adapter and the upload receive.
                final Uri fileUri = Uri.fromFile(file);
                this.onImageReady(false, fileUri);
            }
        }
    }

    /**
     * Treats the received Uri as the chosen video and redraws the video controls and thumbnail
     * from it.
     */
    @Override
    public final void onImageUriReceived(Uri imageUri) {
        this.videoUri = imageUri;
        this.refreshVideoViews();
    }

    /**
     * Shows a cancelable success dialog. The dismiss listener is given the updated post and this
     * activity, so the follow-up work runs when the dialog closes by either button or cancel.
     */
    public final void showPostUpdated(Post postDetails) {
        final String title = "Success";
        final String message = "Post updated successfully";
        final String buttonText = "Done";
        final DialogButtonListener onButtonClick = new DialogButtonListener(11);
        final boolean cancelable = true;
        final PostEditDismissListener onDismiss = new PostEditDismissListener(postDetails, 0, this);
        DialogUtils.showAlertDialog(this, title, message, buttonText, onButtonClick, cancelable, onDismiss);
    }

    /**
     * Redraws the video section from videoUri. With a Uri, the add control is hidden, the delete
     * control and stroke are shown, and a new thumbnail is generated. Without one, the reverse
     * applies.
     */
    public final void refreshVideoViews() {
        View addVideo = this.binding.bannerImage;
        addVideo.setVisibility(this.videoUri == null ? View.VISIBLE : View.GONE);

        View deleteVideo = this.binding.infoCard;
        deleteVideo.setVisibility(this.videoUri != null ? View.VISIBLE : View.GONE);

        View stroke = this.binding.avatarImage;
        if (this.videoUri == null) {
            stroke.setVisibility(View.GONE);
        } else {
            stroke.setVisibility(View.VISIBLE);
        }

        Uri uri = this.videoUri;
        RequestBuilder request;
        // A thumbnail is only generated when a video Uri exists. Otherwise the request below loads
        // whatever videoThumbnail already holds.
        if (uri != null) {
            Bitmap bitmap;
            try {
                // From API 29 the thumbnail is made from a File at up to 1000 by 1000. Older
                // versions use the path-based overload.
                if (Build.VERSION.SDK_INT >= 29) {
                    String path = uri.getPath();
                    // A Uri without a path throws here. The exception is caught below, so the
                    // thumbnail becomes null instead of crashing the screen.
                    Objects.requireNonNull(path);
                    bitmap = ThumbnailUtils.createVideoThumbnail(new File(path), new Size(1000, 1000), null);
                } else {
                    String path = uri.getPath();
                    Objects.requireNonNull(path);
                    bitmap = ThumbnailUtils.createVideoThumbnail(path, 1);
                    // On older versions a null bitmap from the path-based call throws here, which
                    // also ends in the catch with a null thumbnail.
                    Objects.requireNonNull(bitmap);
                }
            } catch (Exception e) {
                Log.e("TAG", "Error while getting from " + e.getMessage());
                e.printStackTrace();
                bitmap = null;
            }

            // Stored even when null, so a failed generation replaces any previous thumbnail.
            this.videoThumbnail = bitmap;
            // Both branches load videoThumbnail. They differ only in the drawable resources passed
            // along the chain and in the extra call at the end of this one.
            request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).o(this.videoThumbnail).g(2131231184)).l(2131231184)).c();
        } else {
            request = (RequestBuilder) ((RequestBuilder) Glide.b(this).e(this).o(this.videoThumbnail).g(2131231065)).l(2131231065);
        }
        // The result goes into iconRight, the same view that onCreate fills with the server
        // thumbnail for an existing video post.
        request.into(this.binding.iconRight);
    }
}
