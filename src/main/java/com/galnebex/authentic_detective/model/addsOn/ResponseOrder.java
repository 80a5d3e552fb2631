/*
 * Holds an order number that Gson reads from the "order_number" key, and hands it out as an empty
 * string when the key is absent or null.
 */
package com.galnebex.authentic_detective.model.addsOn;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ResponseOrder implements Serializable {
    @SerializedName("order_number")
    private String orderNumber;

    public final String orderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }
}
