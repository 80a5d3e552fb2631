/*
 * Holds the user-profile payload that Gson fills: certificates, a review count kept as text, and
 * the user. The getters replace a missing count with an empty string and a missing user with a new
 * User.
 */
package com.galnebex.authentic_detective.model.profile;

import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class UserProfileAdditionalData {

    @SerializedName("certificates")
    private ArrayList<Certificate> certificates=new ArrayList<Certificate>();

    /**
     * The count arrives as a string, so a missing value becomes an empty string rather than zero.
     */
    @SerializedName("businessReviewCount")
    private String reviewsCount;

    @SerializedName("user")
    private User user;


    public final ArrayList<Certificate> getCertificates() {
        return this.certificates;
    }

    public final String getReviewsCount() {
        return this.reviewsCount == null ? "" : this.reviewsCount;
    }

    public final User getUser() {
        return this.user == null ? new User() : this.user;
    }

    /**
     * Gson can use this no-argument constructor, so the field initializer runs and certificates
     * starts as an empty list.
     */
    public UserProfileAdditionalData() {
    }

}
