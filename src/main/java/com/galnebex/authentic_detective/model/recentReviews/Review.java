/*
 * Holds one review as Gson reads it, which can carry reply reviews, its author and the reviewed
 * business. Most getters replace a missing field with an empty string, zero, an empty list or a
 * new object. Through DiffableItem, the review id decides item identity, while the review's update
 * time, the author's update time and the business name decide whether its content changed.
 * showEditDelete is kept next to the JSON fields and changed only through its setter.
 */
package com.galnebex.authentic_detective.model.recentReviews;

import navigation.ActivityNavigator;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.User;

import diff.DiffableItem;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Review implements ReviewDelegate, Serializable, DiffableItem {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("business_id")
    private String businessId;
    @SerializedName("review")
    private String review;
    @SerializedName("replies")
    private ArrayList<Review> replies;
    @SerializedName("reply")
    private String reply;
    @SerializedName("rating")
    private String rating;
    @SerializedName("image")
    private String image;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("business")
    private Business business;
    @SerializedName("user")
    private User user;
    /**
     * Has no SerializedName; callers set it with setShowEditDelete.
     */
    private boolean showEditDelete;

    public final boolean getShowEditDelete() {
        return this.showEditDelete;
    }

    public final void setShowEditDelete(boolean showEditDelete) {
        this.showEditDelete = showEditDelete;
    }

    @Override
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    @Override
    public String getBusinessID() {
        return businessId == null ? "" : businessId;
    }

    @Override
    public String getImage() {
        return image == null ? "" : image;
    }

    @Override
    public float getRating() {
        // A missing rating parses as 0, and "4.5" gives 4.5f. A non-numeric string makes
        // Float.parseFloat throw NumberFormatException.
        return Float.parseFloat(rating == null ? "0" : rating);
    }

    @Override
    public String getReviewId() {
        return id == null ? "" : id;
    }

    @Override
    public String getCreatedDateConverted() {
        // When created_at is absent, convertDate receives an empty string.
        return ActivityNavigator.convertDate(createdAt == null ? "" : createdAt);
    }

    @Override
    public String getUpdatedDateConverted() {
        return ActivityNavigator.convertDate(updatedAt == null ? "" : updatedAt);
    }

    @Override
    public String getUpdatedTime() {
        return updatedAt == null ? "" : updatedAt;
    }

    @Override
    public String getReview() {
        return review == null ? "" : review;
    }

    @Override
    public ArrayList<Review> getReplies() {
        return replies == null ? new ArrayList<>() : replies;
    }

    @Override
    public String getReply() {
        return reply == null ? "" : reply;
    }

    @Override
    public User getUser() {
        return user == null ? new User() : user;
    }

    @Override
    public Business getBusiness() {
        return business == null ? new Business() : business;
    }

    @Override
    public void setReply(Review reply) {
        // Replaces only the first reply slot. getReplies returns a fresh list when the field is
        // null, so a new list is stored before adding. Otherwise the first entry is overwritten:
        // replies [a, b] become [reply, b].
        if (getReplies().isEmpty()) {
            this.replies = new ArrayList<>();
            replies.add(reply);
        } else replies.set(0, reply);
    }

    @Override
    public boolean isContentSame(Object other) {
        // The cast is unchecked, so other must be a Review. Missing values compare as the getters'
        // defaults, so two reviews that both lack updated_at match on that part.
        Review otherReview = (Review) other;
        return otherReview.getUpdatedTime().equals(this.getUpdatedTime()) && otherReview.getUser().updatedAT().equals(this.getUser().updatedAT()) && otherReview.getBusiness().getBusinessName().equals(this.getBusiness().getBusinessName());
    }

    @Override
    public boolean isItemSame(Object other) {
        // Reviews match as the same item when their ids are equal; two reviews without an id both
        // give "" and match each other.
        return ((Review) other).getReviewId().equals(this.getReviewId());
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }
}
