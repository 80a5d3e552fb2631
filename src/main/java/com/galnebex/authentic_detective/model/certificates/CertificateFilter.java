/*
 * Holds the certificate list's search text, sort direction and chosen brands as mutable state that
 * the setters change in place.
 */
package com.galnebex.authentic_detective.model.certificates;

import app.readonly.ListUtils;

import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CertificateFilter implements Serializable {
    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Only 1 means descending; 1 is also the initial value, so a new filter gives "desc" and any
     * other number gives "asc".
     */
    public final String getSortOrderName() {
        return sortOrder == 1 ? "desc" : "asc";
    }

    private int sortOrder = 1;
    private String search = "";

    public final String getSearch() {
        return search;
    }

    public final List<String> getSelectedBrandNames() {
        // Capacity comes from ListUtils.sizeOrDefault; names are copied in brand order into a new
        // list on each call.
        List<String> brandNames = new ArrayList<>(ListUtils.sizeOrDefault(selectedBrands));
        for (Brand brand : selectedBrands) {
            brandNames.add(brand.getBrandName());
        }
        return brandNames;
    }

    private ArrayList<Brand> selectedBrands = new ArrayList<>();


    public final void setSearch(String s) {
        this.search = s;
    }

    public final ArrayList<Brand> getSelectedBrands() {
        // Returns the live list, so edits made by the caller change this filter.
        return selectedBrands;
    }

    public final void setSelectedBrands(ArrayList<Brand> selectedBrands) {
        this.selectedBrands = selectedBrands;
    }
}
