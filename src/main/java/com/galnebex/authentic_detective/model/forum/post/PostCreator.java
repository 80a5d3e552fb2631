/*
 * Mutable holder for the author details shown on a post. Post.getPostCreator fills it from the
 * business or the user, or one is supplied through setPoster. The strings start as "", so a
 * creator that is never filled shows an empty name and picture. businessID starts as null and is
 * left null for user authors.
 */
package com.galnebex.authentic_detective.model.forum.post;

import java.io.Serializable;

public final class PostCreator implements Serializable {
    /**
     * Null for user authors; set from the business for business posts.
     */
    private String businessID;
    private boolean isBusiness;

    /**
     * Set only for user authors, from whether the user administers the post's group.
     */
    private boolean isUserAdmin;
    /**
     * Set only for business posts, from the business's verified-seller flag.
     */
    private boolean isVerifiedBusiness;
    private String name = "";

    private String profilePicture = "";
    private String userID = "";

    public final String getBusinessID() {
        return this.businessID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final String getUserID() {
        return this.userID;
    }

    public final boolean isBusiness() {
        return this.isBusiness;
    }

    public final boolean isUserAdmin() {
        return this.isUserAdmin;
    }

    public final boolean isVerifiedBusiness() {
        return this.isVerifiedBusiness;
    }

    public final void setBusiness(boolean isBusiness) {
        this.isBusiness = isBusiness;
    }

    public final void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public final void setUserAdmin(boolean isUserAdmin) {
        this.isUserAdmin = isUserAdmin;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }

    public final void setVerifiedBusiness(boolean isVerifiedBusiness) {
        this.isVerifiedBusiness = isVerifiedBusiness;
    }
}
