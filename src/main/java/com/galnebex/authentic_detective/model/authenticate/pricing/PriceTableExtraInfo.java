package com.galnebex.authentic_detective.model.authenticate.pricing;

import java.io.Serializable;

/** One extra line of a price table: a description and its price, from the first entry of a map. */
public final class PriceTableExtraInfo implements Serializable {
    private final String desc;
    private final String price;

    public PriceTableExtraInfo(String desc, String price) {
        this.desc = desc;
        this.price = price;
    }

    public final String getDesc() {
        return desc;
    }

    public final String getPrice() {
        return price;
    }
}
