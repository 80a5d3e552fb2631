/*
 * Brand entry that Gson deserializes from the annotated keys, plus a selection flag that maps to
 * no JSON key and changes only through setSelected. Only the name and the id are exposed, with
 * null turned into an empty string or 0.
 */
package com.galnebex.authentic_detective.model.authenticate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Brand implements Serializable {
    private boolean isSelected;

    @SerializedName("id")
    private Integer id;

    @SerializedName("brand")
    private String brand;

    @SerializedName("brand_price")
    private String brandPrice;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("deleted_at")
    private String deletedAt;

    public final String getBrandName() {
        return brand == null ? "" : brand;
    }

    /**
     * A missing id returns 0 instead of throwing a NullPointerException when the Integer is
     * unboxed.
     */
    public final int getID() {
        return id != null ? id : 0;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
