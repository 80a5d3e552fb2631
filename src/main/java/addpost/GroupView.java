/*
 * Dispatches clicks from the add-post screen to one of fourteen behaviours, chosen by the action
 * number fixed when the listener is built. Most branches are short: they open a brand, category or
 * country selector, clear the chosen video, add a poll option row, open a date picker, switch the
 * post type, go back, switch profile or open the video picker. Action 4 is the submit path. It
 * checks the tag choices the group requires, splits the description's mentions into user and
 * business ids, and fills an AddPostBuilder. It then branches on the activity's postType into a
 * text, photo, video, text-poll or image-poll submission. Each branch reads and changes state held
 * on the activity (binding, presenter, the tag, photo and poll adapters, uploadedItems, videoUri),
 * so a click before those late-set fields are assigned ends in an exception.
 */
package addpost;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import checks.NullChecks;
import navigation.ActivityNavigator;
import helpers.ImageLoader;
import text.FieldText;
import collections.CollectionJoiner;
import text.StringUtils;
import app.ui.binding.FormBinding;
import app.authenticate.listeners.ForumAdapter;
import app.ui.launchers.BaseImagePickerActivity;
import app.upload.Uploader;
import utils.ArrayUtils;
import network.NetworkUtils;
import auth.AuthUtils;
import app.download.AlertStyle;
import mentions.ContactUsBinding;
import app.forum.addpost.AddPostPresenter;
import app.forum.addpost.PollOptionsAdapter;
import app.forum.addpost.PostView;
import app.forum.addpost.TagListCallback;
import app.forum.addpost.TagSelectionAdapter;
import app.forum.addpost.VideoThumbnailUploadCallback;
import app.forum.addpost.VideoUploadCallback;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.builders.AddPostBuilder;
import com.galnebex.authentic_detective.model.builders.PollBuilder;
import com.galnebex.authentic_detective.model.builders.VideoUploadBuilder;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

// Click handler shared by the add-post screen's buttons; action selects which button it serves.
public final class GroupView implements View.OnClickListener {
    /**
     * Screen whose fields every branch reads or changes; the listener holds no state of its own
     * beyond this reference and the action.
     */
    public final AddPostActivity activity;
    /**
     * Set once in the constructor. Values 0 to 12 each pick a named branch; any other value,
     * negative ones included, falls to the default branch and opens the video picker.
     */
    public final int action;

    /**
     * One instance is made per button, so several listeners can share the same activity and differ
     * only in action.
     */
    public GroupView(AddPostActivity addPostActivity, int action) {
        this.action = action;
        this.activity = addPostActivity;
    }

    /**
     * Reads the action and activity into locals, then runs exactly one switch branch and returns.
     * No branch loops back or falls through into another. Validation failures show an error
     * message through the presenter's view and return without submitting.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        // Starts empty and is replaced only in the poll branches, and only when a country with a
        // non-null id is selected. A poll in a marketplace group without a country therefore sends
        // an empty region id.
        String regionId = "";
        AddPostActivity addPostActivity = this.activity;
        switch (action) {
            // Opens the brand tag selector. It passes the activity's photoUris list, the items
            // currently held by the first tag adapter and a TagListCallback built with 0; cases 5
            // and 6 build the same callback with 1 and 2.
            case 0: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                ArrayList brandList = addPostActivity.photoUris;
                TagSelectionAdapter tagSelectionAdapter = addPostActivity.adapterFirst;
                if (tagSelectionAdapter != null) {
                    ImageLoader.openTagSelector(addPostActivity, brandList, tagSelectionAdapter.items, false, null, new TagListCallback(addPostActivity, 0));
                    return;
                } else {
                    // If this call returns, the following throw null still ends the click with a
                    // NullPointerException. The same pair guards every late-set field read below,
                    // so a missing adapter, binding or presenter never lets a branch continue.
                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                    throw null;
                }
            }

            // Clears the video and its thumbnail together, then refreshes the preview. After this,
            // a video submit stops with "Please select a video" until a new video is picked.
            case 1: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.videoUri = null;
                addPostActivity.videoThumbnail = null;
                addPostActivity.updateVideoPreview();
                return;
            }

            // Appends one empty option text and one null photo, so optionTexts and photoUris stay
            // the same length and index-aligned. The image-poll submit depends on that alignment
            // when it pairs texts with upload ids. Until they are filled in, the empty text fails
            // "Please enter all options" and the null photo fails "Please select all images".
            case 2: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                PollOptionsAdapter pollOptionsAdapter = addPostActivity.adapterPoll;
                if (pollOptionsAdapter != null) {
                    pollOptionsAdapter.optionTexts.add("");
                    pollOptionsAdapter.photoUris.add(null);
                    // The old count is the position of the new row. With two options, the row is
                    // inserted at position 2 and the count becomes 3, which matches the list
                    // lengths after the two adds above.
                    int length = pollOptionsAdapter.optionCount;
                    pollOptionsAdapter.optionCount = length + 1;
                    pollOptionsAdapter.notifyItemRangeInserted(length, 1);
                    FormBinding formBinding2 = addPostActivity.binding;
                    if (formBinding2 != null) {
                        // Values 0 and 8 are View.VISIBLE and View.GONE. Going from five options
                        // to six hides the add button, so this branch cannot be reached again
                        // through it until the button is shown elsewhere.
                        View btnAddOptions = formBinding2.textC;
                        NullChecks.checkNotNullExpressionValue(btnAddOptions, "btnAddOptions");
                        // At most six poll options can be added
                        btnAddOptions.setVisibility(pollOptionsAdapter.optionCount < 6 ? 0 : 8);
                        return;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                throw null;
            }

            // Opens a date picker preset to the activity's calendar. Calendar fields 1, 2 and 5
            // are YEAR, MONTH (zero-based) and DAY_OF_MONTH. The chosen date goes to the
            // activity's mentionPicker listener, not to this class.
            case 3: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                Calendar calendar = addPostActivity.calendar;
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                new DatePickerDialog(addPostActivity, addPostActivity.mentionPicker, year, month, day).show();
                return;
            }

            // Submit path. It requires the presenter and all three tag adapters before any check
            // runs. It validates tags by group kind and collects mentions. It then fills an
            // AddPostBuilder and dispatches on postType, and every failed check shows a message
            // and returns.
            case 4: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                AddPostPresenter addPostPresenter = addPostActivity.presenter;
                if (addPostPresenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                TagSelectionAdapter tagSelectionAdapter2 = addPostActivity.adapterFirst;
                if (tagSelectionAdapter2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                    throw null;
                }
                ArrayList brands = tagSelectionAdapter2.items;
                TagSelectionAdapter tagSelectionAdapter3 = addPostActivity.adapterThird;
                if (tagSelectionAdapter3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                    throw null;
                }
                ArrayList locations = tagSelectionAdapter3.items;
                TagSelectionAdapter tagSelectionAdapter4 = addPostActivity.adapterSecond;
                if (tagSelectionAdapter4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                    throw null;
                }
                ArrayList categories = tagSelectionAdapter4.items;
                // These flags drive only the tag validation just below; the builder code later
                // asks the group profile again instead of reusing them.
                boolean isPremium = addPostActivity.groupProfile.isPremium();
                boolean isMarketPlace = addPostActivity.groupProfile.isMarketPlace();
                NullChecks.checkNotNullParameter(brands, "brands");
                NullChecks.checkNotNullParameter(locations, "location");
                NullChecks.checkNotNullParameter(categories, "category");
                // Groups that are neither premium nor marketplace skip all tag checks. A
                // premium-only group needs a brand. A marketplace group needs brand, location and
                // category, checked in that order. For example, a premium group with a brand but
                // no location passes.
                if (isMarketPlace || isPremium) {
                    if (brands.isEmpty()) {
                        PostView postView = addPostPresenter.view;
                        String message = "Please select brand";
                        ((BaseImagePickerActivity) postView).showDefaultMessage(message, AlertStyle.ERROR);
                        return;
                    }
                    if (locations.isEmpty() && isMarketPlace) {
                        ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage("Please select location", AlertStyle.ERROR);
                        return;
                    }
                    if (categories.isEmpty() && isMarketPlace) {
                        ((BaseImagePickerActivity) addPostPresenter.view).showDefaultMessage("Please select category", AlertStyle.ERROR);
                        return;
                    }
                }
                // Every later step reads the form through binding, so a missing binding stops the
                // submit here, after the tag checks have passed.
                FormBinding formBinding3 = addPostActivity.binding;
                if (formBinding3 != null) {
                    String description = String.valueOf(formBinding3.inputField.getText());
                    // Mentions are copied into a fresh list, so the split below works on a
                    // snapshot taken at this moment.
                    ArrayList mentionedUsers = new ArrayList();
                    ContactUsBinding contactUsBinding = addPostActivity.mentionWatcher;
                    if (contactUsBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("descMentionBuilder");
                        throw null;
                    }
                    mentionedUsers.addAll(contactUsBinding.getMentions());
                    ArrayList<String> userIds = new ArrayList<>();
                    ArrayList<String> businessIds = new ArrayList<>();
                    // Users whose type equals "business" contribute their business id to
                    // businessIds. Every other mention contributes its user id to userIds, keeping
                    // the two id lists separate for the builder.
                    Iterator iterator = mentionedUsers.iterator();
                    while (iterator.hasNext()) {
                        MentionableUser mentionableUser = (MentionableUser) iterator.next();
                        if (NullChecks.areEqual(mentionableUser.getUserType(), "business")) {
                            businessIds.add(mentionableUser.getBusinessID());
                        } else {
                            userIds.add(mentionableUser.getId());
                        }
                    }
                    // Mention replacement runs only on non-empty text. The rewritten text becomes
                    // the builder's description, while the simple description is read again from
                    // the field in raw form, so the builder carries both.
                    if (description.length() > 0) {
                        ContactUsBinding contactUsBinding2 = addPostActivity.mentionWatcher;
                        if (contactUsBinding2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("descMentionBuilder");
                            throw null;
                        }
                        description = ActivityNavigator.replaceMentions(description, contactUsBinding2.getMentions());
                    }
                    // The builder is filled for every post type. Only the text and photo paths
                    // submit it directly; the video path hands it to the upload callbacks, and the
                    // poll paths build a PollBuilder instead, reusing only description and
                    // userIds.
                    AddPostBuilder addPostBuilder = new AddPostBuilder();
                    addPostBuilder.setGroupID(addPostActivity.groupProfile.getID());
                    addPostBuilder.setDescription(description);
                    FormBinding formBinding4 = addPostActivity.binding;
                    if (formBinding4 != null) {
                        addPostBuilder.setSimpleDesc(String.valueOf(formBinding4.inputField.getText()));
                        addPostBuilder.setMentionUsers(userIds);
                        addPostBuilder.setMentionBusinesses(businessIds);
                        FormBinding formBinding5 = addPostActivity.binding;
                        if (formBinding5 != null) {
                            // The anonymous flag is taken from the switch as a boolean. The poll
                            // builders below store the same switch as 1 or 0.
                            addPostBuilder.setAnonymous(formBinding5.switchToggle.isChecked());
                            addPostBuilder.setBusinessID(addPostActivity.selectedProfileId);
                            // Premium groups send the first selected brand's id, or 0 when none is
                            // selected. A group that is both premium and marketplace sets the same
                            // brand id again in the marketplace block.
                            if (addPostActivity.groupProfile.isPremium()) {
                                TagSelectionAdapter tagSelectionAdapter5 = addPostActivity.adapterFirst;
                                if (tagSelectionAdapter5 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                    throw null;
                                }
                                Brand brand = (Brand) CollectionJoiner.firstOrNull(tagSelectionAdapter5.items);
                                addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                            }
                            // Marketplace groups send the first selected brand, category and
                            // country. Each falls back to 0 when nothing is selected, although the
                            // checks above already required all three for marketplace groups.
                            if (addPostActivity.groupProfile.isMarketPlace()) {
                                TagSelectionAdapter tagSelectionAdapter6 = addPostActivity.adapterFirst;
                                if (tagSelectionAdapter6 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                    throw null;
                                }
                                Brand brand2 = (Brand) CollectionJoiner.firstOrNull(tagSelectionAdapter6.items);
                                addPostBuilder.setBrandID(brand2 != null ? brand2.getID() : 0);
                                TagSelectionAdapter tagSelectionAdapter7 = addPostActivity.adapterSecond;
                                if (tagSelectionAdapter7 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                    throw null;
                                }
                                Category category = (Category) CollectionJoiner.firstOrNull(tagSelectionAdapter7.items);
                                String categoryId;
                                // A missing category or category id becomes "0" and parses to 0.
                                // An id such as "15" parses to 15. Integer.parseInt throws
                                // NumberFormatException for text that is not a decimal integer.
                                addPostBuilder.setCategoryID(Integer.parseInt((category == null || (categoryId = category.getCategoryID()) == null) ? "0" : categoryId));
                                TagSelectionAdapter tagSelectionAdapter8 = addPostActivity.adapterThird;
                                if (tagSelectionAdapter8 == null) {
                                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                    throw null;
                                }
                                Country country = (Country) CollectionJoiner.firstOrNull(tagSelectionAdapter8.items);
                                // A country whose id is null gives the same region 0 as no country
                                // at all.
                                Integer countryId = country != null ? country.getId() : null;
                                addPostBuilder.setRegionId(countryId != null ? countryId.intValue() : 0);
                            }
                            // Text posts take the final else branch. Photo, video and poll each
                            // have their own branch. Any other postType value reaches a plain
                            // return, so nothing is submitted.
                            int postType = addPostActivity.postType;
                            if (postType != PostTypes.TEXT.getId()) {
                                if (postType == PostTypes.PHOTO.getId()) {
                                    AddPostPresenter addPostPresenter2 = addPostActivity.presenter;
                                    if (addPostPresenter2 != null) {
                                        FormBinding formBinding6 = addPostActivity.binding;
                                        if (formBinding6 != null) {
                                            // The photo path validates with its own read of the
                                            // input field through FieldText.textOf. It checks the
                                            // description first, then that at least one photo is
                                            // in the photo adapter.
                                            String photoDescription = FieldText.textOf(formBinding6.inputField);
                                            ForumAdapter forumAdapter = addPostActivity.adapterPhotos;
                                            if (forumAdapter != null) {
                                                ArrayList<Uri> items = forumAdapter.getItems();
                                                NullChecks.checkNotNullParameter(photoDescription, "description");
                                                NullChecks.checkNotNullParameter(items, "images");
                                                if (ActivityNavigator.isBlank(photoDescription)) {
                                                    ((BaseImagePickerActivity) addPostPresenter2.view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                                                    return;
                                                }
                                                if (items.isEmpty()) {
                                                    ((BaseImagePickerActivity) addPostPresenter2.view).showDefaultMessage("Please select post image", AlertStyle.ERROR);
                                                    return;
                                                }
                                                // Each photo uri is matched against uploadedItems,
                                                // and only photos with a finished upload add their
                                                // uuid. Photos still uploading are left out without
                                                // a message. For example, three photos with two
                                                // uploads done send two image ids.
                                                ArrayList<String> imageIds = new ArrayList<>();
                                                ForumAdapter forumAdapter2 = addPostActivity.adapterPhotos;
                                                if (forumAdapter2 != null) {
                                                    Iterator<Uri> photoIterator = forumAdapter2.getItems().iterator();
                                                    while (photoIterator.hasNext()) {
                                                        Uri photoUri = photoIterator.next();
                                                        // Look up the uploaded image that belongs to this photo
                                                        Iterator uploadedIterator = addPostActivity.uploadedItems.iterator();
                                                        Object match;
                                                        // Linear search that keeps the first upload whose
                                                        // uri equals the photo. The cost grows as photos
                                                        // times uploads, and when duplicate uris exist, the
                                                        // earlier upload wins.
                                                        while (true) {
                                                            if (uploadedIterator.hasNext()) {
                                                                Object candidate = uploadedIterator.next();
                                                                if (NullChecks.areEqual(((UploadedImagesModel) candidate).getUri(), photoUri)) {
                                                                    match = candidate;
                                                                    break;
                                                                }
                                                            } else {
                                                                match = null;
                                                                break;
                                                            }
                                                        }
                                                        UploadedImagesModel uploadedImagesModel = (UploadedImagesModel) match;
                                                        if (uploadedImagesModel != null) {
                                                            imageIds.add(uploadedImagesModel.getUuid());
                                                        }
                                                    }
                                                    // The presenter is read again into the outer
                                                    // variable because the shared submitPost call at the
                                                    // end of the branch uses that variable for both text
                                                    // and photo posts.
                                                    addPostBuilder.setImages(imageIds);
                                                    addPostPresenter = addPostActivity.presenter;
                                                    if (addPostPresenter == null) {
                                                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                                                        throw null;
                                                    }
                                                } else {
                                                    NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                } else if (postType == PostTypes.VIDEO.getId()) {
                                    // The video path requires a chosen video. It saves the
                                    // thumbnail bitmap to a uri, checks the network, shows loading
                                    // and starts the upload; submission then continues inside the
                                    // upload callbacks, not in this method.
                                    AddPostPresenter addPostPresenter3 = addPostActivity.presenter;
                                    if (addPostPresenter3 != null) {
                                        Uri uri = addPostActivity.videoUri;
                                        if (uri == null) {
                                            ((BaseImagePickerActivity) addPostPresenter3.view).showDefaultMessage("Please select a video", AlertStyle.ERROR);
                                            return;
                                        }
                                        // saveBitmap may give null, for example when no thumbnail
                                        // exists after case 1 cleared it. A null result selects
                                        // the direct video upload below.
                                        Uri thumbnailUri = addPostActivity.saveBitmap(addPostActivity.videoThumbnail);
                                        LifecycleCoroutineScopeImpl lifecycleScope = AuthUtils.getLifecycleScope(addPostActivity);
                                        PostView postView = addPostPresenter3.view;
                                        // The network is checked before loading is shown, so an
                                        // offline attempt leaves the screen interactive and shows
                                        // the resource message as an error.
                                        if (!NetworkUtils.isNetworkAvailable(addPostActivity)) {
                                            ((BaseImagePickerActivity) postView).showMessage(2131951918, AlertStyle.ERROR);
                                            return;
                                        }
                                        ((BaseImagePickerActivity) postView).showLoading2();
                                        if (thumbnailUri == null) {
                                            // Without a thumbnail, the video uploads straight away
                                            // with VideoUploadCallback holding the presenter and
                                            // builder. The method returns at once, and the post is
                                            // submitted, if at all, when that callback runs.
                                            Uploader.upload(addPostActivity, uri, StorageTypes.POST_MEDIA, new VideoUploadCallback(addPostPresenter3, addPostBuilder, addPostActivity, 0), true, lifecycleScope);
                                            new VideoUploadBuilder(uri, StorageTypes.POST_MEDIA);
                                            return;
                                        } else {
                                            // Upload the thumbnail first; the callback then uploads the video
                                            Uploader.upload(addPostActivity, thumbnailUri, StorageTypes.VIDEO_THUMBNAIL, new VideoThumbnailUploadCallback(addPostPresenter3, addPostBuilder, addPostActivity, uri, lifecycleScope, 0), false, lifecycleScope);
                                            return;
                                        }
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                } else if (postType == PostTypes.POLL.getId()) {
                                    // A pollSelection of 0 builds a text-only poll. Any other
                                    // value falls through to the image-poll code after this block.
                                    if (addPostActivity.pollSelection == 0) {
                                        // Poll whose options are text only
                                        AddPostPresenter textPollPresenter = addPostActivity.presenter;
                                        if (textPollPresenter == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                                            throw null;
                                        }
                                        FormBinding textPollBinding = addPostActivity.binding;
                                        if (textPollBinding == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Text-poll checks run in this order: blank description,
                                        // any option exactly equal to "", blank ending date. An
                                        // option holding only spaces is not "" and passes the
                                        // option check.
                                        String textPollDescription = FieldText.textOf(textPollBinding.inputField);
                                        PollOptionsAdapter textOptionsAdapter = addPostActivity.adapterPoll;
                                        if (textOptionsAdapter == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                                            throw null;
                                        }
                                        ArrayList<String> textOptions = textOptionsAdapter.optionTexts;
                                        FormBinding textDateBinding = addPostActivity.binding;
                                        if (textDateBinding == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String textEndingDate = textDateBinding.textF.getText().toString();
                                        NullChecks.checkNotNullParameter(textPollDescription, "description");
                                        NullChecks.checkNotNullParameter(textOptions, "options");
                                        NullChecks.checkNotNullParameter(textEndingDate, "endingDate");
                                        if (ActivityNavigator.isBlank(textPollDescription)) {
                                            ((BaseImagePickerActivity) textPollPresenter.view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                                            return;
                                        }
                                        if (textOptions.contains("")) {
                                            ((BaseImagePickerActivity) textPollPresenter.view).showDefaultMessage("Please enter all options", AlertStyle.ERROR);
                                            return;
                                        }
                                        if (ActivityNavigator.isBlank(textEndingDate)) {
                                            ((BaseImagePickerActivity) textPollPresenter.view).showDefaultMessage("Please enter a valid ending date", AlertStyle.ERROR);
                                            return;
                                        }
                                        // The poll's description is the mention-rewritten text
                                        // from the shared step. The simple description is read raw
                                        // from the field again, matching how AddPostBuilder was
                                        // filled.
                                        PollBuilder textPollBuilder = new PollBuilder();
                                        textPollBuilder.setDescription(description);
                                        FormBinding simpleDescBinding = addPostActivity.binding;
                                        if (simpleDescBinding == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        textPollBuilder.setSimpleDesc(String.valueOf(simpleDescBinding.inputField.getText()));
                                        textPollBuilder.setGroupId(addPostActivity.groupProfile.getID());
                                        FormBinding anonymousBinding = addPostActivity.binding;
                                        if (anonymousBinding == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The anonymous switch is stored as 1 or 0 here, because
                                        // PollBuilder takes a number where AddPostBuilder took a
                                        // boolean.
                                        textPollBuilder.setAnonymous(anonymousBinding.switchToggle.isChecked() ? 1 : 0);
                                        FormBinding endingDateBinding = addPostActivity.binding;
                                        if (endingDateBinding == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        textPollBuilder.setPollEndingDate(endingDateBinding.textF.getText().toString());
                                        textPollBuilder.setBusinessID(addPostActivity.selectedProfileId);
                                        // Polls carry ids as strings. A brand with id 42 becomes
                                        // "42", and no selected brand becomes "" rather than the 0
                                        // used for plain posts.
                                        if (addPostActivity.groupProfile.isPremium()) {
                                            TagSelectionAdapter brandsAdapter = addPostActivity.adapterFirst;
                                            if (brandsAdapter == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                                throw null;
                                            }
                                            Brand premiumBrand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                                            String brandId;
                                            // Integer.toString never returns null, so the empty
                                            // fallback only applies when no brand is selected.
                                            if (premiumBrand == null || (brandId = Integer.valueOf(premiumBrand.getID()).toString()) == null) {
                                                brandId = "";
                                            }
                                            textPollBuilder.setBrandID(brandId);
                                        }
                                        // Marketplace polls add brand, category and region as
                                        // strings, each empty when nothing is selected. Region
                                        // keeps the method's initial empty regionId when the
                                        // country or its id is missing.
                                        if (addPostActivity.groupProfile.isMarketPlace()) {
                                            TagSelectionAdapter brandsAdapter = addPostActivity.adapterFirst;
                                            if (brandsAdapter == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                                throw null;
                                            }
                                            Brand marketBrand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                                            String brandId;
                                            if (marketBrand == null || (brandId = Integer.valueOf(marketBrand.getID()).toString()) == null) {
                                                brandId = "";
                                            }
                                            textPollBuilder.setBrandID(brandId);
                                            TagSelectionAdapter categoriesAdapter = addPostActivity.adapterSecond;
                                            if (categoriesAdapter == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                                throw null;
                                            }
                                            Category marketCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                                            String categoryId;
                                            if (marketCategory == null || (categoryId = marketCategory.getCategoryID()) == null) {
                                                categoryId = "";
                                            }
                                            textPollBuilder.setCategoryID(categoryId);
                                            TagSelectionAdapter countriesAdapter = addPostActivity.adapterThird;
                                            if (countriesAdapter == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                                throw null;
                                            }
                                            Country marketCountry = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                                            Integer countryId;
                                            String countryText;
                                            if (!(marketCountry == null || (countryId = marketCountry.getId()) == null || (countryText = countryId.toString()) == null)) {
                                                regionId = countryText;
                                            }
                                            textPollBuilder.setRegionID(regionId);
                                        }
                                        // Tagged users are sent only when at least one
                                        // non-business mention exists. The ids are joined with
                                        // commas, so "7" and "9" become "7,9"; with none, the
                                        // field is left unset.
                                        if (!userIds.isEmpty()) {
                                            String join = TextUtils.join(",", (Iterable) CollectionJoiner.toIterable(userIds));
                                            NullChecks.checkNotNullExpressionValue(join, "join(...)");
                                            textPollBuilder.setTaggedUsers(join);
                                        }
                                        // One option per entry in optionTexts, in adapter order,
                                        // with no image id. For example, ["Yes", "No"] gives two
                                        // options in that order.
                                        ArrayList<PollBuilder.Option> textPollOptions = new ArrayList<>();
                                        PollOptionsAdapter optionsAdapter = addPostActivity.adapterPoll;
                                        if (optionsAdapter == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                                            throw null;
                                        }
                                        Iterator<String> optionIterator = optionsAdapter.optionTexts.iterator();
                                        while (optionIterator.hasNext()) {
                                            textPollOptions.add(new PollBuilder.Option(optionIterator.next(), null, 2, null));
                                        }
                                        textPollBuilder.setOptions(textPollOptions);
                                        AddPostPresenter submitPresenter = addPostActivity.presenter;
                                        if (submitPresenter == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                                            throw null;
                                        }
                                        // The text poll is complete here and goes straight to
                                        // submitPoll; no upload lookup is needed because no option
                                        // has an image.
                                        submitPresenter.submitPoll(addPostActivity, textPollBuilder);
                                        return;
                                    }
                                    // Poll whose options each carry an image
                                    AddPostPresenter addPostPresenter4 = addPostActivity.presenter;
                                    if (addPostPresenter4 != null) {
                                        FormBinding formBinding7 = addPostActivity.binding;
                                        if (formBinding7 != null) {
                                            String pollDescription = FieldText.textOf(formBinding7.inputField);
                                            PollOptionsAdapter pollOptionsAdapter2 = addPostActivity.adapterPoll;
                                            if (pollOptionsAdapter2 != null) {
                                                ArrayList<String> options = pollOptionsAdapter2.optionTexts;
                                                ArrayList<Uri> images = pollOptionsAdapter2.photoUris;
                                                FormBinding formBinding8 = addPostActivity.binding;
                                                if (formBinding8 != null) {
                                                    String endingDate = formBinding8.textF.getText().toString();
                                                    NullChecks.checkNotNullParameter(pollDescription, "description");
                                                    NullChecks.checkNotNullParameter(options, "options");
                                                    NullChecks.checkNotNullParameter(images, "images");
                                                    NullChecks.checkNotNullParameter(endingDate, "endingDate");
                                                    if (ActivityNavigator.isBlank(pollDescription)) {
                                                        ((BaseImagePickerActivity) addPostPresenter4.view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                                                        return;
                                                    } else if (images.contains(null) || images.contains(Uri.EMPTY)) {
                                                        ((BaseImagePickerActivity) addPostPresenter4.view).showDefaultMessage("Please select all images", AlertStyle.ERROR);
                                                        return;
                                                    } else if (options.contains("")) {
                                                        ((BaseImagePickerActivity) addPostPresenter4.view).showDefaultMessage("Please enter all options", AlertStyle.ERROR);
                                                        return;
                                                    } else if (ActivityNavigator.isBlank(endingDate)) {
                                                        ((BaseImagePickerActivity) addPostPresenter4.view).showDefaultMessage("Please enter a valid ending date", AlertStyle.ERROR);
                                                        return;
                                                    } else {
                                                        // Builder fields match the text poll except for the
                                                        // options: description, raw simple description,
                                                        // group id, ending date, anonymous as 1 or 0, and
                                                        // business id, then tag ids by group kind.
                                                        PollBuilder pollBuilder = new PollBuilder();
                                                        pollBuilder.setDescription(description);
                                                        FormBinding formBinding9 = addPostActivity.binding;
                                                        if (formBinding9 != null) {
                                                            pollBuilder.setSimpleDesc(String.valueOf(formBinding9.inputField.getText()));
                                                            pollBuilder.setGroupId(addPostActivity.groupProfile.getID());
                                                            FormBinding formBinding10 = addPostActivity.binding;
                                                            if (formBinding10 != null) {
                                                                pollBuilder.setPollEndingDate(formBinding10.textF.getText().toString());
                                                                FormBinding formBinding11 = addPostActivity.binding;
                                                                if (formBinding11 != null) {
                                                                    pollBuilder.setAnonymous(formBinding11.switchToggle.isChecked() ? 1 : 0);
                                                                    pollBuilder.setBusinessID(addPostActivity.selectedProfileId);
                                                                    if (addPostActivity.groupProfile.isPremium()) {
                                                                        TagSelectionAdapter tagSelectionAdapter9 = addPostActivity.adapterFirst;
                                                                        if (tagSelectionAdapter9 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                                                            throw null;
                                                                        }
                                                                        Brand brand3 = (Brand) CollectionJoiner.firstOrNull(tagSelectionAdapter9.items);
                                                                        String brandId;
                                                                        if (brand3 == null || (brandId = Integer.valueOf(brand3.getID()).toString()) == null) {
                                                                            brandId = "";
                                                                        }
                                                                        pollBuilder.setBrandID(brandId);
                                                                    }
                                                                    if (addPostActivity.groupProfile.isMarketPlace()) {
                                                                        TagSelectionAdapter tagSelectionAdapter10 = addPostActivity.adapterFirst;
                                                                        if (tagSelectionAdapter10 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                                                            throw null;
                                                                        }
                                                                        Brand brand4 = (Brand) CollectionJoiner.firstOrNull(tagSelectionAdapter10.items);
                                                                        String brandId;
                                                                        if (brand4 == null || (brandId = Integer.valueOf(brand4.getID()).toString()) == null) {
                                                                            brandId = "";
                                                                        }
                                                                        pollBuilder.setBrandID(brandId);
                                                                        TagSelectionAdapter tagSelectionAdapter11 = addPostActivity.adapterSecond;
                                                                        if (tagSelectionAdapter11 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                                                            throw null;
                                                                        }
                                                                        Category category2 = (Category) CollectionJoiner.firstOrNull(tagSelectionAdapter11.items);
                                                                        String categoryId;
                                                                        if (category2 == null || (categoryId = category2.getCategoryID()) == null) {
                                                                            categoryId = "";
                                                                        }
                                                                        pollBuilder.setCategoryID(categoryId);
                                                                        TagSelectionAdapter tagSelectionAdapter12 = addPostActivity.adapterThird;
                                                                        if (tagSelectionAdapter12 == null) {
                                                                            NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                                                            throw null;
                                                                        }
                                                                        Country country2 = (Country) CollectionJoiner.firstOrNull(tagSelectionAdapter12.items);
                                                                        Integer countryId;
                                                                        String countryText;
                                                                        if (!(country2 == null || (countryId = country2.getId()) == null || (countryText = countryId.toString()) == null)) {
                                                                            regionId = countryText;
                                                                        }
                                                                        pollBuilder.setRegionID(regionId);
                                                                    }
                                                                    // Same comma-joined tagging as the text poll. The
                                                                    // join goes through CollectionJoiner.toIterable
                                                                    // before TextUtils.join.
                                                                    if (!userIds.isEmpty()) {
                                                                        Iterable iterable = (Iterable) CollectionJoiner.toIterable(userIds);
                                                                        String join = TextUtils.join(",", iterable);
                                                                        NullChecks.checkNotNullExpressionValue(join, "join(...)");
                                                                        pollBuilder.setTaggedUsers(join);
                                                                    }
                                                                    // Upload ids are collected in option order. An image
                                                                    // with no finished upload stops the submit with an
                                                                    // error.
                                                                    ArrayList<String> imageIds = new ArrayList<>();
                                                                    // One uuid per photo uri, in order. On success
                                                                    // imageIds has the same length as photoUris and so
                                                                    // as optionTexts, which the pairing loop below
                                                                    // relies on.
                                                                    PollOptionsAdapter pollOptionsAdapter3 = addPostActivity.adapterPoll;
                                                                    if (pollOptionsAdapter3 != null) {
                                                                        Iterator<Uri> imageIterator = pollOptionsAdapter3.photoUris.iterator();
                                                                        while (imageIterator.hasNext()) {
                                                                            Uri optionUri = imageIterator.next();
                                                                            // Look up the uploaded image that belongs to this option
                                                                            Iterator uploadedIterator = addPostActivity.uploadedItems.iterator();
                                                                            Object match;
                                                                            while (true) {
                                                                                if (uploadedIterator.hasNext()) {
                                                                                    Object candidate = uploadedIterator.next();
                                                                                    if (NullChecks.areEqual(((UploadedImagesModel) candidate).getUri(), optionUri)) {
                                                                                        match = candidate;
                                                                                        break;
                                                                                    }
                                                                                } else {
                                                                                    match = null;
                                                                                    break;
                                                                                }
                                                                            }
                                                                            UploadedImagesModel uploadedImagesModel = (UploadedImagesModel) match;
                                                                            if (uploadedImagesModel == null) {
                                                                                ((BaseImagePickerActivity) addPostPresenter4.view).showDefaultMessage("Please wait until all images are uploaded", AlertStyle.ERROR);
                                                                                return;
                                                                            }
                                                                            imageIds.add(uploadedImagesModel.getUuid());
                                                                        }
                                                                        // Pairs each upload id with the option text at the
                                                                        // same index. For example, texts ["Red", "Blue"] and
                                                                        // ids ["u1", "u2"] give (Red, u1) and (Blue, u2).
                                                                        ArrayList<PollBuilder.Option> pollOptions = new ArrayList<>();
                                                                        int index = 0;
                                                                        for (String imageId : imageIds) {
                                                                            int nextIndex = index + 1;
                                                                            // The counter can only be negative after an int
                                                                            // overflow, which list sizes here cannot reach; the
                                                                            // guard throws rather than index with a wrapped
                                                                            // value.
                                                                            if (index < 0) {
                                                                                ArrayUtils.throwIndexOverflow();
                                                                                throw null;
                                                                            }
                                                                            PollOptionsAdapter pollOptionsAdapter4 = addPostActivity.adapterPoll;
                                                                            if (pollOptionsAdapter4 == null) {
                                                                                NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                                                                                throw null;
                                                                            }
                                                                            String optionText = pollOptionsAdapter4.optionTexts.get(index);
                                                                            NullChecks.checkNotNullExpressionValue(optionText, "get(...)");
                                                                            pollOptions.add(new PollBuilder.Option(optionText, imageId));
                                                                            index = nextIndex;
                                                                        }
                                                                        pollBuilder.setOptions(pollOptions);
                                                                        AddPostPresenter addPostPresenter5 = addPostActivity.presenter;
                                                                        if (addPostPresenter5 != null) {
                                                                            // Hands the finished image poll to the presenter
                                                                            // together with the activity.
                                                                            addPostPresenter5.submitPoll(addPostActivity, pollBuilder);
                                                                            return;
                                                                        } else {
                                                                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                } else {
                                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                NullChecks.throwUninitializedPropertyAccessException("adapterPoll");
                                                throw null;
                                            }
                                        } else {
                                            NullChecks.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                                        throw null;
                                    }
                                } else {
                                    // Post types other than text, photo, video and poll end the
                                    // click here without a message or a submission.
                                    return;
                                }
                            } else {
                                // Text path. The trimmed field text is used only for the blank
                                // check, so whitespace-only input is rejected. The builder keeps
                                // the untrimmed text already set above.
                                AddPostPresenter addPostPresenter6 = addPostActivity.presenter;
                                if (addPostPresenter6 != null) {
                                    FormBinding formBinding12 = addPostActivity.binding;
                                    if (formBinding12 != null) {
                                        String trimmedDescription = StringUtils.trim(String.valueOf(formBinding12.inputField.getText())).toString();
                                        NullChecks.checkNotNullParameter(trimmedDescription, "description");
                                        if (ActivityNavigator.isBlank(trimmedDescription)) {
                                            ((BaseImagePickerActivity) addPostPresenter6.view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                                            return;
                                        }
                                        // Reloads the presenter into the shared variable so the
                                        // text and photo paths reach the same submitPost call
                                        // below.
                                        addPostPresenter = addPostActivity.presenter;
                                        if (addPostPresenter == null) {
                                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                                            throw null;
                                        }
                                    } else {
                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                                    throw null;
                                }
                            }
                            // Shared final step for text and photo posts. builder() produces the
                            // request object that goes to submitPost with the activity.
                            addPostPresenter.submitPost(addPostActivity, addPostBuilder.builder());
                            return;
                        }
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Opens the category selector with the activity's pollAnswers list, the second tag
            // adapter's current items and a TagListCallback built with 1.
            case 5: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                ArrayList categoryList = addPostActivity.pollAnswers;
                TagSelectionAdapter tagSelectionAdapter13 = addPostActivity.adapterSecond;
                if (tagSelectionAdapter13 != null) {
                    ImageLoader.openCategorySelector(addPostActivity, categoryList, tagSelectionAdapter13.items, new TagListCallback(addPostActivity, 1));
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                throw null;
            }

            // Opens the country selector with the activity's additionalItems list, the third tag
            // adapter's current items, the flags false and true, and a TagListCallback built with
            // 2.
            case 6: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                ArrayList countryList = addPostActivity.additionalItems;
                TagSelectionAdapter tagSelectionAdapter14 = addPostActivity.adapterThird;
                if (tagSelectionAdapter14 != null) {
                    ImageLoader.openCountrySelector(addPostActivity, countryList, tagSelectionAdapter14.items, false, true, new TagListCallback(addPostActivity, 2));
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                    throw null;
                }
            }

            case 7: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                // Cases 7 to 10 only switch the post type; clearing or keeping each type's fields
                // is left to selectPostType.
                addPostActivity.selectPostType(PostTypes.PHOTO);
                return;
            }

            case 8: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.selectPostType(PostTypes.VIDEO);
                return;
            }

            case 9: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.selectPostType(PostTypes.TEXT);
                return;
            }

            case 10: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.selectPostType(PostTypes.POLL);
                return;
            }

            // Delegates back navigation to the activity, which decides whether to leave the
            // screen.
            case 11: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.handleBackPress();
                return;
            }

            // Passes the current selectedProfileId, the same field the submit path copies into
            // each builder's business id.
            case 12: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.showProfileSwitcherDialog(addPostActivity.selectedProfileId, false);
                return;
            }

            // Handles action 13 and any other value not listed above by opening the video picker.
            default: {
                NullChecks.checkNotNullParameter(addPostActivity, "this$0");
                addPostActivity.showVideoPickerDialog();
                return;
            }
        }
    }
}
