/*
 * Holds one page of businesses from a paged feed, mapped from JSON by Gson through the serialized
 * names, with page numbers the caller may overwrite.
 */
package com.galnebex.authentic_detective.model.feed;

import com.galnebex.authentic_detective.model.business.Business;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Features implements Serializable {

    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("data")
    private ArrayList<Business> businesses;
    @SerializedName("lastPage")
    private int lastPage;

    public final ArrayList<Business> getBusinesses() {
        // The fallback list is new on each call and never stored, so items added to it are lost.
        if (businesses == null) {
            return new ArrayList<>();
        }
        return businesses;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final int getLastPage() {
        return lastPage;
    }

    public final void setCurrentPage(int value) {
        currentPage = value;
    }

    public final void setLastPage(int value) {
        lastPage = value;
    }

}
