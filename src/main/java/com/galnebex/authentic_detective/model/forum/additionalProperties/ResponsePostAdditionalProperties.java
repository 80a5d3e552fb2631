/*
 * Carries the brand, category and region lists of one response, as deserialized by Gson. Each
 * getter returns the stored list or, when its key was absent, a new empty list that is not saved
 * back, so callers can iterate without null checks but cannot fill a missing list through the
 * getter.
 */
package com.galnebex.authentic_detective.model.forum.additionalProperties;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResponsePostAdditionalProperties implements Serializable {

    @SerializedName("brands")
    private ArrayList<Brand> brands;

    @SerializedName("categories")
    private ArrayList<Category> categories;

    /**
     * Filled from the JSON key "region" and read through getCountries.
     */
    @SerializedName("region")
    private ArrayList<Country> countries;

    public final ArrayList<Brand> getBrands() {
        if (brands == null) {
            return new ArrayList<>();
        }
        return brands;
    }

    public final ArrayList<Category> getCategories() {
        if (categories == null) {
            return new ArrayList<>();
        }
        return categories;
    }

    public final ArrayList<Country> getCountries() {
        if (countries == null) {
            return new ArrayList<>();
        }
        return countries;
    }

}
