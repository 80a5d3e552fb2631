/*
 * Handles the paginated profile response for both guest-profile loads and writes the result onto
 * the GuestProfileActivity behind the presenter's view. The presenter creates one instance per
 * request, with mode 0 for a business profile and 1 for a user profile, and passes the response
 * Type to the APICallBackForPagination superclass. Every overridden handler starts by dismissing
 * the loading indicator. The four failure handlers behave the same in both modes, while onSuccess
 * has a separate branch for each mode. onSuccess merges the page into the activity's review list,
 * publishes the merged list through GuestProfileProfileWhistler, and fills the screen binding that
 * both modes share.
 */
package app.guestprofile;

import checks.NullChecks;

import app.ui.binding.ReviewScreenBinding;

import android.content.SharedPreferences;
import android.view.View;

import com.bumptech.glide.RequestBuilder;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.user.User;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import app.typetoken.UserToken;

import helpers.ImageLoader;

import retrofit2.Call;

/**
 * Holds the presenter rather than the view, so each handler reads presenter.view as it stands when
 * the response arrives.
 */
public final class ProfileReviewsCallback extends APICallBackForPagination {
    // 0: business profile reviews, 1: user profile reviews
    public final int mode;
    public final GuestProfilePresenter owner;

    /**
     * type goes to the superclass as the expected response type. mode and owner stay fixed for the
     * life of the callback.
     */
    public ProfileReviewsCallback(GuestProfilePresenter owner, Type type, int mode) {
        super(type);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onError(ApiResponseWithPagination response, int code) {
        int mode = this.mode;
        // Fallback text used when the response has neither an additional message nor a message.
        String text = "Something went wrong";
        GuestProfilePresenter guestProfilePresenter = this.owner;
        // Any mode other than 0 falls into default. In this handler both branches do the same
        // work.
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                // additionalMessage wins over message. If additionalMessage is null and message is
                // "Not found", "Not found" is shown; if both are null, the fallback text stays.
                String additionalMessage = response.getAdditionalMessage();
                if (additionalMessage == null) {
                    String message = response.getMessage();
                    if (message != null) {
                        text = message;
                    }
                } else {
                    text = additionalMessage;
                }
                ((BaseImagePickerActivity) guestProfilePresenter.view).showDefaultMessage(text, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                String additionalMessage2 = response.getAdditionalMessage();
                if (additionalMessage2 == null) {
                    String message2 = response.getMessage();
                    if (message2 != null) {
                        text = message2;
                    }
                } else {
                    text = additionalMessage2;
                }
                ((BaseImagePickerActivity) guestProfilePresenter.view).showDefaultMessage(text, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onFail(Call call, Throwable t) {
        int mode = this.mode;
        GuestProfilePresenter guestProfilePresenter = this.owner;
        // The Throwable is not shown to the user; both modes report only the generic
        // something_went_wrong string with ERROR style.
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onInternetError() {
        int mode = this.mode;
        GuestProfilePresenter guestProfilePresenter = this.owner;
        // This handler shows no_internet with ERROR style, whereas the presenter's own
        // connectivity check shows the same string as a WARNING.
        switch (mode) {
            case 0:
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showMessage(R.string.no_internet, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showMessage(R.string.no_internet, AlertStyle.ERROR);
                return;
        }
    }

    @Override
    public final void onSessionError() {
        int mode = this.mode;
        GuestProfilePresenter guestProfilePresenter = this.owner;
        // In both modes a session error only dismisses loading and calls showAppInfo on the view.
        switch (mode) {
            case 0:
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                ((BaseImagePickerActivity) guestProfilePresenter.view).showAppInfo();
                return;
        }
    }

    @Override
    public final void onSuccess(ApiResponseWithPagination response, int code) {
        int mode = this.mode;
        GuestProfilePresenter guestProfilePresenter = this.owner;
        // Each branch dismisses loading, replaces missing data with empty defaults, updates the
        // activity's state, merges and publishes the reviews, fills the views and finally stops
        // the swipe refresh. An exception part-way through keeps the changes already made and
        // skips the final setRefreshing(false).
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                // A null data list becomes an empty one, so a page with no reviews still updates
                // the screen and, on page 1, empties the list.
                ArrayList reviews = (ArrayList) response.getData();
                if (reviews == null) {
                    reviews = new ArrayList();
                }
                // Missing additional data is replaced by a default-constructed object, whose
                // business is checked below.
                BusinessProfileAdditionalData businessProfileAdditionalData = (BusinessProfileAdditionalData) response.getAdditionalData();
                if (businessProfileAdditionalData == null) {
                    businessProfileAdditionalData = new BusinessProfileAdditionalData();
                }
                Integer currentPage = response.getCurrentPage();
                // A missing currentPage counts as 0, which the merge below treats like page 1: the
                // list is replaced, not appended to.
                int page = currentPage != null ? currentPage : 0;
                // The last page is read but not kept, so this branch leaves pageCount as it was.
                response.getLastPage();
                GuestProfileActivity guestProfileActivity = (GuestProfileActivity) guestProfilePresenter.view;
                // getClass() dereferences the cast view, so a null view fails here before any
                // activity state changes.
                guestProfileActivity.getClass();
                Business business = businessProfileAdditionalData.getBusiness();
                // The field is assigned before the check, so a null business is stored first and
                // then the callback ends in an exception.
                guestProfileActivity.business = business;
                if (business == null) {
                    NullChecks.throwUninitializedPropertyAccessException("business");
                    throw null;
                }
                // The shown user is the business's owner. updateRoomIds runs only after user and
                // currentPage hold this response's values.
                guestProfileActivity.user = business.getUser();
                guestProfileActivity.currentPage = page;
                guestProfileActivity.updateRoomIds();
                ReviewScreenBinding reviewScreenBinding = guestProfileActivity.binding;
                if (reviewScreenBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = reviewScreenBinding.iconBottomRight;
                NullChecks.checkNotNullExpressionValue(view, "btnMessage");
                // The signed-in user is parsed from the CURRENT_USER JSON in the same preferences
                // file. A missing key gives a null string, Gson returns null for it, and an empty
                // User takes its place.
                Gson jsonSerializer = new Gson();
                SharedPreferences sharedPreferences = guestProfileActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                User user = (User) jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
                if (user == null) {
                    user = new User();
                }
                // The message button is only shown on someone else's profile
                view.setVisibility(!NullChecks.areEqual(user.getUserEmail(), guestProfileActivity.user.getUserEmail()) ? 0 : 8);
                // Pages above 1 append to the existing list, while page 0 or 1 replaces it with
                // this response's list object. For example, page 1 with 10 reviews gives 10, then
                // page 2 with 10 more gives 20.
                if (page > 1) {
                    guestProfileActivity.reviews.addAll(reviews);
                } else {
                    guestProfileActivity.reviews = reviews;
                }
                businessProfileAdditionalData.getCertificates();
                businessProfileAdditionalData.shouldShowClaim();
                // The whistler receives the accumulated list, not just this page, so it gets every
                // review loaded so far.
                GuestProfileProfileWhistler.INSTANCE.updateBusinessAdditionalData(businessProfileAdditionalData);
                GuestProfileProfileWhistler.INSTANCE.updateReviews(guestProfileActivity.reviews);
                ReviewScreenBinding reviewScreenBinding2 = guestProfileActivity.binding;
                if (reviewScreenBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count comes from this page's list only. After page 2 of 10 the activity
                // holds 20, but the text is formatted with "10".
                reviewScreenBinding2.tvRichTheta.setText(guestProfileActivity.getString(R.string.user_reviews, String.valueOf(reviews.size())));
                // business2 supplies every business field written to the views below.
                Business business2 = businessProfileAdditionalData.getBusiness();
                ReviewScreenBinding reviewScreenBinding3 = guestProfileActivity.binding;
                if (reviewScreenBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rootRating = reviewScreenBinding3.ratingPanel;
                NullChecks.checkNotNullExpressionValue(rootRating, "rootRating");
                // 0 and 8 are View.VISIBLE and View.GONE. The rating panel is visible for
                // businesses and gone in the user branch.
                rootRating.setVisibility(0);
                ReviewScreenBinding reviewScreenBinding4 = guestProfileActivity.binding;
                if (reviewScreenBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = reviewScreenBinding4.tvRichAlpha;
                NullChecks.checkNotNullExpressionValue(view2, "tvAddress");
                // Each optional detail row is shown only when its string is non-empty; an empty
                // address gives 8 (GONE). Its text is still set further down even when the row is
                // hidden.
                view2.setVisibility(business2.getBusinessAddress().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding5 = guestProfileActivity.binding;
                if (reviewScreenBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = reviewScreenBinding5.tvRichIota;
                NullChecks.checkNotNullExpressionValue(view3, "tvWebsite");
                view3.setVisibility(business2.getBusinessWebsite().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding6 = guestProfileActivity.binding;
                if (reviewScreenBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = reviewScreenBinding6.tvRichGamma;
                NullChecks.checkNotNullExpressionValue(view4, "tvCountry");
                view4.setVisibility(business2.getBusinessCountryName().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding7 = guestProfileActivity.binding;
                if (reviewScreenBinding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = reviewScreenBinding7.dashAlpha;
                NullChecks.checkNotNullExpressionValue(view5, "facebook");
                // The four link icons follow the same rule: an empty URL hides the icon.
                view5.setVisibility(business2.getFacebookUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding8 = guestProfileActivity.binding;
                if (reviewScreenBinding8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view6 = reviewScreenBinding8.dashGamma;
                NullChecks.checkNotNullExpressionValue(view6, "instagram");
                view6.setVisibility(business2.getInstagramUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding9 = guestProfileActivity.binding;
                if (reviewScreenBinding9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view7 = reviewScreenBinding9.dashBeta;
                NullChecks.checkNotNullExpressionValue(view7, "twitter");
                view7.setVisibility(business2.getTwitterUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding10 = guestProfileActivity.binding;
                if (reviewScreenBinding10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view8 = reviewScreenBinding10.dashDelta;
                NullChecks.checkNotNullExpressionValue(view8, "marketplace");
                view8.setVisibility(business2.getMarketplaceUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding11 = guestProfileActivity.binding;
                if (reviewScreenBinding11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view9 = reviewScreenBinding11.iconBottomLeft;
                NullChecks.checkNotNullExpressionValue(view9, "moderatorBadge");
                // The moderator badge is always hidden on business profiles; the user branch ties
                // it to isAdmin().
                view9.setVisibility(8);
                // ImageLoader.load may return null, and then that image view is left untouched.
                // Otherwise the business picture, loaded with blank_profile as the drawable
                // argument, goes into iconCenter.
                RequestBuilder load = ImageLoader.load(guestProfileActivity, StorageTypes.BUSINESS_PROFILE, business2.getBusinessProfile(), R.drawable.blank_profile);
                if (load != null) {
                    ReviewScreenBinding reviewScreenBinding12 = guestProfileActivity.binding;
                    if (reviewScreenBinding12 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load.into(reviewScreenBinding12.iconCenter);
                }
                // The same business picture is requested a second time, this time for the icon
                // view.
                RequestBuilder load2 = ImageLoader.load(guestProfileActivity, StorageTypes.BUSINESS_PROFILE, business2.getBusinessProfile(), R.drawable.blank_profile);
                if (load2 != null) {
                    ReviewScreenBinding reviewScreenBinding13 = guestProfileActivity.binding;
                    if (reviewScreenBinding13 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load2.into(reviewScreenBinding13.icon);
                }
                // The cover image goes into decorIcon, with ic_baseline_photo_24 as the drawable
                // argument.
                RequestBuilder load3 = ImageLoader.load(guestProfileActivity, StorageTypes.BUSINESS_COVER, business2.getBusinessCover(), R.drawable.ic_baseline_photo_24);
                if (load3 != null) {
                    ReviewScreenBinding reviewScreenBinding14 = guestProfileActivity.binding;
                    if (reviewScreenBinding14 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load3.into(reviewScreenBinding14.decorIcon);
                }
                ReviewScreenBinding reviewScreenBinding15 = guestProfileActivity.binding;
                if (reviewScreenBinding15 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // One rating value feeds both the bar and the number text: 4.5 gives 4.5 stars and
                // the text "4.5".
                reviewScreenBinding15.ratingBar.setRating(business2.getBusinessRating());
                ReviewScreenBinding reviewScreenBinding16 = guestProfileActivity.binding;
                if (reviewScreenBinding16 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding16.tvRichEpsilon.setText(String.valueOf(business2.getBusinessRating()));
                ReviewScreenBinding reviewScreenBinding17 = guestProfileActivity.binding;
                if (reviewScreenBinding17 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // total_ratings is formatted with the business's overall review count, which is
                // separate from the page-size count above.
                reviewScreenBinding17.tvRichZeta.setText(guestProfileActivity.getString(R.string.total_ratings, business2.getBusinessReviewsCount()));
                ReviewScreenBinding reviewScreenBinding18 = guestProfileActivity.binding;
                if (reviewScreenBinding18 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The business name is written to both tvRichDelta and tvRichDelta2.
                reviewScreenBinding18.tvRichDelta.setText(business2.getBusinessName());
                ReviewScreenBinding reviewScreenBinding19 = guestProfileActivity.binding;
                if (reviewScreenBinding19 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding19.tvRichDelta2.setText(business2.getBusinessName());
                ReviewScreenBinding reviewScreenBinding20 = guestProfileActivity.binding;
                if (reviewScreenBinding20 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Country, address and website text are set whatever visibility was chosen for
                // their rows above.
                reviewScreenBinding20.tvRichGamma.setText(business2.getBusinessCountryName());
                ReviewScreenBinding reviewScreenBinding21 = guestProfileActivity.binding;
                if (reviewScreenBinding21 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding21.tvRichAlpha.setText(business2.getBusinessAddress());
                ReviewScreenBinding reviewScreenBinding22 = guestProfileActivity.binding;
                if (reviewScreenBinding22 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding22.tvRichIota.setText(business2.getBusinessWebsite());
                ReviewScreenBinding reviewScreenBinding23 = guestProfileActivity.binding;
                if (reviewScreenBinding23 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding23.tvRichBeta.setText(business2.getAboutBusiness());
                ReviewScreenBinding reviewScreenBinding24 = guestProfileActivity.binding;
                if (reviewScreenBinding24 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivVerified = reviewScreenBinding24.bottomIcon;
                NullChecks.checkNotNullExpressionValue(ivVerified, "ivVerified");
                // The verified icon is shown only when isVerifiedSeller() is true.
                ivVerified.setVisibility(business2.isVerifiedSeller() ? 0 : 8);
                // The four link URLs are stored on the activity as well as deciding the link
                // icons' visibility above.
                guestProfileActivity.unusedText1 = business2.getFacebookUrl();
                guestProfileActivity.unusedText2 = business2.getTwitterUrl();
                guestProfileActivity.unusedText3 = business2.getInstagramUrl();
                guestProfileActivity.unusedText4 = business2.getMarketplaceUrl();
                ReviewScreenBinding reviewScreenBinding25 = guestProfileActivity.binding;
                if (reviewScreenBinding25 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stops the pull-to-refresh indicator only after every view has been filled.
                reviewScreenBinding25.swipeRefresh.setRefreshing(false);
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) guestProfilePresenter.view).dismissLoading();
                // Same defaults as the business branch: no list means an empty page, and no
                // additional data means an empty UserProfileAdditionalData.
                ArrayList userReviews = (ArrayList) response.getData();
                if (userReviews == null) {
                    userReviews = new ArrayList();
                }
                UserProfileAdditionalData userProfileAdditionalData = (UserProfileAdditionalData) response.getAdditionalData();
                if (userProfileAdditionalData == null) {
                    userProfileAdditionalData = new UserProfileAdditionalData();
                }
                Integer currentPage2 = response.getCurrentPage();
                int userPage = currentPage2 != null ? currentPage2 : 0;
                Integer lastPage3 = response.getLastPage();
                // Unlike the business branch, this branch stores lastPage as pageCount, with null
                // counting as 0.
                int lastPage = lastPage3 != null ? lastPage3.intValue() : 0;
                GuestProfileActivity guestProfileActivity2 = (GuestProfileActivity) guestProfilePresenter.view;
                guestProfileActivity2.getClass();
                // The shown user comes straight from the additional data. updateRoomIds runs after
                // user, currentPage and pageCount are all set.
                guestProfileActivity2.user = userProfileAdditionalData.getUser();
                guestProfileActivity2.currentPage = userPage;
                guestProfileActivity2.pageCount = lastPage;
                guestProfileActivity2.updateRoomIds();
                ReviewScreenBinding reviewScreenBinding26 = guestProfileActivity2.binding;
                if (reviewScreenBinding26 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view10 = reviewScreenBinding26.iconBottomRight;
                NullChecks.checkNotNullExpressionValue(view10, "btnMessage");
                Gson jsonSerializer2 = new Gson();
                SharedPreferences sharedPreferences2 = guestProfileActivity2.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                User user2 = (User) jsonSerializer2.fromJson(sharedPreferences2.getString("CURRENT_USER", null), new UserToken().b);
                if (user2 == null) {
                    user2 = new User();
                }
                // Same message-button rule as the business branch: comparing the stored user's
                // email with the profile's gives 0 (VISIBLE) when they differ and 8 (GONE) when
                // they match.
                view10.setVisibility(!NullChecks.areEqual(user2.getUserEmail(), guestProfileActivity2.user.getUserEmail()) ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding27 = guestProfileActivity2.binding;
                if (reviewScreenBinding27 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both counts are written before the merge. total_ratings uses the user's overall
                // reviews count, and user_reviews uses this page's size.
                reviewScreenBinding27.tvRichZeta.setText(guestProfileActivity2.getString(R.string.total_ratings, userProfileAdditionalData.getReviewsCount()));
                ReviewScreenBinding reviewScreenBinding28 = guestProfileActivity2.binding;
                if (reviewScreenBinding28 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding28.tvRichTheta.setText(guestProfileActivity2.getString(R.string.user_reviews, String.valueOf(userReviews.size())));
                // Same append-or-replace rule as the business branch: page 2 or later appends, and
                // page 0 or 1 replaces.
                if (userPage > 1) {
                    guestProfileActivity2.reviews.addAll(userReviews);
                } else {
                    guestProfileActivity2.reviews = userReviews;
                }
                userProfileAdditionalData.getCertificates();
                // Publishes the user additional data and the accumulated review list, not just
                // this page.
                GuestProfileProfileWhistler.INSTANCE.updateUserAdditionalData(userProfileAdditionalData);
                GuestProfileProfileWhistler.INSTANCE.updateReviews(guestProfileActivity2.reviews);
                // user3 is read again from the additional data and drives every view below.
                User user3 = userProfileAdditionalData.getUser();
                ReviewScreenBinding reviewScreenBinding29 = guestProfileActivity2.binding;
                if (reviewScreenBinding29 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Rows used only for businesses are set to GONE here: the rating panel, the
                // address and the website.
                View rootRating2 = reviewScreenBinding29.ratingPanel;
                NullChecks.checkNotNullExpressionValue(rootRating2, "rootRating");
                rootRating2.setVisibility(8);
                ReviewScreenBinding reviewScreenBinding30 = guestProfileActivity2.binding;
                if (reviewScreenBinding30 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view11 = reviewScreenBinding30.tvRichAlpha;
                NullChecks.checkNotNullExpressionValue(view11, "tvAddress");
                view11.setVisibility(8);
                ReviewScreenBinding reviewScreenBinding31 = guestProfileActivity2.binding;
                if (reviewScreenBinding31 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view12 = reviewScreenBinding31.iconBottomLeft;
                NullChecks.checkNotNullExpressionValue(view12, "moderatorBadge");
                // The moderator badge shows only when the user isAdmin().
                view12.setVisibility(user3.isAdmin() ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding32 = guestProfileActivity2.binding;
                if (reviewScreenBinding32 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view13 = reviewScreenBinding32.tvRichIota;
                NullChecks.checkNotNullExpressionValue(view13, "tvWebsite");
                view13.setVisibility(8);
                ReviewScreenBinding reviewScreenBinding33 = guestProfileActivity2.binding;
                if (reviewScreenBinding33 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view14 = reviewScreenBinding33.dashAlpha;
                NullChecks.checkNotNullExpressionValue(view14, "facebook");
                // The link icons and the country row follow the same non-empty rule as in the
                // business branch.
                view14.setVisibility(user3.getFacebookUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding34 = guestProfileActivity2.binding;
                if (reviewScreenBinding34 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view15 = reviewScreenBinding34.dashGamma;
                NullChecks.checkNotNullExpressionValue(view15, "instagram");
                view15.setVisibility(user3.getInstagramUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding35 = guestProfileActivity2.binding;
                if (reviewScreenBinding35 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view16 = reviewScreenBinding35.dashBeta;
                NullChecks.checkNotNullExpressionValue(view16, "twitter");
                view16.setVisibility(user3.getTwitterUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding36 = guestProfileActivity2.binding;
                if (reviewScreenBinding36 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view17 = reviewScreenBinding36.dashDelta;
                NullChecks.checkNotNullExpressionValue(view17, "marketplace");
                view17.setVisibility(user3.getMarketplaceUrl().length() > 0 ? 0 : 8);
                ReviewScreenBinding reviewScreenBinding37 = guestProfileActivity2.binding;
                if (reviewScreenBinding37 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view18 = reviewScreenBinding37.tvRichGamma;
                NullChecks.checkNotNullExpressionValue(view18, "tvCountry");
                view18.setVisibility(user3.getUserCountry().length() > 0 ? 0 : 8);
                // User images use the USER_PROFILE and USER_COVER storage types, with the same
                // drawables and null-skip as the business branch.
                RequestBuilder load4 = ImageLoader.load(guestProfileActivity2, StorageTypes.USER_PROFILE, user3.getUserPicture(), R.drawable.blank_profile);
                if (load4 != null) {
                    ReviewScreenBinding reviewScreenBinding38 = guestProfileActivity2.binding;
                    if (reviewScreenBinding38 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load4.into(reviewScreenBinding38.iconCenter);
                }
                RequestBuilder load5 = ImageLoader.load(guestProfileActivity2, StorageTypes.USER_PROFILE, user3.getUserPicture(), R.drawable.blank_profile);
                if (load5 != null) {
                    ReviewScreenBinding reviewScreenBinding39 = guestProfileActivity2.binding;
                    if (reviewScreenBinding39 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load5.into(reviewScreenBinding39.icon);
                }
                RequestBuilder load6 = ImageLoader.load(guestProfileActivity2, StorageTypes.USER_COVER, user3.getCover(), R.drawable.ic_baseline_photo_24);
                if (load6 != null) {
                    ReviewScreenBinding reviewScreenBinding40 = guestProfileActivity2.binding;
                    if (reviewScreenBinding40 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    load6.into(reviewScreenBinding40.decorIcon);
                }
                ReviewScreenBinding reviewScreenBinding41 = guestProfileActivity2.binding;
                if (reviewScreenBinding41 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Name, country and about text fill the shared views. The rating number, address
                // and website text are not set in this branch.
                reviewScreenBinding41.tvRichDelta.setText(user3.getUserName());
                ReviewScreenBinding reviewScreenBinding42 = guestProfileActivity2.binding;
                if (reviewScreenBinding42 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding42.tvRichDelta2.setText(user3.getUserName());
                ReviewScreenBinding reviewScreenBinding43 = guestProfileActivity2.binding;
                if (reviewScreenBinding43 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding43.tvRichGamma.setText(user3.getUserCountry());
                ReviewScreenBinding reviewScreenBinding44 = guestProfileActivity2.binding;
                if (reviewScreenBinding44 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                reviewScreenBinding44.tvRichBeta.setText(user3.getAboutUser());
                // The link URLs are stored on the activity, as in the business branch.
                guestProfileActivity2.unusedText1 = user3.getFacebookUrl();
                guestProfileActivity2.unusedText2 = user3.getTwitterUrl();
                guestProfileActivity2.unusedText3 = user3.getInstagramUrl();
                guestProfileActivity2.unusedText4 = user3.getMarketplaceUrl();
                ReviewScreenBinding reviewScreenBinding45 = guestProfileActivity2.binding;
                if (reviewScreenBinding45 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stops the refresh indicator last, after every view has been updated.
                reviewScreenBinding45.swipeRefresh.setRefreshing(false);
                return;
        }
    }
}
