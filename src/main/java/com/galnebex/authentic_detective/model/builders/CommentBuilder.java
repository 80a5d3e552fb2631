/*
 * Collects a comment on a post (text, attached file, an optional comment id and user and business
 * mentions) and writes it as a multipart form through builder(). Empty strings and empty lists are
 * left out. business_id is always sent and starts as "0" until setBusinessID changes it.
 */
package com.galnebex.authentic_detective.model.builders;

import collections.CollectionJoiner;

import android.text.TextUtils;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public final class CommentBuilder {
    private String postId = "";
    private String comment = "";
    private String file = "";
    private String commentID = "";
    private ArrayList<String> mentionUsers = new ArrayList<>();
    private ArrayList<String> mentionBusinesses = new ArrayList<>();
    /**
     * Defaults to "0" rather than "" because builder() sends it without a check. A comment that is
     * not made as a business still carries business_id "0".
     */
    private String businessID = "0";

    /**
     * Each call builds a new form from the current fields. The order is post_id, comment, files,
     * comment_id, business_id and then the tags, with every part except business_id optional.
     */
    public final MultipartBody builder() {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        if (this.postId.length() > 0) {
            bodyBuilder.addFormDataPart("post_id", this.postId);
        }
        if (this.comment.length() > 0) {
            bodyBuilder.addFormDataPart("comment", this.comment);
        }
        if (this.file.length() > 0) {
            bodyBuilder.addFormDataPart("files", this.file);
        }
        // comment_id is added only when it is set, so the same builder can send a form with or
        // without that part.
        if (this.commentID.length() > 0) {
            bodyBuilder.addFormDataPart("comment_id", this.commentID);
        }
        bodyBuilder.addFormDataPart("business_id", this.businessID);
        if (!this.mentionUsers.isEmpty()) {
            // Mentions go through distinct and are then joined with commas, e.g. two ids become
            // "id1,id2".
            String joined = TextUtils.join(",", CollectionJoiner.distinct(this.mentionUsers));
            bodyBuilder.addFormDataPart("tag_user", joined);
        }
        // Business mentions follow the same distinct-then-join path under "tag_business" and are
        // left out when the list is empty.
        if (!this.mentionBusinesses.isEmpty()) {
            String joined = TextUtils.join(",", CollectionJoiner.distinct(this.mentionBusinesses));
            bodyBuilder.addFormDataPart("tag_business", joined);
        }
        return bodyBuilder.build();
    }

    public final String getBusinessID() {
        return this.businessID;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCommentID() {
        return this.commentID;
    }

    public final String getFile() {
        return this.file;
    }

    public final ArrayList<String> getMentionBusinesses() {
        return this.mentionBusinesses;
    }

    public final ArrayList<String> getMentionUsers() {
        return this.mentionUsers;
    }

    public final String getPostId() {
        return this.postId;
    }

    public final void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public final void setFile(String file) {
        this.file = file;
    }

    public final void setMentionBusinesses(ArrayList<String> mentionBusinesses) {
        this.mentionBusinesses = mentionBusinesses;
    }

    public final void setMentionUsers(ArrayList<String> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    public final void setPostId(String postId) {
        this.postId = postId;
    }
}
