/*
 * Holds the data for a poll post as plain fields, with Gson @SerializedName tags fixing the JSON
 * key each field maps to, and a nested Option type for each answer choice. There is no build step:
 * Gson reads the fields directly, so keys come from the annotations and not from the getter or
 * setter names. Strings start empty, the options list starts empty, and the two int fields start
 * at 0.
 */
package com.galnebex.authentic_detective.model.builders;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PollBuilder {
    
    @SerializedName("title")
    private String title = "";
    
    @SerializedName("post_id")
    private String postID = "";
    
    @SerializedName("group_id")
    private String groupId = "";
    
    @SerializedName("description")
    private String description = "";
    
    /**
     * The Java name differs from the key: simpleDesc is written as post_description, separate from
     * the description key above.
     */
    @SerializedName("post_description")
    private String simpleDesc = "";
    
    /**
     * brandID, categoryID and regionID are strings sent under brand, category and region, without
     * the ID suffix.
     */
    @SerializedName("brand")
    private String brandID = "";
    
    @SerializedName("category")
    private String categoryID = "";
    
    @SerializedName("region")
    private String regionID = "";
    
    /**
     * Kept as a string; no date format is checked here.
     */
    @SerializedName("poll_ending_date")
    private String pollEndingDate = "";
    
    /**
     * getOptions returns this same list, so callers can add options to it in place; setOptions
     * swaps in a new list reference.
     */
    @SerializedName("options")
    private List<Option> options = new ArrayList<>();
    
    @SerializedName("tag_user")
    private String taggedUsers = "";
    
    
    /**
     * One answer choice: its text under the option key and an image string under the image key.
     */
    public static final class Option {
        @SerializedName("option")
        private String option;
        @SerializedName("image")
        private String image;
        
        public Option(String option, String image) {
            this.option = option;
            this.image = image;
        }
        
        // Default-arguments constructor: bit 2 defaults the image to "".
        public Option(String option, String image, int mask, DefaultConstructorMarker marker) {
            this(option, (mask & 2) != 0 ? "" : image);
        }
        
        public final String getImage() {
            return this.image;
        }
        
        public final String getOption() {
            return this.option;
        }
        
        public final void setImage(String image) {
            this.image = image;
        }
        
        public final void setOption(String option) {
            this.option = option;
        }
    }
    
    /**
     * Stored as an int, not a boolean; the isAnonymous() getter and setAnonymous() setter don't
     * affect the key, which stays anonymous because Gson works from the field.
     */
    @SerializedName("anonymous")
    private int isAnonymous;
    
    /**
     * Unlike the other IDs this is an int, so an unset business is sent as 0 rather than an empty
     * string.
     */
    @SerializedName("business_id")
    private int businessID;
    
    public final String getBrandID() {
        return this.brandID;
    }
    
    public final int getBusinessID() {
        return this.businessID;
    }
    
    public final String getCategoryID() {
        return this.categoryID;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final String getGroupId() {
        return this.groupId;
    }
    
    public final List<Option> getOptions() {
        return this.options;
    }
    
    public final String getPollEndingDate() {
        return this.pollEndingDate;
    }
    
    public final String getPostID() {
        return this.postID;
    }
    
    public final String getRegionID() {
        return this.regionID;
    }
    
    public final String getSimpleDesc() {
        return this.simpleDesc;
    }
    
    public final String getTaggedUsers() {
        return this.taggedUsers;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final int isAnonymous() {
        return this.isAnonymous;
    }
    
    public final void setAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }
    
    public final void setBrandID(String brandID) {
        this.brandID = brandID;
    }
    
    public final void setBusinessID(int businessID) {
        this.businessID = businessID;
    }
    
    public final void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }
    
    public final void setDescription(String description) {
        this.description = description;
    }
    
    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    
    /**
     * Replaces the list reference; passing null here makes getOptions return null.
     */
    public final void setOptions(List<Option> options) {
        this.options = options;
    }
    
    public final void setPollEndingDate(String pollEndingDate) {
        this.pollEndingDate = pollEndingDate;
    }
    
    public final void setPostID(String postID) {
        this.postID = postID;
    }
    
    public final void setRegionID(String regionID) {
        this.regionID = regionID;
    }
    
    public final void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }
    
    public final void setTaggedUsers(String taggedUsers) {
        this.taggedUsers = taggedUsers;
    }
    
    public final void setTitle(String title) {
        this.title = title;
    }
}
