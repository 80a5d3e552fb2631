/*
 * Contract that Sellers fulfils for reading a seller business: owner and business ids as strings,
 * images, address, name, website, verification, update time, owner, reviews, rating, review count,
 * and the country as both a display name and a Country object.
 */
package com.galnebex.authentic_detective.model.seller;

import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

public interface SellersDelegate {

    String getUserID();

    String getBanner();

    String getPicture();

    String getAddress();

    String getBusinessName();

    String getWebsite();

    String getBusinessID();

    boolean isVerified();

    String getUpdatedAT();

    User getUser();

    ArrayList<Review> getReviews();

    float getRating();

    String getBusinessCountryName();

    String getReviewsCount();

    Country getBusinessCountry();
}
