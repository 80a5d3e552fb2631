package com.galnebex.authentic_detective.model.forum.category;

import java.io.Serializable;

import m6.b_2;

/**
 * Forum category read from JSON; isSelected has no b_2 key and holds local selection state only.
 */
public final class ForumCategories implements Serializable, ForumCategoryDelegate {

    @b_2("category_name")
    private String categoryName;
    @b_2("category_type")
    private String categorytype;
    @b_2("created_at")
    private String createdAt;
    @b_2("deleted_at")
    private String deletedAt;
    @b_2("description")
    private String description;
    @b_2("id")
    private String id;
    @b_2("updated_at")
    private String updatedAt;
    @b_2("image")
    private String image;

    private boolean isSelected;


    @Override
    public String getID() {
        // Every string getter maps a missing value to an empty string, never null.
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

    /**
     * Selection is set by callers and never read from the payload.
     */
    public final void setSelected(boolean value) {
        isSelected = value;
    }

}
