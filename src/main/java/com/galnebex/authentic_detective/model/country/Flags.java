/*
 * Stores a flag image reference in two forms under the Gson keys "svg" and "png". Both start as
 * empty strings; the one-argument constructor sets only the PNG and leaves SVG empty, which is
 * what Country's two-argument constructor relies on.
 */
package com.galnebex.authentic_detective.model.country;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Model for Country Flags
 *
 * */
public final class Flags implements Serializable {

    @SerializedName("svg")
    private String svg;
    @SerializedName("png")
    private String png;

    public Flags() {
        this.svg = "";
        this.png = "";
    }

    public Flags(String png) {
        this();
        this.png = png;
    }

    public final String getPng() {
        return this.png;
    }

    public final String getSvg() {
        return this.svg;
    }

    public final void setPng(String s) {
        this.png = s;
    }

    public final void setSvg(String s) {
        this.svg = s;
    }
}
