/*
 * Declares the read-only view of a business that Business implements, pairing a raw country name
 * with a resolved Country object and giving the rating as a float.
 */
package com.galnebex.authentic_detective.model.business;

import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.user.User;

public interface BusinessDelegate {
    String getAboutBusiness();
    
    String getBusinessAddress();
    
    String getBusinessBrands();
    
    Country getBusinessCountry();
    
    String getBusinessCountryName();
    
    String getBusinessCover();
    
    String getBusinessID();
    
    String getBusinessName();
    
    String getBusinessPhone();
    
    String getBusinessProfile();
    
    float getBusinessRating();
    
    String getBusinessReviewsCount();
    
    String getBusinessWebsite();
    
    User getUser();
    
    int getUserID();
    
    boolean isVerifiedSeller();
}
