/*
 * Holds the home payload, a list of reviews and a list of businesses typed as Sellers, and hands
 * both out as lists that are never null.
 */
package com.galnebex.authentic_detective.model.home;

import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.seller.Sellers;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class ResponseHome implements Serializable {

    @SerializedName(value = "reviews")
    private ArrayList<Review> reviews = null;

    @SerializedName(value = "business")
    private ArrayList<Sellers> businesses = null;

    public final ArrayList<Sellers> getBusinesses() {
        ArrayList<Sellers> sellers = this.businesses;
        ArrayList<Sellers> value;
        if (sellers != null) {
            value = sellers;
        } else {
            // A missing list becomes a new empty ArrayList on each call; it is not stored, so
            // items added to it are lost, while a present list is returned itself and edits stick.
            value = new ArrayList<>();
        }

        return value;
    }

    public final ArrayList<Review> getReviews() {
        ArrayList<Review> reviewList = this.reviews;
        ArrayList<Review> value;
        if (reviewList != null) {
            value = reviewList;
        } else {
            value = new ArrayList<>();
        }

        return value;
    }
}
