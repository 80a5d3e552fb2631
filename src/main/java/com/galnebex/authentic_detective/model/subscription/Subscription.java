/*
 * Gson-mapped plan package with id, name, description, certificate count, prices, color code and
 * feature list. Each accessor replaces a missing value with a default (empty string, zero, a fixed
 * color string or an empty list), and some turn numbers into display text.
 */
package com.galnebex.authentic_detective.model.subscription;

import collections.EmptyList;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final  class Subscription implements Serializable {
    @SerializedName("plan_id")
    private String planId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("certificates")
    private Integer certificates;

    @SerializedName("price")
    private Double price;

    @SerializedName("additional_features")
    private List<AdditionFeatures> additionalFeatures;

    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("price_per_request")
    private Double pricePerRequest;

    public final String colorCode() {
        String str = this.colorCode;
        if (str == null) {
            // Fixed fallback color string used when the JSON has no color_code.
            return "#131313";
        }
        return str;
    }

    public final String description() {
        String str = this.description;
        if (str == null) {
            return "";
        }
        return str;
    }

    public final String getCertificates() {
        // A null count yields "0"; otherwise the integer's decimal text.
        return String.valueOf(this.certificates != null ? this.certificates : 0);
    }

    // Returns the list of additional features, defaulting to an empty list if null
    public final List<AdditionFeatures> getFeatures() {
        List<AdditionFeatures> additionalFeatures = this.additionalFeatures;
        // EmptyList.INSTANCE stands in for a missing list, so callers always get a list.
        return additionalFeatures == null ? EmptyList.INSTANCE : additionalFeatures;
    }


    public final String getPlanId() {
        String str = this.planId;
        return str == null ? "" : str;
    }

    public final String getPrice() {
        // Appends Double's text form to a dollar sign, so 10 gives "$10.0", 9.5 gives "$9.5" and a
        // missing price "$0.0".
        return "$" + priceDouble();
    }

    public final String getTitle() {
        String str = this.name;
        if (str == null) {
            return "";
        }
        return str;
    }

    public final double priceDouble() {
        return this.price != null ? this.price : 0.0;
    }

    public final double pricePerRequest() {
        return this.pricePerRequest != null ? this.pricePerRequest : 0.0;
    }

    public final void setPricePerRequest(double pricePerRequest) {
        // The double is boxed, so after this call pricePerRequest is no longer null.
        this.pricePerRequest = pricePerRequest;
    }
}
