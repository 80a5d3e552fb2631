/*
 * Describes one forum category read from JSON and implements ForumCategoryDelegate, so code
 * holding the interface sees only ID, description, name and type. Every string getter maps a
 * missing value to the empty string, so an absent ID and an empty ID look the same to callers. The
 * created, updated and deleted timestamps are kept but have no getter here.
 */
package com.galnebex.authentic_detective.model.forum.category;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ForumCategories implements Serializable, ForumCategoryDelegate {

    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_type")
    private String categorytype;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("image")
    private String image;

    /**
     * Has no explicit serialized name; it starts false and is changed through setSelected.
     */
    private boolean isSelected;


    @Override
    public String getID() {
        if (id == null) {
            return "";
        }
        return id;
    }

    @Override
    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    @Override
    public String getCategoryName() {
        if (categoryName == null) {
            return "";
        }
        return categoryName;
    }

    @Override
    public String getCategoryType() {
        if (categorytype == null) {
            return "";
        }
        return categorytype;
    }

    public final String getImage() {
        if (image == null) {
            return "";
        }
        return image;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean value) {
        isSelected = value;
    }

}
