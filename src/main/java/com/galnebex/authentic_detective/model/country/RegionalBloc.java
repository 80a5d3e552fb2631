/*
 * Holds a regional bloc's acronym and name, each read by Gson from the JSON key of the same name;
 * with no constructor declared, both are null until assigned.
 */
package com.galnebex.authentic_detective.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Country Regional Bloc
 * */

public final class RegionalBloc {

    @SerializedName("acronym")
    private String acronym;

    @SerializedName("name")
    private String name;

    public final String getAcronym() {
        return this.acronym;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
