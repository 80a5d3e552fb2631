/*
 * Holds the bundle id from a bulk submission, read by Gson from "bundle_id" and starting as an
 * empty string.
 */
package com.galnebex.authentic_detective.model.authenticate;

import com.google.gson.annotations.SerializedName;

public final class ResponseAuthenticateNowBulkSubmit {
    @SerializedName("bundle_id")
    private final String bulkId;

    public ResponseAuthenticateNowBulkSubmit() {
        bulkId = "";
    }

    public final String getBulkId() {
        return this.bulkId;
    }
}
