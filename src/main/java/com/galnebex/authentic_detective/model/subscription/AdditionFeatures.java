/*
 * Holds one plan feature's title and description, filled by Gson from the matching JSON keys; both
 * accessors turn null into an empty string, so callers never receive null.
 */
package com.galnebex.authentic_detective.model.subscription;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final  class AdditionFeatures implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public final String description() {
        String str = this.description;
        if (str == null) {
            return "";
        }
        return str;
    }

    public final String title() {

        String str = this.title;
        if (str == null) {
            return "";
        }
        return str;
    }
}
