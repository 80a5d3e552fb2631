/*
 * Holds the business-profile payload that Gson fills: certificates, the business, whether the
 * viewer is logged in as that business, and any review the viewer already gave. The getters hand
 * back a new empty Business or Review when those are missing, and shouldShowReviewButton combines
 * the login flag with the review's presence.
 */
package com.galnebex.authentic_detective.model.profile;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class BusinessProfileAdditionalData implements BusinessProfileAdditionalDataDelegate {

    /**
     * Starts as an empty list, so getCertificates returns a list when the key is absent from the
     * JSON.
     */
    @SerializedName("certificates")
    private ArrayList<Certificate> certificates=new ArrayList<Certificate>();

    @SerializedName("business")
    private Business business;

    @SerializedName("business_user_login")
    private Boolean isMyProfile;

    @SerializedName("already_given_review")
    private Review myReview;

    @Override
    public Business getBusiness() {
        return business == null ? new Business() : business;
    }

    @Override
    public ArrayList<Certificate> getCertificates() {
        return certificates;
    }

    @Override
    public Review getMyReview() {
        return myReview == null ? new Review() : myReview;
    }

    @Override
    public boolean shouldShowClaim() {
        // Always false for this payload, so the claim option is never offered.
        return false;
    }

    @Override
    public boolean shouldShowReviewButton() {
        // True only when business_user_login came back as false (null counts as unknown and hides
        // the button) and no already_given_review was sent. It reads the raw field, because
        // getMyReview never returns null.
        return isMyProfile != null && !isMyProfile && myReview == null;
    }
}
