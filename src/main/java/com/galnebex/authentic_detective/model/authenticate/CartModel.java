/*
 * Collects everything one authentication order carries: brand, category, model, description,
 * email, image strings, valuation, prices, payment and subscription flags, and a SKU. Gson uses
 * the annotated keys for the four price and flag fields; the other fields serialize under their
 * own names. The no-argument constructor sets every string to empty and the valuation to "0". The
 * full constructor converts its int valuation and boolean subscription argument into the stored
 * String and int forms.
 */
package com.galnebex.authentic_detective.model.authenticate;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CartModel implements Serializable {
    private String brandName;
    private String category;

    @SerializedName("query_amount")
    private double queryPrice;
    /**
     * Holds 1 or 0 when the full constructor sets it, but setSubscription stores any int
     * unchanged.
     */
    @SerializedName("is_subscription")
    private int isSubscription;
    @SerializedName("paid_amount")
    private double paidAmount;
    private String sku;
    /**
     * Leaves queryPrice, paidAmount and isSubscription at 0.0, 0.0 and 0, and isUserPaid at its
     * initializer value of 1.
     */
    public CartModel() {
        this.brandName = "";
        this.category = "";
        this.model = "";
        this.description = "";
        this.email = "";
        this.attributeImages = "";
        this.otherImages = "";
        this.valuation = "0";
        this.brands = "";
        this.sku = "";
    }

    /**
     * The argument named brandID is stored in brandName, and the argument named brandName is
     * stored in brands, so callers must pass values in this positional order; strings are stored
     * without null checks.
     */
    public CartModel(String brandID, String category,
                     String model,String description,
                     String email,String attributeImages,
                     String otherImages, int valuation,
                     String brandName,int isUserPaid,
                     double queryPrice,boolean isSubscription, double paidAmount,String sku) {
        this.brandName = brandID;
        this.category = category;
        this.model = model;
        this.description = description;
        this.email = email;
        this.attributeImages = attributeImages;
        this.otherImages = otherImages;
        // For example, a valuation of 250 is stored as the string "250".
        this.valuation = String.valueOf(valuation);
        this.brands = brandName;
        this.isUserPaid = isUserPaid;
        this.queryPrice = queryPrice;
        // true becomes 1 and false becomes 0, matching the int that isSubscription() returns.
        this.isSubscription = isSubscription ? 1 : 0;
        this.paidAmount = paidAmount;
        this.sku = sku;
    }


    @SerializedName("is_user_paid")
    private int isUserPaid = 1;
    /**
     * Returns the raw int rather than a boolean.
     */
    public final int isUserPaid() {
        return this.isUserPaid;
    }

    public final void setUserPaid(int isUserPaid) {
        this.isUserPaid = isUserPaid;
    }

    private String model;

    private String description;

    private String email;

    private String attributeImages;

    private String otherImages;

    /**
     * Kept as a String even though the full constructor takes an int.
     */
    private String valuation;

    /**
     * Holds the constructor argument named brandName, which is separate from the brandName field.
     */
    private String brands;

    public final String getAttributeImages() {
        return this.attributeImages;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getBrands() {
        return this.brands;
    }

    public final String getCategory() {
        return this.category;
    }


    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOtherImages() {
        return this.otherImages;
    }

    public final double getPaidAmount() {
        return this.paidAmount;
    }

    public final double getQueryPrice() {
        return this.queryPrice;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getValuation() {
        return this.valuation;
    }

    public final int isSubscription() {
        return this.isSubscription;
    }

    public final void setAttributeImages(String attributeImages) {
        this.attributeImages = attributeImages;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setBrands(String brands) {
        this.brands = brands;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOtherImages(String otherImages) {
        this.otherImages = otherImages;
    }

    public final void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public final void setQueryPrice(double queryPrice) {
        this.queryPrice = queryPrice;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setSubscription(int isSubscription) {
        this.isSubscription = isSubscription;
    }

    public final void setValuation(String valuation) {
        this.valuation = valuation;
    }
}
