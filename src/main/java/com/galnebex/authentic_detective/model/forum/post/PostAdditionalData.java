/*
 * Holds extra group data parsed from JSON with Gson: the caller's admin and joined flags, a member
 * figure and the group's pinned posts. The boolean getters treat a missing flag as false, and the
 * pinned-post getter never returns null.
 */
package com.galnebex.authentic_detective.model.forum.post;

import java.io.Serializable;
import java.util.ArrayList;

public final class PostAdditionalData implements Serializable {

    @com.google.gson.annotations.SerializedName("is_group_admin")
    private Boolean isGroupAdmin;

    @com.google.gson.annotations.SerializedName("user_joined")
    private Boolean isUserJoined;

    @com.google.gson.annotations.SerializedName("members")
    private String groupMembers;

    @com.google.gson.annotations.SerializedName("pined_posts")
    private ArrayList<Post> pinnedPosts;

    /**
     * Starts with an empty list; getPinnedPosts still checks for null in case parsing leaves the
     * field null.
     */
    public PostAdditionalData() {
        ArrayList<Post> ret = new ArrayList<>();
        this.pinnedPosts = ret;
    }

    public final ArrayList<Post> getPinnedPosts() {
        ArrayList<Post> ret = this.pinnedPosts;
        if (ret == null) {
            ret = new ArrayList<>();
        }
        return ret;
    }

    /**
     * A null or false value both give false; isUserJoined follows the same rule.
     */
    public final boolean isAdmin() {
        boolean bl;
        Boolean groupAdmin = this.isGroupAdmin;
        if (groupAdmin != null && groupAdmin.booleanValue()) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    public final boolean isUserJoined() {
        boolean bl;
        Boolean userJoined = this.isUserJoined;
        if (userJoined != null && userJoined.booleanValue()) {
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }
}
