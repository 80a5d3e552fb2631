/*
 * Carries a transaction id that Gson reads from the "id" key, returned as an empty string when
 * absent or null.
 */
package com.galnebex.authentic_detective.model.authenticate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponseCheckOut implements Serializable {
    @SerializedName("id")
    private String transactionId;

    public final String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }
}
