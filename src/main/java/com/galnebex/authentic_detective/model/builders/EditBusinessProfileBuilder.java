/*
 * Collects the fields of a business profile edit and writes all of them as one multipart form.
 * Callers fill the sixteen string fields through the setters and then call builder(). Unlike the
 * post and comment builders, it leaves nothing out: every field is sent, and one never set goes
 * out as an empty string. Several fields go out under different part names, so the field name does
 * not always match the form key.
 */
package com.galnebex.authentic_detective.model.builders;

import okhttp3.MultipartBody;

public final class EditBusinessProfileBuilder {
    /**
     * The current profile picture, sent as business_profile_picture. oldBanner below is sent the
     * same way as business_cover_picture.
     */
    private String oldImage = "";
    private String oldBanner = "";
    private String businessName = "";
    private String businessAddress = "";
    private String website = "";
    private String name = "";
    private String aboutUs = "";
    private String country = "";
    private String phone = "";
    private String id = "";
    private String businessID = "";
    /**
     * Held as a single string and sent unchanged as business_brands. No list joining is done here,
     * unlike the mention lists in the other builders.
     */
    private String brands = "";
    private String facebook = "";
    private String instagram = "";
    private String twitter = "";
    private String marketplace = "";

    /**
     * Builds a new form on each call, with exactly one part for each of the sixteen fields. An
     * empty field still produces a part with an empty value rather than being dropped, so the
     * receiver sees every key.
     */
    public final MultipartBody builder() {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        bodyBuilder.addFormDataPart("business_profile_picture", this.oldImage);
        bodyBuilder.addFormDataPart("business_cover_picture", this.oldBanner);
        bodyBuilder.addFormDataPart("business_name", this.businessName);
        bodyBuilder.addFormDataPart("about_business", this.aboutUs);
        bodyBuilder.addFormDataPart("business_address", this.businessAddress);
        bodyBuilder.addFormDataPart("website", this.website);
        // country, phone and brands go out with a "business_" prefix. name, id and the social
        // links keep their own names.
        bodyBuilder.addFormDataPart("business_country", this.country);
        bodyBuilder.addFormDataPart("business_phone", this.phone);
        // id and business_id are separate parts, filled from the id and businessID fields.
        bodyBuilder.addFormDataPart("id", this.id);
        bodyBuilder.addFormDataPart("business_id", this.businessID);
        bodyBuilder.addFormDataPart("name", this.name);
        bodyBuilder.addFormDataPart("business_brands", this.brands);
        bodyBuilder.addFormDataPart("facebook", this.facebook);
        bodyBuilder.addFormDataPart("instagram", this.instagram);
        bodyBuilder.addFormDataPart("twitter", this.twitter);
        bodyBuilder.addFormDataPart("marketplace", this.marketplace);
        return bodyBuilder.build();
    }

    public final String getAboutUs() {
        return this.aboutUs;
    }

    public final String getBrands() {
        return this.brands;
    }

    public final String getBusinessAddress() {
        return this.businessAddress;
    }

    public final String getBusinessID() {
        return this.businessID;
    }

    public final String getBusinessName() {
        return this.businessName;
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

    public final String getWebsite() {
        return this.website;
    }

    /**
     * The setters only store the value. Nothing is trimmed or validated, and the new value reaches
     * the form on the next builder() call.
     */
    public final void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }

    public final void setBrands(String brands) {
        this.brands = brands;
    }

    public final void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public final void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public final void setBusinessName(String businessName) {
        this.businessName = businessName;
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

    public final void setWebsite(String website) {
        this.website = website;
    }
}
