/*
 * Wraps a post-detail reply: the post under getPostDetail and the adminOfThisGroup flag, both read
 * through getters that never return null.
 */
package com.galnebex.authentic_detective.model.forum.post.vote.postDetail;

import com.galnebex.authentic_detective.model.forum.post.Post;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponsePostDetail implements Serializable {

    @SerializedName(value = "adminOfThisGroup")
    private Boolean isAdmin;

    @SerializedName(value = "getPostDetail")
    private Post post = null;

    public final boolean isAdmin() {
        Boolean admin = this.isAdmin;
        boolean value;
        if (admin != null) {
            value = admin;
        } else {
            // A missing flag counts as false.
            value = false;
        }

        return value;
    }

    public final Post getPost() {
        Post currentPost = this.post;
        Post value;
        if (currentPost != null) {
            value = currentPost;
        } else {
            // Returns a new empty Post when none was sent, built on each call and not stored.
            value = new Post();
        }

        return value;
    }
}
