package com.galnebex.authentic_detective.model.subscription;

import java.io.Serializable;

import m6.b_2;

/**
 * Title and description of one extra plan feature. Missing values read as empty strings.
 */
public final  class AdditionFeatures implements Serializable {

    @b_2("title")
    private String title;

    @b_2("description")
    private String description;

    public final String description() {
        String str = this.description;
        if (str == null) {
            return "";
        }
        return str;
    }

    public final String title() {

        String str = this.title;
        if (str == null) {
            return "";
        }
        return str;
    }
}
