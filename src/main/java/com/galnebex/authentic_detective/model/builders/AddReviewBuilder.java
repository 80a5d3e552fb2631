/*
 * Holds the image id, review text, rating and target id of a review and writes them as a four-part
 * multipart form. All four parts are sent on every call, and any field never set goes out as an
 * empty string.
 */
package com.galnebex.authentic_detective.model.builders;

import java.io.Serializable;

import okhttp3.MultipartBody;

public final class AddReviewBuilder implements Serializable {
    private String rating = "";
    private String review = "";
    private String id = "";
    private String imageUUID = "";

    /**
     * The rating is sent as the string it was given and is not checked against any range here.
     */
    public final MultipartBody builder() {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        bodyBuilder.addFormDataPart("image", this.imageUUID);
        bodyBuilder.addFormDataPart("review", this.review);
        bodyBuilder.addFormDataPart("rating", this.rating);
        bodyBuilder.addFormDataPart("id", this.id);
        return bodyBuilder.build();
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUUID() {
        return this.imageUUID;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getReview() {
        return this.review;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImageUUID(String imageUUID) {
        this.imageUUID = imageUUID;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setReview(String review) {
        this.review = review;
    }
}
