/*
 * Holds a seller business as Gson reads it: images, name, address, country, rating, reviews, owner
 * and status flags. The getters return empty strings, zero or new objects for missing fields, and
 * the integer ids become strings with 0 as the default. The country is matched against the static
 * FilterState.countries list, and two long official country names are shortened for display.
 * Through DiffableItem, the business id identifies an item, and content counts as changed when the
 * update time, the rating or the number of reviews differs.
 */
package com.galnebex.authentic_detective.model.seller;

import text.StringUtils;

import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.user.User;

import diff.DiffableItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import app.download.FilterState;

import com.google.gson.annotations.SerializedName;

public final class Sellers implements Serializable, SellersDelegate, DiffableItem {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("business_profile_picture")
    private String businessProfilePicture;
    @SerializedName("business_cover_picture")
    private String businessCoverPicture;
    @SerializedName("business_name")
    private String businessName;
    @SerializedName("business_address")
    private String businessAddress;
    @SerializedName("slug")
    private String slug;
    @SerializedName("business_rating")
    private Double businessRating;
    @SerializedName("reviews")
    private ArrayList<Review> reviews;
    @SerializedName("business_country")
    private String country;
    @SerializedName("reviews_count")
    private String reviewsCount;
    @SerializedName("website")
    private String website;
    @SerializedName("user")
    private User user;
    @SerializedName("is_featured")
    private Integer isFeatured;
    @SerializedName("is_approved")
    private Integer isApproved;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Finds the country in FilterState.countries by name, case-insensitive; the first match wins.
     */
    @Override
    public Country getBusinessCountry() {

        // First known country whose name matches the business country, ignoring case
        Iterator iterator = FilterState.countries.iterator();
        // Stays null when no entry matches, including when FilterState.countries is empty.
        Object firstOrNull=null;
        while (iterator.hasNext()){
          Object candidate = iterator.next();
          // A null country is compared as the literal "***" rather than as an empty string.
          if( StringUtils.equals(((Country) candidate).getName(),country == null ? "***" : country,true)){
              firstOrNull=candidate;
              break;
          }
        }
        // With no match a new Country is returned, not null.
        return firstOrNull != null ? (Country) firstOrNull : new Country();
    }

    @Override
    public String getAddress() {
        return  businessAddress == null ? "" : businessAddress;
    }

    @Override
    public String getBanner() {
        return  businessCoverPicture == null ? "" : businessCoverPicture;
    }

    @Override
    public String getBusinessCountryName() {

        String countryName;
        // Case-insensitive, so "united states of america" also becomes "United States". Any other
        // value, including an empty one, is returned unchanged.
        if (StringUtils.equals(country == null ? "" : country,"United States of America",true)) {
            countryName ="United States";
        } else if (StringUtils.equals(country == null ? "" : country,"United Kingdom of Great Britain and Northern Ireland",true)) {
            countryName ="United Kingdom";
        } else {
            countryName = country == null ? "" : country;
        }

        return countryName;

    }

    @Override
    public String getBusinessID() {
        // A missing id gives "0", so sellers without ids all share business id "0" in isItemSame.
        int businessId = id != null ? id : 0;
        return String.valueOf(businessId);
    }

    @Override
    public String getBusinessName() {
        return  businessName == null ? "" : businessName;
    }

    @Override
    public String getPicture() {
        return  businessProfilePicture == null ? "" : businessProfilePicture;
    }

    @Override
    public float getRating() {
        // Goes through the Double's string form, so 4.25 becomes "4.25" and then 4.25f. A missing
        // rating is 0.
        return businessRating == null ? 0.0F : Float.parseFloat(String.valueOf(businessRating));
    }

    @Override
    public ArrayList<Review> getReviews() {

        return reviews == null ? new ArrayList() : reviews;
    }

    @Override
    public String getReviewsCount() {
        return  reviewsCount == null ? "" : reviewsCount;
    }

    @Override
    public String getUpdatedAT() {

        return  updatedAt == null ? "" : updatedAt;
    }

    @Override
    public User getUser() {
        return user == null ? new User() : user;
    }

    @Override
    public String getUserID() {
        // A missing owner id becomes "0", in the same way as getBusinessID.
        int ownerId = userId != null ? userId : 0;
        return String.valueOf(ownerId);
    }

    @Override
    public String getWebsite() {
        return  website == null ? "" : website;
    }

    @Override
    public boolean isVerified() {
        // Verified means is_featured equals 1; null or any other value gives false.
        return isFeatured != null && isFeatured == 1;
    }

    @Override
    public boolean isContentSame(Object other) {
        Sellers sellers= (Sellers) other;
        // The cast is unchecked. Reviews are compared only by count, and missing reviews count as
        // zero.
        return sellers.getUpdatedAT().equals(this.getUpdatedAT()) &&
                sellers.getRating() == this.getRating() &&
                sellers.getReviews().size() == this.getReviews().size();
    }

    @Override
    public boolean isItemSame(Object other) {
        return ((Sellers) other).getBusinessID().equals(this.getBusinessID());
    }
}
