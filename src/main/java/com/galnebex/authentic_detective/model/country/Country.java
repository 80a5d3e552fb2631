/*
 * Describes a country as parsed by Gson, with each annotated field bound to the JSON key in its
 * SerializedName and a nested Flags object for flag images. The no-arg constructor fills every
 * field with an empty string, zero or an empty Flags, so keys absent from the JSON keep those
 * defaults when Gson builds through that constructor. The two-argument form starts from the same
 * defaults and then sets only the name and the PNG flag.
 */
package com.galnebex.authentic_detective.model.country;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * model for country
 *
 * */
public final class Country implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private Integer id;

    @SerializedName("business_country")
    private String businessCountry;

    @SerializedName("alpha2Code")
    private String alpha2Code;

    @SerializedName("alpha3Code")
    private String alpha3Code;

    @SerializedName("nativeName")
    private String nativeName;

    @SerializedName("flags")
    private Flags flags;

    /**
     * Not annotated, so Gson reads and writes it under its own field name.
     */
    private boolean isSelected;

    public Country() {
        this.name = "";
        this.id = 0;
        this.businessCountry = "";
        this.alpha2Code = "";
        this.alpha3Code = "";
        this.nativeName = "";
        this.flags = new Flags();
    }

    public Country(String name, String flag) {
        this();
        this.name = name;
        this.flags = new Flags(flag);
    }
    public final String getAlpha2Code() {
        return this.alpha2Code;
    }

    public final String getAlpha3Code() {
        return this.alpha3Code;
    }

    public final String getBusinessCountry() {
        CharSequence charSequence = this.businessCountry;
        // An empty business country yields the name instead: with businessCountry "" and name
        // "Peru" the result is "Peru"; with "Peru Branch" that value is returned unchanged.
        return charSequence.length() == 0 ? this.name : this.businessCountry;
    }

    public final Flags getFlags() {
        return this.flags;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNativeName() {
        return this.nativeName;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAlpha2Code(String s) {
        this.alpha2Code = s;
    }

    public final void setAlpha3Code(String s) {
        this.alpha3Code = s;
    }


    public final void setBusinessCountry(String s) {
        this.businessCountry = s;
    }

    public final void setFlags(Flags flags) {
        this.flags = flags;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String s) {
        this.name = s;
    }

    public final void setNativeName(String s) {
        this.nativeName = s;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
