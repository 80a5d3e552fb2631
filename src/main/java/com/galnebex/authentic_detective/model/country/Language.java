/*
 * Holds a language's two ISO 639 codes, its name and its native name as parsed by Gson. No
 * constructor is declared, so each field is null until set.
 */
package com.galnebex.authentic_detective.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Country Language.
 *
 * */
public final class Language {

    /**
     * The JSON keys contain an underscore that the Java field names drop, so these annotations are
     * what bind iso639_1 and iso639_2; without them both fields would stay null after parsing.
     */
    @SerializedName("iso639_1")
    private String iso6391;

    @SerializedName("iso639_2")
    private String iso6392;

    @SerializedName("name")
    private String name;

    @SerializedName("nativeName")
    private String nativeName;

    public final String getIso6391() {
        return this.iso6391;
    }

    public final String getIso6392() {
        return this.iso6392;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNativeName() {
        return this.nativeName;
    }

    public final void setIso6391(String iso6391) {
        this.iso6391 = iso6391;
    }

    public final void setIso6392(String iso6392) {
        this.iso6392 = iso6392;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }
}
