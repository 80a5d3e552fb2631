/*
 * Category entry that Gson deserializes, plus a selection flag that maps to no JSON key. The
 * getters replace nulls with defaults: an empty id and name, a price of "0.0" and a brand id of 0.
 * isSpecial is true only when the stored value is exactly 1. getAttributes splits the attributes
 * string on commas into a new list on every call.
 */
package com.galnebex.authentic_detective.model.authenticate;

import text.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import com.google.gson.annotations.SerializedName;

public final class Category implements Serializable {
    private boolean isSelected;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("brand_id")
    private Integer brandID;

    @SerializedName("is_special")
    private Integer isSpecial;

    @SerializedName("attributes")
    private String attributes;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;

    /**
     * Returns a new list each call, so editing it never changes the stored string; null or empty
     * text returns an empty list without calling split.
     */
    public final ArrayList<String> getAttributes() {
        if (attributes == null || attributes.length() == 0)
            return new ArrayList<>();
        else {
            // attributes are stored as one comma-separated string
            Collection<String> parts = (Collection<String>) StringUtils.split(attributes, new String[]{","});
            return new ArrayList<>(parts);
        }
    }

    public final int getBrandID() {
        return brandID != null ? brandID : 0;
    }

    public final String getCategoryID() {
        return id == null ? "" : id;
    }

    public final String getCategoryName() {
        return name == null ? "" : name;
    }

    public final String getPrice() {
        // A missing price reads as the text "0.0" instead of null.
        return price == null ? "0.0" : price;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final boolean isSpecial() {
        // The null check comes first to avoid an unboxing NullPointerException; any value other
        // than 1, such as 0 or 2, counts as not special.
        return isSpecial != null && isSpecial == 1;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
