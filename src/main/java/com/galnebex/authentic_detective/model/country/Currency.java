/*
 * Carries a currency's code, name and symbol, each bound by Gson to the JSON key of the same name.
 * With no constructor declared, every field is null until a setter or Gson assigns it.
 */
package com.galnebex.authentic_detective.model.country;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Currency.
 *
 * */
public final class Currency {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("symbol")
    private String symbol;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
