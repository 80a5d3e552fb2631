/*
 * Handles clicks on the post-editing screen, where one listener class serves many controls by
 * switching on an integer action id fixed at construction. Ids 0 to 2 hand the current brand,
 * category and country tags to ImageLoader pickers; 3 to 5 cover back, video picking and clearing
 * the video; 6 wires the date field; 7 validates the form and builds an edit request for the
 * post's type; any other id opens a date picker. Every branch reads and writes the
 * EditPostActivity it was given, whose adapters, binding, presenter and post must already be set
 * or an uninitialized-property error is raised. Photo, video and text edits go to the presenter's
 * submitPost, polls to editPost, and a newly picked video is uploaded through Uploader callbacks
 * first.
 */
package app.forum.post;

import checks.NullChecks;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.forum.addpost.DatePickerListener;
import app.forum.addpost.TagSelectionAdapter;
import app.forum.addpost.VideoThumbnailUploadCallback;
import app.forum.addpost.VideoUploadCallback;
import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;
import app.ui.binding.ProfileViewBinding;
import app.ui.adapter.LikeUsersAdapter;
import app.upload.Uploader;

import navigation.ActivityNavigator;
import helpers.ImageLoader;
import text.FieldText;
import collections.CollectionJoiner;
import parsing.NumberParser;
import text.StringUtils;

import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.builders.AddPostBuilder;
import com.galnebex.authentic_detective.model.builders.PollBuilder;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import network.NetworkUtils;

import auth.AuthUtils;

import mentions.ContactUsBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * One instance is created per control and action. It holds no state of its own beyond the action
 * id and the activity, so every decision made on a click depends on the activity's fields at that
 * moment.
 */
public final class EditPostClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Ids 0 to 7 each have their own case; any other value, such as
     * the 8 installed by action 6, runs the default branch that opens the date picker.
     */
    public final int actionId;

    /**
     * The screen whose fields every branch reads and mutates. Several listeners built for the same
     * activity share this state, so a change made by one click (for example clearing the video) is
     * seen by the next click on another control.
     */
    public final EditPostActivity activity;

    /**
     * Any int is accepted for actionId; an id with no case of its own is not rejected and simply
     * behaves like the date-picker action.
     */
    public EditPostClickListener(final EditPostActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * The clicked View is ignored; behaviour depends only on actionId and the activity's current
     * fields.
     */
    @Override
    public final void onClick(final View it) {
        // Starts at 0 and is overwritten only when the post creator is a business whose id parses
        // as an integer. A null or non-numeric business id is therefore sent as 0 rather than
        // failing the request.
        Integer businessId = 0;
        // Default region for poll edits: it stays empty when no country tag is selected or the
        // first country has a null id, so the poll request then carries an empty region string.
        String regionId = "";
        // Only one case runs per click, so the locals declared above are filled by at most one
        // branch.
        final EditPostActivity activity = this.activity;
        switch (this.actionId) {
            case 0: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The picker receives two lists: the activity's own brandsList as the current
                // selection and the items shown by the brand tag adapter.
                final ArrayList selectedBrands = activity.brandsList;
                final TagSelectionAdapter adapterBrandsTags = activity.adapterBrandsTags;
                // The brand tag adapter must be set up before this control is tapped; if it is
                // still null the helper raises an uninitialized-property error, and the throw null
                // after it guarantees the branch can never continue with a null adapter.
                if (adapterBrandsTags == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                    throw null;
                }
                // The result handler is a TagListConsumer built with the same number as this
                // action (0 here, 1 for categories and 2 for countries), keeping the three
                // pickers' results apart.
                ImageLoader.openBrandPicker(activity, selectedBrands, adapterBrandsTags.items, false, null, new TagListConsumer(activity, 0));
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Same pattern as the brand case: the activity's categoriesList is the current
                // selection and the category adapter's items are passed alongside it.
                final ArrayList selectedCategories = activity.categoriesList;
                final TagSelectionAdapter adapterCategoriesTag = activity.adapterCategoriesTag;
                if (adapterCategoriesTag == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                    throw null;
                }
                // Unlike the brand and country pickers, the category picker takes no extra boolean
                // or null arguments.
                ImageLoader.openCategoryPicker(activity, selectedCategories, adapterCategoriesTag.items, new TagListConsumer(activity, 1));
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Countries follow the same pattern, reading the activity's countriesList and the
                // country tag adapter's items.
                final ArrayList selectedCountries = activity.countriesList;
                final TagSelectionAdapter adapterCountriesTags = activity.adapterCountriesTags;
                if (adapterCountriesTags == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                    throw null;
                }
                // The result handler is built with 2, matching this action's id.
                ImageLoader.openCountryPicker(activity, selectedCountries, adapterCountriesTags.items, false, true, new TagListConsumer(activity, 2));
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Back handling is left entirely to the activity.
                activity.handleBackPress();
                return;
            }
            case 4: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // Only opens the activity's video chooser; the chosen video is stored by the
                // activity, and submission later reads it from videoUri.
                activity.showVideoPickerDialog();
                return;
            }
            case 5: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // All three video fields are cleared together. videoUuid becomes an empty string
                // rather than null because the video submit path passes it through a not-null
                // check; with videoUri null and videoUuid empty, that path stops with the
                // select-a-video message instead of keeping the old video.
                activity.videoUuid = "";
                activity.videoUri = null;
                activity.videoThumbnail = null;
                // Called after the fields are cleared so the video views redraw from the emptied
                // state; calling it first would show the old video.
                activity.refreshVideoViews();
                return;
            }
            case 6: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The binding must exist before this control is tapped.
                final ProfileViewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Tapping the date field opens the date picker (action 8 falls into the default branch)
                binding.titleText.setOnClickListener(new EditPostClickListener(activity, 8));
                // Each click replaces the title text's listener with a fresh instance, so tapping
                // this control repeatedly has no cumulative effect.
                return;
            }
            case 7: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The presenter is needed first because its view shows the validation messages
                // below.
                final ForumPostPresenter presenter = activity.presenter;
                if (presenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                final TagSelectionAdapter adapterBrandsTags = activity.adapterBrandsTags;
                if (adapterBrandsTags == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                    throw null;
                }
                // Validation reads the tags shown by the adapters, not the activity's brandsList,
                // categoriesList and countriesList passed to the pickers.
                final ArrayList brands = adapterBrandsTags.items;
                final TagSelectionAdapter adapterCountriesTags = activity.adapterCountriesTags;
                if (adapterCountriesTags == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                    throw null;
                }
                // The location requirement is checked against the country tag adapter's items.
                final ArrayList location = adapterCountriesTags.items;
                final TagSelectionAdapter adapterCategoriesTag = activity.adapterCategoriesTag;
                if (adapterCategoriesTag == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                    throw null;
                }
                // The category requirement is checked against the category tag adapter's items.
                final ArrayList category = adapterCategoriesTag.items;
                final Post post = activity.post;
                if (post == null) {
                    NullChecks.throwUninitializedPropertyAccessException("post");
                    throw null;
                }
                // Both group flags come from the post being edited, not from any choice made on
                // this screen.
                final boolean premium = post.getGroupProfile().isPremium();
                final Post post2 = activity.post;
                if (post2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("post");
                    throw null;
                }
                // A group can be premium, marketplace, both or neither; when it is neither, none
                // of the tag checks below apply.
                final boolean marketPlace = post2.getGroupProfile().isMarketPlace();
                NullChecks.checkNotNullParameter(brands, "brands");
                NullChecks.checkNotNullParameter(location, "location");
                NullChecks.checkNotNullParameter(category, "category");
                // Premium groups require a brand; marketplace groups also require location and category
                if (marketPlace || premium) {
                    // Checks run in a fixed order (brand, then location, then category) and the
                    // first failure returns from the whole click, so only one message appears. For
                    // example, a premium-only group with a brand but no location or category
                    // passes, because the last two checks also require marketPlace.
                    final boolean noBrands = brands.isEmpty();
                    // The presenter's view is cast to BaseImagePickerActivity to show the error
                    // message.
                    final EditPostView view = presenter.view;
                    if (noBrands) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please select brand", AlertStyle.ERROR);
                        return;
                    }
                    if (location.isEmpty() && marketPlace) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please select location", AlertStyle.ERROR);
                        return;
                    }
                    if (category.isEmpty() && marketPlace) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please select category", AlertStyle.ERROR);
                        return;
                    }
                }
                final ProfileViewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The raw input text; when it is non-empty it is rewritten below with the
                // mentions, while the raw text is sent separately as the simple description.
                String description = String.valueOf(binding.inputField.getText());
                // Mentions are copied from descMentionBuilder, which must already be set up.
                final ArrayList<MentionableUser> mentionedUsers = new ArrayList<>();
                final ContactUsBinding descMentionBuilder = activity.descMentionBuilder;
                if (descMentionBuilder == null) {
                    NullChecks.throwUninitializedPropertyAccessException("descMentionBuilder");
                    throw null;
                }
                mentionedUsers.addAll(descMentionBuilder.getMentions());
                final ArrayList userIds = new ArrayList<>();
                final ArrayList businessIds = new ArrayList<>();
                for (final MentionableUser mentionableUser : mentionedUsers) {
                    if (NullChecks.areEqual(mentionableUser.getUserType(), "business")) {
                        businessIds.add(mentionableUser.getBusinessID());
                        continue;
                    }
                    userIds.add(mentionableUser.getId());
                }
                // Only non-empty text goes through replaceMentions; an empty description stays as
                // the empty string.
                if (description.length() > 0) {
                    final ContactUsBinding descMentionBuilder2 = activity.descMentionBuilder;
                    if (descMentionBuilder2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("descMentionBuilder");
                        throw null;
                    }
                    // The rewritten text is what every post type later sends as its description,
                    // while setSimpleDesc receives the unmodified input.
                    description = ActivityNavigator.replaceMentions(description, descMentionBuilder2.getMentions());
                }
                // The type is compared with the PHOTO, VIDEO, POLL and TEXT ids in that order; a
                // type matching none of them reaches the final return with nothing submitted and
                // no message shown.
                final int postType = activity.postType;
                // Default category for the photo, video and text paths, which pass it to
                // Integer.parseInt; with no category selected this sends 0, while a non-numeric
                // category id would make parseInt throw NumberFormatException.
                String categoryId = "0";
                if (postType == PostTypes.PHOTO.getId()) {
                    final ForumPostPresenter photoPresenter = activity.presenter;
                    if (photoPresenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    final ProfileViewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Photo validation reads the input field through FieldText rather than through
                    // String.valueOf, as used for the description.
                    final String text = FieldText.textOf(binding2.inputField);
                    final LikeUsersAdapter adapterPhotos = activity.adapterPhotos;
                    if (adapterPhotos == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                        throw null;
                    }
                    // Images newly picked on this screen live in secondaryItems.
                    final int countSelected = ((ArrayList) adapterPhotos.secondaryItems).size();
                    final LikeUsersAdapter adapterPhotos2 = activity.adapterPhotos;
                    if (adapterPhotos2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                        throw null;
                    }
                    // The total counts images already on the post (primaryItems) plus new ones;
                    // for example 2 existing and 1 new give 3, and only when both lists are empty
                    // is the count 0.
                    final int count = ((ArrayList) adapterPhotos2.primaryItems).size() + countSelected;
                    NullChecks.checkNotNullParameter(text, "description");
                    // The blank-description check comes before the image check, so a post with
                    // neither shows only the description message.
                    final boolean blank = ActivityNavigator.isEmptyText(text);
                    final EditPostView view = photoPresenter.view;
                    if (blank) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                    } else if (count == 0) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please select post image", AlertStyle.ERROR);
                    } else {
                        // The request's image list starts with the primaryItems entries as they
                        // are, followed by the uuid of each new image.
                        final ArrayList images = new ArrayList<>();
                        final LikeUsersAdapter adapterPhotos3 = activity.adapterPhotos;
                        if (adapterPhotos3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                            throw null;
                        }
                        images.addAll((ArrayList) adapterPhotos3.primaryItems);
                        final LikeUsersAdapter adapterPhotos4 = activity.adapterPhotos;
                        if (adapterPhotos4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapterPhotos");
                            throw null;
                        }
                        // Each new Uri is matched against activity.uploadedImages. A Uri with no
                        // matching UploadedImagesModel is skipped silently, so that image is left
                        // out of the request without any error.
                        for (final Uri uri : (ArrayList<Uri>) adapterPhotos4.secondaryItems) {
                            final Iterator iterator = activity.uploadedImages.iterator();
                            Object next;
                            // Linear search that stops at the first model whose Uri equals the
                            // picked one, or sets next to null when the list runs out; with
                            // duplicate entries for the same Uri only the first is used.
                            do {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                            } while (!NullChecks.areEqual(((UploadedImagesModel) next).getUri(), uri));
                            final UploadedImagesModel uploadedImagesModel = (UploadedImagesModel) next;
                            if (uploadedImagesModel != null) {
                                images.add(uploadedImagesModel.getUuid());
                            }
                        }
                        // The builder is filled in the order below and built only at submission;
                        // fields for premium, marketplace and business posts are set only when the
                        // matching flag is true.
                        final AddPostBuilder addPostBuilder = new AddPostBuilder();
                        // The description is the mention-rewritten text, while the simple
                        // description on the next call is the raw input.
                        addPostBuilder.setDescription(description);
                        final ProfileViewBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addPostBuilder.setSimpleDesc(String.valueOf(binding3.inputField.getText()));
                        addPostBuilder.setImages(images);
                        final Post post3 = activity.post;
                        if (post3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // The post id comes from the loaded post, so the request targets the
                        // existing post.
                        addPostBuilder.setPostID(post3.getPostID());
                        final Post post4 = activity.post;
                        if (post4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Premium groups send only the first brand tag; with none selected the id
                        // is 0.
                        if (post4.getGroupProfile().isPremium()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                        }
                        final Post post5 = activity.post;
                        if (post5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Marketplace groups set the brand again from the same first tag, so a
                        // group that is both premium and marketplace ends up with the same brand
                        // id either way.
                        if (post5.getGroupProfile().isMarketPlace()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                            final TagSelectionAdapter categoriesAdapter = activity.adapterCategoriesTag;
                            if (categoriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                throw null;
                            }
                            final Category selectedCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                            if (selectedCategory != null) {
                                final String categoryID = selectedCategory.getCategoryID();
                                if (categoryID != null) {
                                    categoryId = categoryID;
                                }
                            }
                            // parseInt turns the category id string into the int the builder
                            // takes, for example "12" into 12, or the default "0" into 0.
                            addPostBuilder.setCategoryID(Integer.parseInt(categoryId));
                            final TagSelectionAdapter countriesAdapter = activity.adapterCountriesTags;
                            if (countriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                throw null;
                            }
                            // Only the first country tag is used as the region.
                            final Country country = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                            Integer countryId;
                            int regionValue;
                            // A missing country or a country with a null id gives region 0.
                            if (country != null && (countryId = country.getId()) != null) {
                                regionValue = countryId;
                            } else {
                                regionValue = 0;
                            }
                            addPostBuilder.setRegionId(regionValue);
                        }
                        final ProfileViewBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The switch's checked state is sent as the anonymity flag.
                        addPostBuilder.setAnonymous(binding4.notifySwitch.isChecked());
                        final Post post6 = activity.post;
                        if (post6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Business data comes from the post's creator, not from the person
                        // editing.
                        if (post6.getPostCreator().isBusiness()) {
                            final Post post7 = activity.post;
                            if (post7 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            final String businessID = post7.getPostCreator().getBusinessID();
                            if (businessID != null) {
                                // parseIntOrNull leaves businessId at 0 for text that isn't an
                                // integer; for example "45" gives 45 and "abc" keeps 0.
                                final Integer intOrNull = NumberParser.parseIntOrNull(businessID);
                                if (intOrNull != null) {
                                    businessId = intOrNull;
                                }
                            }
                            addPostBuilder.setBusinessID(businessId);
                        }
                        final ForumPostPresenter submitPresenter = activity.presenter;
                        if (submitPresenter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // The builder is turned into the request only here, after every field
                        // above has been set.
                        submitPresenter.submitPost(activity, addPostBuilder.builder());
                    }
                } else if (postType == PostTypes.VIDEO.getId()) {
                    // Video edits need a non-blank description and either a newly picked video or
                    // the uuid of the one already on the post.
                    final ForumPostPresenter videoPresenter = activity.presenter;
                    if (videoPresenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    final ProfileViewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title is the same input field that supplies the description.
                    final String title = FieldText.textOf(binding2.inputField);
                    final Uri videoUri = activity.videoUri;
                    final String videoUUID = activity.videoUuid;
                    // videoUuid is kept as an empty string when cleared, which this not-null check
                    // relies on.
                    NullChecks.checkNotNullParameter(title, "title");
                    NullChecks.checkNotNullParameter(videoUUID, "videoUUID");
                    final boolean blank = ActivityNavigator.isEmptyText(title);
                    final EditPostView view = videoPresenter.view;
                    // For example, after the clear-video action videoUri is null and videoUuid is
                    // empty, so the select-a-video message is shown and nothing is sent.
                    if (blank) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                    } else if (videoUri == null && ActivityNavigator.isEmptyText(videoUUID)) {
                        ((BaseImagePickerActivity) view).showDefaultMessage("Please select a video", AlertStyle.ERROR);
                    } else {
                        // The builder is filled as in the photo path, except that images are left
                        // unset and the anonymous flag is set before the group and business
                        // fields.
                        final AddPostBuilder addPostBuilder = new AddPostBuilder();
                        addPostBuilder.setDescription(description);
                        final ProfileViewBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addPostBuilder.setSimpleDesc(String.valueOf(binding3.inputField.getText()));
                        final Post post3 = activity.post;
                        if (post3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        addPostBuilder.setPostID(post3.getPostID());
                        final ProfileViewBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Anonymity comes from the same switch as in the other post types.
                        addPostBuilder.setAnonymous(binding4.notifySwitch.isChecked());
                        final Post post4 = activity.post;
                        if (post4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Premium groups send the first brand tag's id, or 0 with none selected.
                        if (post4.getGroupProfile().isPremium()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                        }
                        final Post post5 = activity.post;
                        if (post5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Marketplace groups set brand, category (parsed as for photos) and region
                        // from the first tag of each adapter.
                        if (post5.getGroupProfile().isMarketPlace()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                            final TagSelectionAdapter categoriesAdapter = activity.adapterCategoriesTag;
                            if (categoriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                throw null;
                            }
                            final Category selectedCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                            if (selectedCategory != null) {
                                final String categoryID = selectedCategory.getCategoryID();
                                if (categoryID != null) {
                                    categoryId = categoryID;
                                }
                            }
                            addPostBuilder.setCategoryID(Integer.parseInt(categoryId));
                            final TagSelectionAdapter countriesAdapter = activity.adapterCountriesTags;
                            if (countriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                throw null;
                            }
                            final Country country = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                            Integer countryId;
                            int regionValue;
                            if (country != null && (countryId = country.getId()) != null) {
                                regionValue = countryId;
                            } else {
                                regionValue = 0;
                            }
                            addPostBuilder.setRegionId(regionValue);
                        }
                        final Post post6 = activity.post;
                        if (post6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Business posts send the creator's parsed business id, defaulting to 0.
                        if (post6.getPostCreator().isBusiness()) {
                            final Post post7 = activity.post;
                            if (post7 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            final String businessID = post7.getPostCreator().getBusinessID();
                            if (businessID != null) {
                                final Integer intOrNull = NumberParser.parseIntOrNull(businessID);
                                if (intOrNull != null) {
                                    businessId = intOrNull;
                                }
                            }
                            addPostBuilder.setBusinessID(businessId);
                        }
                        // A non-null videoUri means a new video was picked and must be uploaded
                        // before submitting; otherwise the existing video is kept by sending its
                        // uuid with the post's current thumbnail.
                        final Uri newVideoUri = activity.videoUri;
                        if (newVideoUri != null) {
                            final ForumPostPresenter uploadPresenter = activity.presenter;
                            if (uploadPresenter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            // The current thumbnail bitmap is saved to a Uri for upload; a null
                            // result sends the flow down the video-only path below.
                            final Uri thumbnailUri = activity.saveBitmap(activity.videoThumbnail);
                            // The activity's lifecycle scope is passed to the Uploader and to the
                            // thumbnail callback.
                            final LifecycleCoroutineScopeImpl lifecycleScope = AuthUtils.getLifecycleScope(activity);
                            final boolean networkAvailable = NetworkUtils.isNetworkAvailable(activity);
                            final EditPostView uploadView = uploadPresenter.view;
                            // Network availability is checked before anything is shown; when
                            // offline an error message is shown, no loading indicator appears and
                            // nothing is uploaded.
                            if (!networkAvailable) {
                                ((BaseImagePickerActivity) uploadView).showMessage(2131951918, AlertStyle.ERROR);
                            } else {
                                ((BaseImagePickerActivity) uploadView).showLoading();
                                // Without a thumbnail only the video is uploaded, and
                                // VideoUploadCallback receives the presenter, builder and activity
                                // to finish the submission.
                                if (thumbnailUri == null) {
                                    Uploader.upload(activity, newVideoUri, StorageTypes.POST_MEDIA, new VideoUploadCallback(uploadPresenter, addPostBuilder, activity, 1), false,
                                            lifecycleScope);
                                } else {
                                    // With a thumbnail, the thumbnail is uploaded first and its
                                    // callback is given the video Uri and lifecycle scope, the
                                    // same values the video-only path passes to Uploader directly.
                                    Uploader.upload(activity, thumbnailUri, StorageTypes.VIDEO_THUMBNAIL,
                                            new VideoThumbnailUploadCallback(uploadPresenter, addPostBuilder, activity, newVideoUri, lifecycleScope, 1), false, lifecycleScope);
                                }
                            }
                        } else {
                            final Post post8 = activity.post;
                            if (post8 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            // The thumbnail is taken unchanged from the loaded post's details,
                            // since no new video was picked.
                            addPostBuilder.setVideoThumbnail(post8.getPostDetail().getThumbnail());
                            // Either a uuid is present here or the validation above has already
                            // returned.
                            addPostBuilder.setVideo(activity.videoUuid);
                            final ForumPostPresenter submitPresenter = activity.presenter;
                            if (submitPresenter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("presenter");
                                throw null;
                            }
                            submitPresenter.submitPost(activity, addPostBuilder.builder());
                        }
                    }
                } else if (postType == PostTypes.POLL.getId()) {
                    // Poll edits skip the description and tag validation applied to the other
                    // types and go to editPost instead of submitPost; pollType chooses how the
                    // options are rebuilt.
                    PollBuilder pollBuilder;
                    ForumPostPresenter pollPresenter;
                    if (activity.pollType == 0) {
                        pollBuilder = new PollBuilder();
                        final Post post3 = activity.post;
                        if (post3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // The post id comes from the loaded post, so the edit targets the existing
                        // poll.
                        pollBuilder.setPostID(post3.getPostID());
                        pollBuilder.setDescription(description);
                        final ProfileViewBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pollBuilder.setSimpleDesc(String.valueOf(binding2.inputField.getText()));
                        final ProfileViewBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The ending date is sent exactly as the title text displays it, the field
                        // whose listener opens the date picker, with no parsing.
                        pollBuilder.setPollEndingDate(binding3.titleText.getText().toString());
                        final Post post4 = activity.post;
                        if (post4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Poll ids are strings: a premium group sends the first brand's id as
                        // text, or an empty string with none selected.
                        if (post4.getGroupProfile().isPremium()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            pollBuilder.setBrandID(brand != null ? String.valueOf(brand.getID()) : "");
                        }
                        final Post post5 = activity.post;
                        if (post5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Marketplace polls send brand, category and region as strings, each empty
                        // when nothing usable is selected, instead of the 0 the other types use.
                        if (post5.getGroupProfile().isMarketPlace()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            pollBuilder.setBrandID(brand != null ? String.valueOf(brand.getID()) : "");
                            final TagSelectionAdapter categoriesAdapter = activity.adapterCategoriesTag;
                            if (categoriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                throw null;
                            }
                            final Category selectedCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                            String categoryID;
                            // A missing category or a category with a null id both give an empty
                            // category string.
                            if (selectedCategory == null || (categoryID = selectedCategory.getCategoryID()) == null) {
                                categoryID = "";
                            }
                            pollBuilder.setCategoryID(categoryID);
                            final TagSelectionAdapter countriesAdapter = activity.adapterCountriesTags;
                            if (countriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                throw null;
                            }
                            final Country country = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                            // regionId keeps its empty default unless the first country has a
                            // non-null id, which is converted with toString.
                            if (country != null) {
                                final Integer countryId = country.getId();
                                if (countryId != null) {
                                    regionId = countryId.toString();
                                }
                            }
                            pollBuilder.setRegionID(regionId);
                        }
                        final ProfileViewBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Polls take anonymity as 1 or 0 rather than a boolean.
                        pollBuilder.setAnonymous(binding4.notifySwitch.isChecked() ? 1 : 0);
                        final Post post6 = activity.post;
                        if (post6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        if (post6.getPostCreator().isBusiness()) {
                            final Post post7 = activity.post;
                            if (post7 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            final String businessID = post7.getPostCreator().getBusinessID();
                            Integer intOrNull;
                            int businessValue;
                            // The business id is computed locally here, defaulting to 0 when
                            // absent or not an integer, instead of using the shared businessId
                            // variable.
                            if (businessID != null && (intOrNull = NumberParser.parseIntOrNull(businessID)) != null) {
                                businessValue = intOrNull;
                            } else {
                                businessValue = 0;
                            }
                            pollBuilder.setBusinessID(businessValue);
                        }
                        final ArrayList<PollBuilder.Option> options = new ArrayList<>();
                        final Post post8 = activity.post;
                        if (post8 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Options are rebuilt from the loaded post's poll options, in their order.
                        final Iterator<PollOptions> iterator = post8.getPollOptions().iterator();
                        while (iterator.hasNext()) {
                            final String optionText = iterator.next().getOptionText();
                            // For this poll type only the option text is passed; the image
                            // argument is null.
                            options.add(new PollBuilder.Option(optionText, null, 2, null));
                        }
                        pollBuilder.setOptions(options);
                        pollPresenter = activity.presenter;
                        if (pollPresenter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    } else {
                        // Same fields as the branch above, set in a slightly different order, with
                        // the difference in how options are built.
                        pollBuilder = new PollBuilder();
                        pollBuilder.setDescription(description);
                        final ProfileViewBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pollBuilder.setSimpleDesc(String.valueOf(binding2.inputField.getText()));
                        final Post post3 = activity.post;
                        if (post3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        pollBuilder.setPostID(post3.getPostID());
                        final ProfileViewBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The ending date again comes from the title text's displayed string.
                        pollBuilder.setPollEndingDate(binding3.titleText.getText().toString());
                        final ProfileViewBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Anonymity is sent as 1 or 0, as in the other poll branch.
                        pollBuilder.setAnonymous(binding4.notifySwitch.isChecked() ? 1 : 0);
                        final Post post4 = activity.post;
                        if (post4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        if (post4.getGroupProfile().isPremium()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            pollBuilder.setBrandID(brand != null ? String.valueOf(brand.getID()) : "");
                        }
                        final Post post5 = activity.post;
                        if (post5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Marketplace fields fall back to empty strings, exactly as in the other
                        // poll branch.
                        if (post5.getGroupProfile().isMarketPlace()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            pollBuilder.setBrandID(brand != null ? String.valueOf(brand.getID()) : "");
                            final TagSelectionAdapter categoriesAdapter = activity.adapterCategoriesTag;
                            if (categoriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                throw null;
                            }
                            final Category selectedCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                            String categoryID;
                            if (selectedCategory == null || (categoryID = selectedCategory.getCategoryID()) == null) {
                                categoryID = "";
                            }
                            pollBuilder.setCategoryID(categoryID);
                            final TagSelectionAdapter countriesAdapter = activity.adapterCountriesTags;
                            if (countriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                throw null;
                            }
                            final Country country = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                            if (country != null) {
                                final Integer countryId = country.getId();
                                if (countryId != null) {
                                    regionId = countryId.toString();
                                }
                            }
                            pollBuilder.setRegionID(regionId);
                        }
                        final Post post6 = activity.post;
                        if (post6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        if (post6.getPostCreator().isBusiness()) {
                            final Post post7 = activity.post;
                            if (post7 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            final String businessID = post7.getPostCreator().getBusinessID();
                            Integer intOrNull;
                            int businessValue;
                            // A missing or non-numeric business id falls back to 0.
                            if (businessID != null && (intOrNull = NumberParser.parseIntOrNull(businessID)) != null) {
                                businessValue = intOrNull;
                            } else {
                                businessValue = 0;
                            }
                            pollBuilder.setBusinessID(businessValue);
                        }
                        final ArrayList<PollBuilder.Option> options = new ArrayList<>();
                        final Post post8 = activity.post;
                        if (post8 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Both the text and the image of each existing option are carried over.
                        for (final PollOptions pollOptions : post8.getPollOptions()) {
                            final String optionText = pollOptions.getOptionText();
                            final String optionImage = pollOptions.getOptionImage();
                            options.add(new PollBuilder.Option(optionText, optionImage));
                        }
                        pollBuilder.setOptions(options);
                        pollPresenter = activity.presenter;
                        if (pollPresenter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                    }
                    // Both poll builders reach the presenter here, only after every required late
                    // field has been checked.
                    pollPresenter.editPost(activity, pollBuilder);
                } else if (postType == PostTypes.TEXT.getId()) {
                    // Text edits need only a description that isn't blank after trimming.
                    final ForumPostPresenter textPresenter = activity.presenter;
                    if (textPresenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    final ProfileViewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Trimming means whitespace-only input counts as empty; for example "   "
                    // becomes "" and shows the description message.
                    final String trimmedText = StringUtils.trimmed(String.valueOf(binding2.inputField.getText())).toString();
                    NullChecks.checkNotNullParameter(trimmedText, "description");
                    if (ActivityNavigator.isEmptyText(trimmedText)) {
                        ((BaseImagePickerActivity) textPresenter.view).showDefaultMessage("Please enter post description", AlertStyle.ERROR);
                    } else {
                        final AddPostBuilder addPostBuilder = new AddPostBuilder();
                        // The description sent is the mention-rewritten, untrimmed text, so
                        // trimming affects only validation.
                        addPostBuilder.setDescription(description);
                        final ProfileViewBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        addPostBuilder.setSimpleDesc(String.valueOf(binding3.inputField.getText()));
                        final Post post3 = activity.post;
                        if (post3 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // The post id again comes from the loaded post.
                        addPostBuilder.setPostID(post3.getPostID());
                        final Post post4 = activity.post;
                        if (post4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        // Brand, category, region and business fields follow the same rules as the
                        // photo path.
                        if (post4.getGroupProfile().isPremium()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                        }
                        final Post post5 = activity.post;
                        if (post5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        if (post5.getGroupProfile().isMarketPlace()) {
                            final TagSelectionAdapter brandsAdapter = activity.adapterBrandsTags;
                            if (brandsAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                                throw null;
                            }
                            final Brand brand = (Brand) CollectionJoiner.firstOrNull(brandsAdapter.items);
                            addPostBuilder.setBrandID(brand != null ? brand.getID() : 0);
                            final TagSelectionAdapter categoriesAdapter = activity.adapterCategoriesTag;
                            if (categoriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                                throw null;
                            }
                            final Category selectedCategory = (Category) CollectionJoiner.firstOrNull(categoriesAdapter.items);
                            if (selectedCategory != null) {
                                final String categoryID = selectedCategory.getCategoryID();
                                if (categoryID != null) {
                                    categoryId = categoryID;
                                }
                            }
                            // Integer.parseInt receives the category id, or "0" when none is
                            // usable.
                            addPostBuilder.setCategoryID(Integer.parseInt(categoryId));
                            final TagSelectionAdapter countriesAdapter = activity.adapterCountriesTags;
                            if (countriesAdapter == null) {
                                NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                                throw null;
                            }
                            final Country country = (Country) CollectionJoiner.firstOrNull(countriesAdapter.items);
                            Integer countryId;
                            int regionValue;
                            if (country != null && (countryId = country.getId()) != null) {
                                regionValue = countryId;
                            } else {
                                regionValue = 0;
                            }
                            addPostBuilder.setRegionId(regionValue);
                        }
                        final Post post6 = activity.post;
                        if (post6 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("post");
                            throw null;
                        }
                        if (post6.getPostCreator().isBusiness()) {
                            final Post post7 = activity.post;
                            if (post7 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("post");
                                throw null;
                            }
                            final String businessID = post7.getPostCreator().getBusinessID();
                            if (businessID != null) {
                                final Integer intOrNull = NumberParser.parseIntOrNull(businessID);
                                if (intOrNull != null) {
                                    businessId = intOrNull;
                                }
                            }
                            addPostBuilder.setBusinessID(businessId);
                        }
                        final ProfileViewBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unlike the photo path, the anonymous flag is set after the business
                        // fields; the order does not change the built request.
                        addPostBuilder.setAnonymous(binding4.notifySwitch.isChecked());
                        final ForumPostPresenter submitPresenter = activity.presenter;
                        if (submitPresenter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("presenter");
                            throw null;
                        }
                        // Text edits are submitted directly, with no upload step.
                        submitPresenter.submitPost(activity, addPostBuilder.builder());
                    }
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter(activity, "this$0");
                // The dialog opens at the date held in activity.calendar, so it shows whatever
                // date was last stored there.
                final Calendar calendar = activity.calendar;
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is
                // zero-based, which is the form DatePickerDialog expects, so no adjustment is
                // needed.
                final int year = calendar.get(1);
                final int month = calendar.get(2);
                final int day = calendar.get(5);
                final DatePickerListener listenerHolder = activity.listenerHolder;
                // The chosen date is delivered to the activity's listenerHolder; this listener
                // does nothing more after showing the dialog.
                new DatePickerDialog(activity, listenerHolder, year, month, day).show();
                return;
            }
        }
    }
}
