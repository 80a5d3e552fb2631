/*
 * Wraps a list of CartModel under the JSON key "queries" for Gson. The list constructor and the
 * setter keep the caller's list itself, so later changes to that list show up here.
 */
package com.galnebex.authentic_detective.model.builders;

import com.galnebex.authentic_detective.model.authenticate.CartModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CartBuilder {
    @SerializedName("queries")
    private List<CartModel> queries = new ArrayList<>();

    public CartBuilder() {
    }

    public final List<CartModel> getQueries() {
        return this.queries;
    }

    public CartBuilder(List<CartModel> list) {
        this.queries = list;
    }

    public final void setQueries(List<CartModel> queries) {
        this.queries = queries;
    }
}
