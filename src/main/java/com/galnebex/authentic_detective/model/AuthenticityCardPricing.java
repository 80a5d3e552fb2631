/*
 * Serializable pricing entry parsed by Gson, whose accessors turn missing JSON fields into 0 or
 * false so callers never unbox null.
 */
package com.galnebex.authentic_detective.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AuthenticityCardPricing implements Serializable {
    @SerializedName("id")
    private Integer id;

    @SerializedName("type")
    private Integer type;

    @SerializedName("amount")
    private Integer amount;

    @SerializedName("qty")
    private Integer quantity;

    public int id() {
        if (id != null)
            return id;
        return 0;
    }

    /**
     * Only a type of exactly 1 counts as domestic: type 2, or a missing type, gives false.
     */
    public boolean isDomestic() {
        if (type != null)
            return type == 1;
        return false;
    }

    public int price() {
        if (amount != null)
            return amount;
        return 0;
    }

    public int quantity() {
        if (quantity != null)
            return quantity;
        return 0;
    }
}
