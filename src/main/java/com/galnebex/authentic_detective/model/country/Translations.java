/*
 * Holds translated text for a country as eleven string fields, each bound by Gson to a two-letter
 * key that matches the field name. Gson fills only the keys present in the JSON, and because no
 * constructor is declared, any missing translation stays null rather than empty, unlike Country
 * and Flags, which default to empty strings. Callers reading a getter therefore need to handle
 * null. Each getter and setter passes the value through with no checks, so any string, including
 * null, is accepted.
 */
package com.galnebex.authentic_detective.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Country Translations.
 *
 * */
public final class Translations {

    @SerializedName("br")
    private String br;

    @SerializedName("de")
    private String de;

    @SerializedName("es")
    private String es;

    @SerializedName("fa")
    private String fa;

    @SerializedName("fr")
    private String fr;

    @SerializedName("hr")
    private String hr;

    @SerializedName("hu")
    private String hu;

    @SerializedName("it")
    private String it;

    @SerializedName("ja")
    private String ja;

    @SerializedName("nl")
    private String nl;

    @SerializedName("pt")
    private String pt;

    public final String getBr() {
        return this.br;
    }

    public final String getDe() {
        return this.de;
    }

    public final String getEs() {
        return this.es;
    }

    public final String getFa() {
        return this.fa;
    }

    public final String getFr() {
        return this.fr;
    }

    public final String getHr() {
        return this.hr;
    }

    public final String getHu() {
        return this.hu;
    }

    public final String getIt() {
        return this.it;
    }

    public final String getJa() {
        return this.ja;
    }

    public final String getNl() {
        return this.nl;
    }

    public final String getPt() {
        return this.pt;
    }

    public final void setBr(String br) {
        this.br = br;
    }

    public final void setDe(String de) {
        this.de = de;
    }

    public final void setEs(String es) {
        this.es = es;
    }

    public final void setFa(String fa) {
        this.fa = fa;
    }

    public final void setFr(String fr) {
        this.fr = fr;
    }

    public final void setHr(String hr) {
        this.hr = hr;
    }

    public final void setHu(String hu) {
        this.hu = hu;
    }

    public final void setIt(String it) {
        this.it = it;
    }

    public final void setJa(String ja) {
        this.ja = ja;
    }

    public final void setNl(String nl) {
        this.nl = nl;
    }

    public final void setPt(String pt) {
        this.pt = pt;
    }
}
