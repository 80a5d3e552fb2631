/*
 * Collects profile-edit values through setters and turns them into one multipart form body for
 * sending with OkHttp. Every field starts as an empty string, and builder() adds all eleven of
 * them plus a fixed storage_type part each time. An unset field therefore goes out as an empty
 * value rather than being left out. Nothing is validated; builder() reads whatever the setters
 * last stored, and each call produces a fresh body.
 */
package com.galnebex.authentic_detective.model.builders;

import okhttp3.MultipartBody;

public final class EditProfileBuilder {
    
    /**
     * Sent as a plain text part under profile_picture, not as a file part, so no image upload
     * happens through this builder.
     */
    private String oldImage = "";
    
    /**
     * Likewise sent as text, under cover_picture.
     */
    private String oldBanner = "";
    private String name = "";
    
    private String aboutUs = "";
    
    private String country = "";
    
    private String phone = "";
    
    private String id = "";
    
    private String facebook = "";
    
    private String instagram = "";
    
    private String twitter = "";
    
    private String marketplace = "";
    
    public final String getAboutUs() {
        return this.aboutUs;
    }
    
    public final String getCountry() {
        return this.country;
    }
    
    public final String getFacebook() {
        return this.facebook;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getInstagram() {
        return this.instagram;
    }
    
    public final String getMarketplace() {
        return this.marketplace;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final String getOldBanner() {
        return this.oldBanner;
    }
    
    public final String getOldImage() {
        return this.oldImage;
    }
    
    public final String getPhone() {
        return this.phone;
    }
    
    public final String getTwitter() {
        return this.twitter;
    }
    
    public final void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }
    
    public final void setCountry(String country) {
        this.country = country;
    }
    
    public final void setFacebook(String facebook) {
        this.facebook = facebook;
    }
    
    public final void setId(String id) {
        this.id = id;
    }
    
    public final void setInstagram(String instagram) {
        this.instagram = instagram;
    }
    
    public final void setMarketplace(String marketplace) {
        this.marketplace = marketplace;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final void setOldBanner(String oldBanner) {
        this.oldBanner = oldBanner;
    }
    
    public final void setOldImage(String oldImage) {
        this.oldImage = oldImage;
    }
    
    public final void setPhone(String phone) {
        this.phone = phone;
    }
    
    public final void setTwitter(String twitter) {
        this.twitter = twitter;
    }
    
    /**
     * Parts are added in a fixed order with the FORM type, and storage_type is always usersProfile
     * here, whatever the other values are.
     */
    public final MultipartBody builder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("profile_picture", oldImage);
        builder.addFormDataPart("cover_picture", oldBanner);
        builder.addFormDataPart("storage_type", "usersProfile");
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("about_us", aboutUs);
        builder.addFormDataPart("country", country);
        builder.addFormDataPart("phone", phone);
        builder.addFormDataPart("id", id);
        builder.addFormDataPart("facebook", facebook);
        builder.addFormDataPart("instagram", instagram);
        builder.addFormDataPart("twitter", twitter);
        builder.addFormDataPart("marketplace", marketplace);
        return builder.build();
    }
}
