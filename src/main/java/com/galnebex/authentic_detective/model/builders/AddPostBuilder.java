/*
 * Collects the fields of a post and turns them into a multipart form through builder(). Callers
 * fill the fields with the setters and then call builder(). Each call starts a new
 * MultipartBody.Builder from the current field values. Most parts are sent only when they are set:
 * strings when non-empty, lists when non-empty and ints when non-zero. business_id and anonymous
 * are sent on every call.
 */
package com.galnebex.authentic_detective.model.builders;

import collections.CollectionJoiner;

import android.text.TextUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public final class AddPostBuilder {
    private int brandID;
    /**
     * Boxed so that "no business" can be null. builder() sends null as "0".
     */
    private Integer businessID;
    private int categoryID;
    private boolean isAnonymous;
    private int regionId;
    private String title = "";
    private String description = "";
    private String simpleDesc = "";
    private String groupID = "";
    private ArrayList<String> images = new ArrayList<>();
    private String video = "";
    private String videoThumbnail = "";
    private ArrayList<String> mentionUsers = new ArrayList<>();
    private ArrayList<String> mentionBusinesses = new ArrayList<>();
    private String postID = "";

    /**
     * Parts are added in a fixed order, with the image parts before the video parts. If both
     * images and a video are set, the form carries two "files" parts and two "type" parts. Empty
     * strings and zero ids are left out rather than sent blank.
     */
    public final MultipartBody builder() {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        if (this.title.length() > 0) {
            bodyBuilder.addFormDataPart("title", this.title);
        }
        if (this.description.length() > 0) {
            bodyBuilder.addFormDataPart("description", this.description);
        }
        if (this.simpleDesc.length() > 0) {
            bodyBuilder.addFormDataPart("post_description", this.simpleDesc);
        }
        if (this.description.length() > 0) {
            bodyBuilder.addFormDataPart("description", this.description);
        }
        if (this.groupID.length() > 0) {
            bodyBuilder.addFormDataPart("group_id", this.groupID);
        }
        if (this.postID.length() > 0) {
            bodyBuilder.addFormDataPart("post_id", this.postID);
        }
        // The image list goes out as one comma-joined "files" value. For example ["a.jpg",
        // "b.jpg"] becomes "a.jpg,b.jpg", and the part below adds type "image".
        if (!this.images.isEmpty()) {
            String joined = TextUtils.join(",", this.images);
            bodyBuilder.addFormDataPart("files", joined);
        }
        if (!this.images.isEmpty()) {
            bodyBuilder.addFormDataPart("type", "image");
        }
        if (this.video.length() > 0) {
            bodyBuilder.addFormDataPart("files", this.video);
        }
        if (this.video.length() > 0) {
            bodyBuilder.addFormDataPart("type", "video");
        }
        // Zero stands for "not chosen", so a brand, category or region id of 0 is never sent.
        int brandID = this.brandID;
        if (brandID != 0) {
            bodyBuilder.addFormDataPart("brand", String.valueOf(brandID));
        }
        int categoryID = this.categoryID;
        if (categoryID != 0) {
            bodyBuilder.addFormDataPart("category", String.valueOf(categoryID));
        }
        int regionId = this.regionId;
        if (regionId != 0) {
            bodyBuilder.addFormDataPart("region", String.valueOf(regionId));
        }
        Integer businessID = this.businessID;
        // Sent on every call: a null businessID becomes "0", and an id of 7 becomes "7".
        bodyBuilder.addFormDataPart("business_id", String.valueOf(businessID != null ? businessID.intValue() : 0));
        if (!this.mentionUsers.isEmpty()) {
            // The list goes through distinct before joining with commas.
            String joined = TextUtils.join(",", CollectionJoiner.distinct(this.mentionUsers));
            bodyBuilder.addFormDataPart("tag_user", joined);
        }
        if (!this.mentionBusinesses.isEmpty()) {
            String joined = TextUtils.join(",", CollectionJoiner.distinct(this.mentionBusinesses));
            bodyBuilder.addFormDataPart("tag_business", joined);
        }
        if (this.videoThumbnail.length() > 0) {
            bodyBuilder.addFormDataPart("thumbnail", this.videoThumbnail);
        }
        // Always present, as "1" or "0", so the flag is sent even when it was never set.
        bodyBuilder.addFormDataPart("anonymous", this.isAnonymous ? "1" : "0");
        return bodyBuilder.build();
    }

    public final int getBrandID() {
        return this.brandID;
    }

    public final Integer getBusinessID() {
        return this.businessID;
    }

    public final int getCategoryID() {
        return this.categoryID;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGroupID() {
        return this.groupID;
    }

    /**
     * The list getters return the stored lists themselves, so adding to them changes what the next
     * builder() call sends.
     */
    public final ArrayList<String> getImages() {
        return this.images;
    }

    public final ArrayList<String> getMentionBusinesses() {
        return this.mentionBusinesses;
    }

    public final ArrayList<String> getMentionUsers() {
        return this.mentionUsers;
    }

    public final String getPostID() {
        return this.postID;
    }

    public final int getRegionId() {
        return this.regionId;
    }

    public final String getSimpleDesc() {
        return this.simpleDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getVideoThumbnail() {
        return this.videoThumbnail;
    }

    public final boolean isAnonymous() {
        return this.isAnonymous;
    }

    public final void setAnonymous(boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public final void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public final void setBusinessID(Integer businessID) {
        this.businessID = businessID;
    }

    public final void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public final void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public final void setMentionBusinesses(ArrayList<String> mentionBusinesses) {
        this.mentionBusinesses = mentionBusinesses;
    }

    public final void setMentionUsers(ArrayList<String> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    public final void setPostID(String postID) {
        this.postID = postID;
    }

    public final void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public final void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVideo(String video) {
        this.video = video;
    }

    public final void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }
}
