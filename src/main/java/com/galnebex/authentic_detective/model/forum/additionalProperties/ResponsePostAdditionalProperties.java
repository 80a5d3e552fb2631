package com.galnebex.authentic_detective.model.forum.additionalProperties;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import java.io.Serializable;
import java.util.ArrayList;

import m6.b_2;

/**
 * Brands, categories and regions offered when building a post.
 */
public final class ResponsePostAdditionalProperties implements Serializable {

    @b_2("brands")
    private ArrayList<Brand> brands;

    @b_2("categories")
    private ArrayList<Category> categories;

    /**
     * The JSON key is "region" though the field holds countries.
     */
    @b_2("region")
    private ArrayList<Country> countries;

    public final ArrayList<Brand> getBrands() {
        // Each getter returns a new empty list when the field is missing; changes to that list are
        // not kept.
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
