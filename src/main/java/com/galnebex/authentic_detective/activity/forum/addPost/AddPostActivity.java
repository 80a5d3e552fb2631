/*
 * Drives the screen for composing a post to the forum group passed in the launching intent,
 * switching among text, photo, poll and video sections. onCreate reads the group profile, asks
 * AddPostPresenter's API callbacks for brands or extra post properties when the group is premium
 * or a marketplace, wires adapters for photos, poll options, tags and mentions, and attaches click
 * handlers. Picked images go from onImagesSelected into onImageReady, which shows each one in the
 * photo grid or the current poll slot and hands it to the presenter. The isUploading flag and
 * imageQueue hold later images until uploadNextImage takes them in order.
 */
package com.galnebex.authentic_detective.activity.forum.addPost;

import collections.CollectionJoiner;

import app.adapters.BusinessAdapter;

import app.ui.binding.FormBinding;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ForumAdapter;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.y1_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import app.forum.addpost.PollOptionsAdapter;
import app.forum.addpost.TagSelectionAdapter;
import addpost.GroupView;
import app.forum.addpost.PostDismissListener;
import app.forum.addpost.PostTypeClickListener;
import app.forum.addpost.MentionActionListener;
import app.forum.addpost.SuggestionsDisplay;
import app.forum.addpost.ActivityCallbacks;
import app.forum.addpost.AddPostCallbacks;
import app.forum.addpost.ApiCallbacks;
import app.forum.addpost.BrandListTypeToken;
import app.forum.addpost.PostAdditionalPropertiesTypeToken;
import app.forum.addpost.AddPostPresenter;
import app.forum.addpost.PostView;
import app.forum.addpost.DatePickerListener;
import app.forum.addpost.ProfileSwitchHandler;

import app.ui2.MentionsAdapter;

import app.addbusiness.listeners.ActivityTextWatcher;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.download.AlertStyle;
import app.download.DialogButtonListener;
import app.download.DialogUtils;
import app.download.PairAssigner;

import api.ApiService;

import app.forum.PostActionDialogClickListener;

import app.review.IntentExtras;

import retrofit2.Call;

import network.ApiClient;

import clicks.ClickListener;
import app.ui.adapter.ClickHandler;

import popup.PopupClickListener;

import refs.UploadKey;

import mentions.ContactUsBinding;

import session.SessionHelper;

import auth.AuthUtils;


import navigation.ActivityNavigator;
import helpers.ImageLoader;

public final class AddPostActivity extends BaseImagePickerActivity implements PostView {
    public static final int DEFAULT_POST_INDEX = 0;
    public GroupProfile groupProfile = new GroupProfile();
    public FormBinding binding;
    public AddPostPresenter presenter;
    public ArrayList<Uri> photoUris = new ArrayList<>();
    public ArrayList<String> pollAnswers = new ArrayList<>();
    public ArrayList<Object> additionalItems = new ArrayList<>();
    public int postType = PostTypes.TEXT.getId();

    /**
     * Index of the poll option whose image is being picked; onImageReady writes the new image into
     * this slot.
     */
    public int pollPosition;
    /**
     * Chosen poll type, passed to showPollTypeDialog so its radio button is preselected; -1
     * preselects neither option.
     */
    public int pollSelection = -1;
    /**
     * Images waiting to upload while another one is in flight, served first in, first out by
     * uploadNextImage.
     */
    public final ArrayList<QueueImageModel> imageQueue = new ArrayList<>();
    /**
     * True from the moment an upload starts in onImageReady until uploadNextImage finds the queue
     * empty.
     */
    public boolean isUploading;
    public final DatePickerListener mentionPicker = new DatePickerListener(this, 0);

    public final ArrayList<Object> uploadedItems = new ArrayList<>();
    public ContactUsBinding mentionWatcher;
    public ForumAdapter adapterPhotos;
    public PollOptionsAdapter adapterPoll;
    public MentionsAdapter adapterMentions;
    public TagSelectionAdapter adapterFirst;
    public TagSelectionAdapter adapterSecond;
    public TagSelectionAdapter adapterThird;
    /**
     * Passed to showProfileSwitcherDialog; its default of 0 means no business is preselected.
     */
    public int selectedProfileId;

    public final Calendar calendar = Calendar.getInstance();
    public Uri videoUri;
    public Bitmap videoThumbnail;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Resources resources = getResources();
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.purewhite, null));
        Intent intent = getIntent();
        Serializable serializable;
        // On API 33 and later the extra is read through IntentExtras; on older versions the
        // untyped getSerializableExtra is used, and anything that is not a GroupProfile becomes
        // null.
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = IntentExtras.getGroupProfile(intent);
        } else {
            Serializable extra = intent.getSerializableExtra("GROUP_PROFILE_EXTRAS");
            serializable = extra instanceof GroupProfile ? extra : null;
        }
        groupProfile = (GroupProfile) serializable;
        // Falls back to an empty profile so the later isPremium and isMarketPlace calls never run
        // on null.
        if (groupProfile == null) {
            groupProfile = new GroupProfile();
        }
        presenter = new AddPostPresenter(this);

        // Premium groups load the brand list
        if (groupProfile.isPremium()) {
            // When offline, a warning is shown and no request is sent, so the brand data never
            // loads on this screen.
            boolean connected = NetworkUtils.isConnected(this);
            PostView view = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.WARNING);
            } else {
                ((BaseImagePickerActivity) view).showProgress();
                ApiService apiService = ApiClient.getService();
                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                // A missing session key defaults to an empty string, and the null check also
                // guards the call, so getBrands always gets a non-null key.
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<ArrayList<Brand>>> call = apiService.getBrands(sessionKey == null ? "" : sessionKey);
                // The type token supplies the generic response type that ApiCallbacks is given,
                // because the list's element type would otherwise be lost at runtime; code 0 tags
                // this as the brands request.
                Type type = new BrandListTypeToken().b;
                call.enqueue(new ApiCallbacks(presenter, type, 0));
            }
        }
        // Marketplace groups load the additional post properties
        if (groupProfile.isMarketPlace()) {
            boolean connected = NetworkUtils.isConnected(this);
            PostView view = presenter.view;
            if (!connected) {
                ((BaseImagePickerActivity) view).showMessage(2131951918, AlertStyle.WARNING);
            } else {
                ((BaseImagePickerActivity) view).showProgress();
                ApiService apiService = ApiClient.getService();
                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                Call<ApiResponse<ResponsePostAdditionalProperties>> call =
                        apiService.getRegionBrandCategories(sessionKey == null ? "" : sessionKey);
                Type type = new PostAdditionalPropertiesTypeToken().b;
                // Code 1 tags this as the additional-properties request, so the shared
                // ApiCallbacks class can tell the two responses apart.
                call.enqueue(new ApiCallbacks(presenter, type, 1));
            }
        }

        adapterPhotos = new ForumAdapter(
                new AddPostCallbacks(this, 0), 2
        );
        // Selected photos are laid out in a three-column grid.
        binding.listL0.setLayoutManager(new GridLayoutManager(this, 3));
        binding.listL0.setAdapter(adapterPhotos);

        adapterPoll = new PollOptionsAdapter();
        adapterPoll.listener = new AddPostCallbacks(this);
        // A new poll starts with two empty options: two null image slots, two empty texts and an
        // optionCount of 2, kept in step by index.
        adapterPoll.photoUris = ArrayUtils.toList(new Uri[]{null, null});
        adapterPoll.optionTexts = ArrayUtils.toList(new String[]{"", ""});
        adapterPoll.optionCount = 2;
        binding.listK0.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.listK0.setAdapter(adapterPoll);
        binding.listK0.setNestedScrollingEnabled(false);
        adapterPoll.pollEnabled = true;
        adapterPoll.reset();
        // The three tag lists get indexes 0, 1 and 2 so each adapter knows which list it serves.
        adapterFirst = new TagSelectionAdapter(DEFAULT_POST_INDEX);
        binding.listF0.setAdapter(adapterFirst);

        adapterSecond = new TagSelectionAdapter(1);
        binding.listG0.setAdapter(adapterSecond);

        adapterThird = new TagSelectionAdapter(2);
        binding.listH0.setAdapter(adapterThird);

        com.bumptech.glide.m_2 imageLoader = ImageLoader.load(this, StorageTypes.GROUP_PROFILE, groupProfile.getProfilePic(), R.drawable.app_logo_bg);
        // ImageLoader.load can return null, and then the group picture is left unset instead of
        // failing.
        if (imageLoader != null) {
            imageLoader.E(binding.imageM);
        }
        binding.textM0.setText(groupProfile.getGroupName());

        // layoutR and containerS appear for premium or marketplace groups, while containerT and
        // containerU appear only for marketplace groups.
        binding.layoutR.setVisibility(groupProfile.isPremium() || groupProfile.isMarketPlace() ? View.VISIBLE : View.GONE);
        binding.containerS.setVisibility(groupProfile.isPremium() || groupProfile.isMarketPlace() ? View.VISIBLE : View.GONE);
        binding.containerT.setVisibility(groupProfile.isMarketPlace() ? View.VISIBLE : View.GONE);
        binding.containerU.setVisibility(groupProfile.isMarketPlace() ? View.VISIBLE : View.GONE);

        // Marketplace groups never show the anonymous toggle; other groups show it only when
        // anonymous posting is enabled in DataRack.
        if (groupProfile.isMarketPlace()){
            binding.switchToggle.setVisibility(View.GONE);
        } else {
            binding.switchToggle.setVisibility(DataRack.INSTANCE.getAnonymousPosting().isEnabled() ? View.VISIBLE : View.GONE);
        }

        // Every screen starts as a text post, which hides the photo, poll and video sections.
        showPostTypeSection(postType = PostTypes.TEXT.getId());

        SharedPreferences sp = SessionHelper.getPrefs(this);
        // The switcher opens only when the preference flag is set and at least one business is a
        // verified seller; break makes sure it opens once even if several qualify.
        if (sp.getBoolean("SHOULD_SHOW_PROFILE_SWITCHER", false)) {
            ArrayList<Business> businessList = SessionHelper.getBusinessList(
                    this
            );
            if (!businessList.isEmpty()) {
                Iterator<Business> it = businessList.iterator();
                while (it.hasNext()) {
                    if (it.next().isVerifiedSeller()) {
                        showProfileSwitcherDialog(selectedProfileId, true);
                        break;
                    }
                }
            }
        }
        // The mention watcher works on the main input field and allows up to 10 mentions.
        mentionWatcher = new ContactUsBinding(binding.inputField);
        mentionWatcher.listener = new SuggestionsDisplay(this, 0);
        mentionWatcher.dismissListener = new SuggestionsDisplay(this, 0);
        mentionWatcher.maxMentions = 10;

        adapterMentions = new MentionsAdapter(new AddPostCallbacks(this, 1), 0);

        ((PopupClickListener) mentionWatcher.popup).listener = new ActivityCallbacks(0, this);

        ((EditText) mentionWatcher.editText).addTextChangedListener(new ActivityTextWatcher(7, this.mentionWatcher));
        ((EditText) mentionWatcher.editText).setOnClickListener(
                new ClickListener(9, this.mentionWatcher));

        // Marketplace groups use a different layout, so the suggestions list goes into recyclerJ0
        // there and recyclerI0 otherwise.
        if (groupProfile.isMarketPlace()) {
            binding.recyclerJ0.setAdapter(adapterMentions);
        }else {
            binding.recyclerI0.setAdapter(adapterMentions);
        }

        // Each clickable view gets a GroupView with its own code from 0 to 13, and GroupView uses
        // that code to choose its action.
        binding.textI.setOnClickListener(new GroupView(this, 0));
        binding.textJ.setOnClickListener(new GroupView(this, 5));
        binding.textK.setOnClickListener(new GroupView(this, 6));
        binding.imageY.setOnClickListener(new GroupView(this, 7));
        binding.imageD0.setOnClickListener(new GroupView(this, 8));
        binding.imageC0.setOnClickListener(new GroupView(this, 9));
        binding.imageA0.setOnClickListener(new GroupView(this, 10));
        binding.imageE.setOnClickListener(new GroupView(this, 11));
        binding.textH.setOnClickListener(new GroupView(this, 12));
        binding.cardE0.setOnClickListener(new GroupView(this, 13));
        binding.cardV.setOnClickListener(new GroupView(this, 1));
        binding.textC.setOnClickListener(new GroupView(this, 2));
        binding.textF.setOnClickListener(new GroupView(this, 3));
        binding.textG.setOnClickListener(new GroupView(this, 4));

    }

    /**
     * Shows a two-choice dialog that picks the poll type; pollType sets which radio button is
     * preselected.
     */
    public final void showPollTypeDialog(int pollType) {
        PostTypeClickListener listener = new PostTypeClickListener(
                this, 1
        );
        Dialog postDialog = new Dialog(this);
        postDialog.setContentView(R.layout.poll_post_type_dialog);
        Window window = postDialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the transparent
            // background lets the layout's own shape show.
            window.setLayout(-1, -2);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back presses and taps outside do nothing, so the dialog is left only through its radio
        // buttons, whose listeners are given the dialog.
        postDialog.setCancelable(false);
        RadioButton checkedButton;
        // pollType 0 preselects the text poll and 1 the picture poll; any other value,
        // such as the initial -1, leaves both options unchecked.
        if (pollType == DEFAULT_POST_INDEX) {
            checkedButton = postDialog.findViewById(R.id.rb_single);
            checkedButton.setChecked(true);
        } else if (pollType == 1) {
            checkedButton = postDialog.findViewById(R.id.rb_multi);
            checkedButton.setChecked(true);
        }
        RadioButton radioButtonSingle = postDialog.findViewById(R.id.rb_single);
        radioButtonSingle.setOnClickListener(new DialogButtonListener(listener, postDialog, 7));
        RadioButton radioButtonMulti = postDialog.findViewById(R.id.rb_multi);
        radioButtonMulti.setOnClickListener(new DialogButtonListener(postDialog, listener, 8));
        postDialog.show();
    }

    @Override
    public final void onImageReady(boolean isCaptured, Uri uri) {
        if (postType == PostTypes.PHOTO.getId()) {
            adapterPhotos.getItems().add(uri);
            // The list is trimmed through CollectionJoiner.takeFirst with a limit of 20, the same
            // cap that onImagesSelected checks.
            adapterPhotos.items = new ArrayList<>(CollectionJoiner.takeFirst((ArrayList) adapterPhotos.items, 20));
            adapterPhotos.d();
        }else if (postType == PostTypes.POLL.getId()) {
            adapterPoll.photoUris.set(pollPosition, uri);
            adapterPoll.notifyItemChanged(pollPosition);
        }
        // Only one upload runs at a time. While busy, the image waits in imageQueue; otherwise
        // textG is swapped for the progress view and the presenter starts the upload.
        if (isUploading){
            imageQueue.add(new QueueImageModel(uri));
        }else {
            binding.textG.setVisibility(View.GONE);
            binding.progressO.setVisibility(View.VISIBLE);
            this.isUploading=true;
            presenter.pickImages(this, uri, AuthUtils.getLifecycleScope(this));
        }
    }

    @Override
    public final void onImageUriReceived(Uri imageUri) {
        videoUri = imageUri;
        updateVideoPreview();
    }

    @Override
    public final void onImagesSelected(ArrayList<Uri> list) {
        Iterator<Uri> it = list.iterator();
        while (it.hasNext()) {
            Uri image = it.next();
            // The check is redone for each image because onImageReady grows the photo list; once
            // it holds exactly 20, the remaining images are skipped.
            boolean shortCondition=adapterPhotos.getItems().size() != 20;
            if (shortCondition) {
                File imageFile = DialogUtils.getFileFromUri(this, image, false, 12);
                if (imageFile == null) {
                    showSnackbar("", "Unable to process file", messageDuration, AlertStyle.ERROR);
                }else {
                    Uri uri = Uri.fromFile(imageFile);
                    onImageReady(false, uri);
                }
            }
        }
    }

    /**
     * Picking the current type again does nothing, except for a poll, which reopens the poll-type
     * dialog. Leaving a text post switches at once, while leaving any other type first asks for
     * confirmation.
     */
    public final void selectPostType(PostTypes types) {
        int id = types.getId();
        if (id != postType) {
            if (postType == PostTypes.TEXT.getId()) {
                showPostTypeSection(types.getId());
            } else {
                // The listener carries the target type, so the switch can go ahead after the user
                // confirms.
                DialogUtils.showConfirmDialog(DialogUtils.INSTANCE, this, "Change Post Type",
                        "Some of your post will be deleted if you continue.", "Continue",
                        "Cancel", new PostActionDialogClickListener(this, types, 2), null, false, 64);
            }
        } else if (types == PostTypes.POLL) {
            showPollTypeDialog(pollSelection);
        }
    }

    // Uploads the next queued image, or restores the post button once the queue is empty
    public final void uploadNextImage() {
        // With nothing queued, the upload flag is cleared and textG comes back in place of the
        // progress view.
        if (imageQueue.isEmpty()) {
            isUploading = false;
            binding.textG.setVisibility(View.VISIBLE);
            binding.progressO.setVisibility(View.GONE);
        } else {
            // The head of the queue is handed to the presenter and then removed, so images upload
            // in the order they were picked.
            presenter.pickImages(this, imageQueue.get(0).getImage(), AuthUtils.getLifecycleScope(this));
            imageQueue.remove(0);
        }
    }

    /**
     * Clears an image from the current section and then moves the upload queue on.
     */
    public final void removeMedia(Uri uri) {
        if (postType == PostTypes.PHOTO.getId()) {
            adapterPhotos.removeImage(uri);
        } else if (postType == PostTypes.POLL.getId()) {
            try {
                // If the uri is not among the poll images, indexOf returns -1 and set throws, and
                // the catch leaves the poll unchanged. A found slot is set to Uri.EMPTY, so the
                // option list keeps its length.
                int index = adapterPoll.photoUris.indexOf(uri);
                adapterPoll.photoUris.set(index, Uri.EMPTY);
                adapterPoll.notifyItemChanged(index);
            } catch (Exception ignored) {
            }
        }
        // Runs for every post type, so removing an image also starts the next queued upload or
        // ends the uploading state.
        uploadNextImage();
    }

    public final void showSuccessDialog(String message) {
        // The text depends only on whether the group holds posts for approval; PostDismissListener
        // runs when the dialog closes.
        DialogUtils.showResultDialog(
                this,
                "Success",
                groupProfile.isPendingPost() ? "Post sent to admin for approval" : "Post uploaded successfully",
                "Done",
                new app.addbusiness.listeners.DialogButtonListener(10),
                true,
                new PostDismissListener(this, 0)
        );
    }

    /**
     * Stores the new type and shows only its section; a text post hides all three.
     */
    public final void showPostTypeSection(int newPostType) {
        this.postType = newPostType;
        binding.frameZ.setVisibility(newPostType == PostTypes.PHOTO.getId() ? View.VISIBLE : View.GONE);
        binding.frameB0.setVisibility(newPostType == PostTypes.POLL.getId() ? View.VISIBLE : View.GONE);
        binding.cardE0.setVisibility(newPostType == PostTypes.VIDEO.getId() ? View.VISIBLE : View.GONE);
    }

    /**
     * Without a video, the add placeholder shows and the preview card and imageB are hidden; with
     * one, the reverse.
     */
    public final void updateVideoPreview() {
        binding.imageD.setVisibility(videoUri == null ? View.VISIBLE : View.GONE);
        binding.cardV.setVisibility(videoUri != null ? View.VISIBLE : View.GONE);
        binding.imageB.setVisibility(videoUri != null ? View.VISIBLE : View.GONE);
        com.bumptech.glide.m_2 request;
        if (videoUri != null) {
            try {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // Reads a representative frame of the video as the thumbnail; on any failure the
                // thumbnail is null and a short toast is shown.
                mediaMetadataRetriever.setDataSource(this, videoUri);
                videoThumbnail = mediaMetadataRetriever.getFrameAtTime();
            } catch (Exception unused) {
                videoThumbnail = null;
                Toast.makeText(this, "Error retrieving bitmap", 0).show();
            }
            // The chosen drawable is passed to both g and l of the request.
            int i = R.drawable.app_logo_bg;
            request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(this)
                    .e(this).o(videoThumbnail).g(i)).l(i)).c();
        } else {
            int i2 = R.drawable.ic_image_placeholder;
            request = (com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.b(this).e(this).o(videoThumbnail)
                    .g(i2)).l(i2);
        }
        request.E(binding.imageN);
    }

    /**
     * Opens a business picker whose Apply and Skip buttons report to ProfileSwitchHandler, which
     * is built with the last flag.
     */
    public final void showProfileSwitcherDialog(int selectedPostIndex, boolean last) {
        // An index of 0 becomes null, so the adapter gets no preselected business; onCreate passes
        // the default selectedProfileId of 0, so nothing is preselected there.
        Integer selectedId = selectedPostIndex == 0 ? null : Integer.valueOf(selectedPostIndex);
        ProfileSwitchHandler listener = new ProfileSwitchHandler(last, this);
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.dialog_business_switcher);
        if (window != null) {
            window.setLayout(-1, -2);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(false);
        // Two holders that PairAssigner fills from the adapter and the Apply handler reads; only
        // the type holder starts as an empty string.
        UploadKey selectedBusinessId = new UploadKey();
        UploadKey selectedBusinessType = new UploadKey();
        selectedBusinessType.value = "";
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_business);
        BusinessAdapter adapter = new BusinessAdapter(
                this,
                selectedId,
                new PairAssigner(selectedBusinessId, selectedBusinessType)
        );
        recyclerView.setAdapter(adapter);
        ATextView aTextView = (ATextView) dialog.findViewById(R.id.btnApply);
        // Apply gets the dialog and both holders, so the chosen business id and type reach
        // ProfileSwitchHandler.
        aTextView.setOnClickListener(new ClickHandler(listener, selectedBusinessId, selectedBusinessType, dialog, 1));
        ATextView aTextView2 = (ATextView) dialog.findViewById(R.id.btnSkip);
        aTextView2.setOnClickListener(new y1_2(listener, 9, dialog));
        dialog.show();
    }

}
