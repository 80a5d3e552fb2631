/*
 * Wraps one member entry read from the "users" key. getUser puts in a blank MentionableUser when
 * that key is missing, so isUserAvailable is the way to tell a real user from that placeholder.
 */
package com.galnebex.authentic_detective.model.forum.group.groupSearch;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.user.MentionableUser;

import java.io.Serializable;

public final class SearchedUsers implements Serializable {

    @SerializedName("users")
    private MentionableUser user;


    public final MentionableUser getUser() {
        return user != null ? user : new MentionableUser();
    }

    public final boolean isUserAvailable() {
       return  user != null ? true : false;
    }
}
