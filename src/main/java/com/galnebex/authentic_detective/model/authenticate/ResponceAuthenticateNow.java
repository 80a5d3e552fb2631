/*
 * Response holding the brand and category lists that Gson reads from the "brands" and "category"
 * keys.
 */
package com.galnebex.authentic_detective.model.authenticate;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResponceAuthenticateNow {
    @SerializedName("brands")
    private ArrayList<Brand> brands;

    @SerializedName("category")
    private ArrayList<Category> categories;

    /**
     * A missing list yields a new empty list each call, so edits to it are lost. A list that is
     * present is returned itself, so edits to it persist.
     */
    public final ArrayList<Brand> getBrands() {
        ArrayList<Brand> brandList = brands;
        return brandList == null ? new ArrayList<>() : brandList;
    }

    public final ArrayList<Category> getCategories() {
        ArrayList<Category> categoryList = categories;
        return categoryList == null ? new ArrayList<>() : categoryList;
    }
}
