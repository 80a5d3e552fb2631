/*
 * Models a business as read from JSON by Gson, with every field nullable. Getters swap null for a
 * default, mostly an empty string, so callers going through BusinessDelegate never receive null.
 * The class also resolves its country name against the shared FilterState.countries list, and
 * supplies item and content comparisons for DiffableItem.
 */
package com.galnebex.authentic_detective.model.business;

import com.google.gson.annotations.SerializedName;

import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.user.User;

import diff.DiffableItem;

import app.download.FilterState;

import java.io.Serializable;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class Business implements Serializable, BusinessDelegate, DiffableItem {
    
    @SerializedName("about_business")
    private String aboutBusiness;
    
    @SerializedName("business_address")
    private String businessAddress;
    
    @SerializedName("business_brands")
    private String businessBrands;
    
    @SerializedName("business_country")
    private String country;
    
    @SerializedName("business_cover_picture")
    private String businessCoverPicture;
    @SerializedName("id")
    private Integer id;
    @SerializedName("business_name")
    private String businessName;
    @SerializedName("business_phone")
    private String businessPhone;
    @SerializedName("business_profile_picture")
    private String businessProfilePicture;
    @SerializedName("business_rating")
    private Double businessRating;
    @SerializedName("reviews_count")
    private String reviewsCount;
    @SerializedName("website")
    private String website;
    @SerializedName("twitter")
    private String twitter;
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("instagram")
    private String instagram;
    @SerializedName("facebook")
    private String facebook;
    @SerializedName("marketplace")
    private String marketplace;
    @SerializedName("slug")
    private String slug;
    @SerializedName("is_featured")
    private Integer isFeatured;
    @SerializedName("is_approved")
    private Integer isApproved;
    @SerializedName("updated_at")
    private String updatedAt;
    
    // Finds the country whose name matches ignoring case; falls back to an empty Country.
    @Override
    public Country getBusinessCountry() {
        // A linear scan in which the first case-insensitive name match wins; when nothing matches,
        // a new empty Country is built on each call rather than cached.
        Country match = null;
        for (Object o : FilterState.countries) {
            if (StringsKt.equals(((Country) o).getName(), getBusinessCountryName(), true)) {
                match = (Country) o;
                break;
            }
        }
        if (match != null) {
            return match;
        }
        return new Country();
    }
    
    @Override
    public String getAboutBusiness() {
        return aboutBusiness == null ? "" : aboutBusiness;
    }
    
    @Override
    public String getBusinessAddress() {
        return businessAddress == null ? "" : businessAddress;
    }
    
    @Override
    public String getBusinessBrands() {
        return businessBrands == null ? "" : businessBrands;
    }
    
    @Override
    public String getBusinessCountryName() {
        return country == null ? "" : country;
    }
    
    @Override
    public String getBusinessCover() {
        return businessCoverPicture == null ? "" : businessCoverPicture;
    }
    
    @Override
    public String getBusinessID() {
        // A missing id becomes "0": for example, id 42 gives "42" and null gives "0".
        return String.valueOf(id != null ? id.intValue() : 0);
    }
    
    @Override
    public String getBusinessName() {
        return businessName == null ? "" : businessName;
    }
    
    @Override
    public String getBusinessPhone() {
        return businessPhone == null ? "" : businessPhone;
    }
    
    @Override
    public String getBusinessProfile() {
        return businessProfilePicture == null ? "" : businessProfilePicture;
    }
    
    @Override
    public float getBusinessRating() {
        // Converts through text: a rating of 4.5 becomes "4.5" and then 4.5f, while null gives 0.
        return businessRating == null ? 0f : Float.parseFloat(
                String.valueOf(businessRating));
    }
    
    @Override
    public String getBusinessReviewsCount() {
        // Kept as a string; null becomes "0" instead of an empty string.
        return reviewsCount != null ? reviewsCount : "0";
    }
    
    @Override
    public String getBusinessWebsite() {
        return website == null ? "" : website;
    }
    
    public final String getFacebookUrl() {
        return facebook == null ? "" : facebook;
    }
    
    public final String getInstagramUrl() {
        return instagram == null ? "" : instagram;
    }
    
    public final String getMarketplaceUrl() {
        return marketplace == null ? "" : marketplace;
    }
    
    public final String getTwitterUrl() {
        return twitter == null ? "" : twitter;
    }
    
    public final String getUpdatedAt() {
        // Unlike the other getters, this returns null as is; isContentSame relies on
        // Objects.equals to handle that.
        return updatedAt;
    }
    
    @Override
    public User getUser() {
        // A new User is made on each call when none was parsed, so changes made to that object are
        // not kept.
        return user == null ? new User() : user;
    }
    
    @Override
    public int getUserID() {
        return userId == null ? 0 : userId;
    }
    
    @Override
    public boolean isContentSame(Object other) {
        // other must be a Business or the cast throws; two items count as the same content when
        // both name and updatedAt match.
        Business business = (Business) other;
        return Objects.equals(getBusinessName(), business.getBusinessName()) &&
               Objects.equals(
                       getBusinessName(), business.getBusinessName()) &&
               Objects.equals(getUpdatedAt(), business.getUpdatedAt());
    }
    
    @Override
    public boolean isItemSame(Object other) {
        Business business = (Business) other;
        // Identity rests on the id string alone, so two businesses with null ids both read "0" and
        // count as the same item.
        return Objects.equals(getBusinessID(), business.getBusinessID());
    }
    
    @Override
    public boolean isVerifiedSeller() {
        // Only an is_featured value of exactly 1 counts; null, 0 or 2 all give false.
        return isFeatured != null && isFeatured == 1;
    }
}
