/*
 * Describes a file attached to a comment, as mapped by Gson from JSON. getImage, the only
 * MediaDelegate method, returns the "files" string or "" when it is missing, while getFiles and
 * the other plain getters return the raw, possibly null, values. The setters let code build or
 * adjust an instance without JSON, and nothing here checks that commentId matches the owning
 * comment's ID.
 */
package com.galnebex.authentic_detective.model.forum.comment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Media implements Serializable, MediaDelegate {

    @SerializedName("comment_id")
    private Integer commentId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    /**
     * This single string is read as the image reference; Comment.isImage treats a null or empty
     * value as no image.
     */
    @SerializedName("files")
    private String files;
    @SerializedName("id")
    private Integer id;
    @SerializedName("type")
    private String type;
    @SerializedName("updated_at")
    private String updatedAt;


    @Override
    public String getImage() {
        if (files == null) {
            return "";
        }
        return files;
    }

    public final Integer getCommentId() {
        return commentId;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getDeletedAt() {
        return deletedAt;
    }

    public final String getFiles() {
        return files;
    }

    public final Integer getId() {
        return id;
    }

    public final String getType() {
        return type;
    }

    public final String getUpdatedAt() {
        return updatedAt;
    }

    public final void setCommentId(Integer num) {
        commentId = num;
    }

    public final void setCreatedAt(String str) {
        createdAt = str;
    }

    public final void setDeletedAt(String str) {
        deletedAt = str;
    }

    public final void setFiles(String str) {
        files = str;
    }

    public final void setId(Integer num) {
        id = num;
    }

    public final void setType(String str) {
        type = str;
    }

    public final void setUpdatedAt(String str) {
        updatedAt = str;
    }

}
