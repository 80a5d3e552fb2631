/*
 * Holds a login reply from Gson: the access token and the user. Its getters return the stored
 * values as they are, so either can be null when the key was missing, and the setters replace
 * them.
 */
package com.galnebex.authentic_detective.model.login;

import com.galnebex.authentic_detective.model.user.User;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LoginResponse implements Serializable {
    @SerializedName(value = "accessToken")
    private String accessToken;

    @SerializedName(value = "user")
    private User user;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final User getUser() {
        return this.user;
    }

    public final void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
