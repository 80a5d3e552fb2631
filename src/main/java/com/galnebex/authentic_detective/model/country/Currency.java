package com.galnebex.authentic_detective.model.country;

import json.JsonName;

/**
 * Model class for Currency.
 *
 * */
public final class Currency {

    @JsonName("code")
    private String code;

    @JsonName("name")
    private String name;

    @JsonName("symbol")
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
