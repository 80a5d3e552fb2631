/*
 * Holds the id from a single submission, read by Gson from "id" and starting as an empty string.
 */
package com.galnebex.authentic_detective.model.authenticate;

import com.google.gson.annotations.SerializedName;

public final class ResponseAuthenticateNowSubmit {
    @SerializedName("id")
    private final String id;

    public ResponseAuthenticateNowSubmit() {
        id = "";
    }

    public final String getId() {
        return this.id;
    }
}
