/*
 * Gson reads the "token" field of a response into this holder. getToken turns a missing token into
 * an empty string.
 */
package com.galnebex.authentic_detective.model.authenticate.pricing;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponsePaypalToken implements Serializable {
    @SerializedName("token")
    private String token;

    public final String getToken() {
        String token = this.token;
        return token == null ? "" : token;
    }
}
