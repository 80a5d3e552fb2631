/*
 * Gson-mapped user or business that can be mentioned, carrying names, slugs, pictures and ids plus
 * two plain int fields, mentionOffset and mentionLength. It implements DiffableItem: isItemSame
 * matches two entries by userID and isContentSame by mention name. The constructor presets several
 * id and slug fields to empty strings.
 */
package com.galnebex.authentic_detective.model.user;

import diff.DiffableItem;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class MentionableUser implements Serializable, DiffableItem {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String mentionName;

    private int mentionOffset, mentionLength;
    @SerializedName("business_name")
    private String mentionBusinessName;

    public final String getBusinessID() {
        return businessID;
    }

    public final String getBusinessProfile() {
        return businessProfile;
    }

    public final String getBusinessSlug() {
        return businessSlug;
    }

    public final String getId() {
        return id;
    }

    public final String getMentionBusinessName() {
        return mentionBusinessName;
    }

    public final int getMentionLength() {
        return mentionLength;
    }

    public final String getMentionName() {
        return mentionName;
    }

    public final int getMentionOffset() {
        return mentionOffset;
    }

    public final String getProfile() {
        return profile;
    }

    public final String getSlug() {
        return slug;
    }

    public final String getUserID() {
        return userID;
    }

    public final String getUserType() {
        return userType;
    }

    public final void setBusinessID(String str) {
        this.businessID = str;
    }

    public final void setBusinessProfile(String str) {
        this.businessProfile = str;
    }

    public final void setBusinessSlug(String str) {
        this.businessSlug = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setMentionBusinessName(String str) {
        this.mentionBusinessName = str;
    }

    public final void setMentionLength(int i) {
        this.mentionLength = i;
    }

    public final void setMentionName(String str) {
        this.mentionName = str;
    }

    public final void setMentionOffset(int i) {
        this.mentionOffset = i;
    }

    public final void setProfile(String str) {
        this.profile = str;
    }

    public final void setSlug(String str) {
        this.slug = str;
    }

    public final void setUserID(String str) {
        this.userID = str;
    }

    public final void setUserType(String str) {
        this.userType = str;
    }
    @SerializedName("slug")
    private String slug;

    @SerializedName("profile_picture")
    private String profile;

    @SerializedName("business_slug")
    private String businessSlug;

    @SerializedName("business_profile_picture")
    private String businessProfile;

    @SerializedName("user_id")
    private String userID;

    @SerializedName("business_id")
    private String businessID;

    @SerializedName("type")
    private String userType;



    @Override
    public boolean isContentSame(Object obj) {
        // obj must be a MentionableUser or the cast throws ClassCastException; Objects.equals
        // makes two null names equal.
        return Objects.equals(this.mentionName, ((MentionableUser) obj).mentionName);
    }

    @Override
    public boolean isItemSame(Object obj) {
        // Identity uses userID, not id, so two entries with the same userID but different id count
        // as the same item.
        return Objects.equals(this.userID, ((MentionableUser) obj).userID);
    }

    public MentionableUser()
    {
        // Gson uses this no-argument constructor, so these six fields stay "" when their keys are
        // absent, though an explicit JSON null still overwrites them; mentionName,
        // mentionBusinessName and both picture fields start null.
        id = "";
        slug = "";
        businessSlug = "";
        userID = "";
        businessID = "";
        userType = "";
    }
}
