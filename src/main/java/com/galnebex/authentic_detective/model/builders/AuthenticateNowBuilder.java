/*
 * Collects an authentication request (brand, category, model, description, email, SKU and image
 * lists) and writes it as a multipart form. It tracks two prices, the actual query price and the
 * price to charge. When valuation is 1, both price methods add the valuation price read from
 * DataRack's price management at call time. builder() uses the charge price only to set the
 * is_user_paid flag, and sends the actual price as query_amount.
 */
package com.galnebex.authentic_detective.model.builders;

import android.text.TextUtils;

import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;

import java.io.Serializable;
import java.util.ArrayList;

import okhttp3.MultipartBody;

public final class AuthenticateNowBuilder implements Serializable {
    /**
     * The base price before any valuation fee. Through actualPriceWithValuation it becomes
     * query_amount in the form.
     */
    private double actualQueryPrice;
    /**
     * The base amount the user pays. Through priceWithValuation it decides is_user_paid.
     */
    private double queryPriceToCharge;
    private boolean useSubscription;
    private String id = "";
    private String model = "";
    private String description = "";
    private String email = "";
    private ArrayList<String> attributeImages = new ArrayList<>();
    private ArrayList<String> otherImages = new ArrayList<>();
    /**
     * Only the value 1 adds the valuation fee; any other value leaves both prices unchanged. The
     * raw number is still sent as "valuation".
     */
    private int valuation;

    private Brand brand = new Brand();

    private String sku = "";
    private Category category = new Category();


    /**
     * For example, an actual price of 20.0, a fee of 5.0 and valuation 1 give 25.0, while
     * valuation 0 gives 20.0. The fee is read anew on each call, so a change in DataRack changes
     * the next result.
     */
    public final double actualPriceWithValuation() {
        if (this.valuation == 1) {
            return this.actualQueryPrice + DataRack.INSTANCE.getPriceManagement().getValuationPrice();
        }
        return this.actualQueryPrice;
    }

    public final MultipartBody builder() {
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        // brand_name carries the brand's numeric id and brands carries its name. The part names do
        // not match the values they hold.
        bodyBuilder.addFormDataPart("brand_name", String.valueOf(this.brand.getID()));
        bodyBuilder.addFormDataPart("brands", this.brand.getBrandName());
        bodyBuilder.addFormDataPart("category", this.category.getCategoryID());
        bodyBuilder.addFormDataPart("model", this.model);
        bodyBuilder.addFormDataPart("description", this.description);
        bodyBuilder.addFormDataPart("email", this.email);
        bodyBuilder.addFormDataPart("sku", this.sku);
        bodyBuilder.addFormDataPart("valuation", String.valueOf(this.valuation));
        // A charge of 0.0 with valuation 1 and a fee of 5.0 gives 5.0, so is_user_paid is "1".
        // Only a total of exactly 0.0 or below sends "0".
        bodyBuilder.addFormDataPart("is_user_paid", priceWithValuation() > 0.0d ? "1" : "0");
        bodyBuilder.addFormDataPart("query_amount", String.valueOf(actualPriceWithValuation()));
        // Each image list is joined with commas into one part and is left out when empty. For
        // example ["x", "y"] becomes "x,y".
        if (!this.attributeImages.isEmpty()) {
            String joined = TextUtils.join(",", this.attributeImages);
            bodyBuilder.addFormDataPart("attrImages", joined);
        }
        if (!this.otherImages.isEmpty()) {
            String joined = TextUtils.join(",", this.otherImages);
            bodyBuilder.addFormDataPart("uploadedImages", joined);
        }
        return bodyBuilder.build();
    }

    public final double getActualQueryPrice() {
        return this.actualQueryPrice;
    }

    public final ArrayList<String> getAttributeImages() {
        return this.attributeImages;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final Category getCategory() {
        return this.category;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModel() {
        return this.model;
    }

    public final ArrayList<String> getOtherImages() {
        return this.otherImages;
    }

    public final double getQueryPriceToCharge() {
        return this.queryPriceToCharge;
    }

    public final String getSku() {
        return this.sku;
    }

    public final boolean getUseSubscription() {
        return this.useSubscription;
    }

    public final int getValuation() {
        return this.valuation;
    }

    /**
     * Same rule as actualPriceWithValuation, applied to queryPriceToCharge. For example, a charge
     * of 0.0 with valuation 1 gives just the fee.
     */
    public final double priceWithValuation() {
        if (this.valuation == 1) {
            return this.queryPriceToCharge + DataRack.INSTANCE.getPriceManagement().getValuationPrice();
        }
        return this.queryPriceToCharge;
    }

    public final void setActualQueryPrice(double actualQueryPrice) {
        this.actualQueryPrice = actualQueryPrice;
    }

    public final void setAttributeImages(ArrayList<String> attributeImages) {
        this.attributeImages = attributeImages;
    }

    public final void setBrand(Brand brand) {
        this.brand = brand;
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final void setOtherImages(ArrayList<String> otherImages) {
        this.otherImages = otherImages;
    }

    public final void setQueryPriceToCharge(double queryPriceToCharge) {
        this.queryPriceToCharge = queryPriceToCharge;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setUseSubscription(boolean useSubscription) {
        this.useSubscription = useSubscription;
    }

    public final void setValuation(int valuation) {
        this.valuation = valuation;
    }
}
