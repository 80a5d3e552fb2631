/*
 * Represents one request for extra photos on a query, read from JSON, with a status where 1 means
 * completed and a JSON-array string naming the attributes to photograph. It supports diffing by
 * id, and by completion, note and attribute list.
 */
package com.galnebex.authentic_detective.model.certificates;

import checks.NullChecks;

import collections.EmptyList;

import diff.DiffableItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONException;

public final class RequestMoreImages implements Serializable, DiffableItem {

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "brand")
    private String brand;

    @SerializedName(value = "model")
    private String model;

    @SerializedName(value = "query_id")
    private String queryId;

    @SerializedName(value = "note")
    private String note;

    @SerializedName(value = "status")
    private Integer status;

    /**
     * JSON array text such as ["front","label"], parsed on demand by requiredAttributes.
     */
    @SerializedName(value = "attributes")
    private String attributes;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    public final boolean isCompleted() {
        // Only status 1 counts; null or any other value is open.
        return status != null && status == 1;
    }

    public final void setCompleted() {
        this.status = 1;
    }

    public final String note() {
        return note == null ? "" : note;
    }

    public final List<String> requiredAttributes() {
        try {
            // Null or empty text yields the shared EmptyList.EMPTY without any parsing.
            if (attributes == null || attributes.length() == 0) return EmptyList.EMPTY;

            JSONArray attributes = new JSONArray(this.attributes);
            List<String> attributesList = new ArrayList<>();
            for (int i = 0; i < attributes.length(); i++) {
                attributesList.add(attributes.getString(i));
            }

            return attributesList;
        } catch (JSONException e) {
            // Malformed JSON propagates as the original JSONException, unchecked; since
            // isContentSame calls this method, a bad attributes string makes comparisons throw
            // too.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public boolean isContentSame(Object other) {
        RequestMoreImages otherItem = (RequestMoreImages) other;

        // Attribute lists are parsed afresh on both sides for every comparison.
        return isCompleted() == otherItem.isCompleted()
                && NullChecks.areEqual(this.note(), otherItem.note())
                && NullChecks.areEqual(this.requiredAttributes(), otherItem.requiredAttributes());
    }

    @Override
    public boolean isItemSame(Object other) {
        RequestMoreImages otherItem = (RequestMoreImages) other;
        return NullChecks.areEqual(this.id, otherItem.id);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and at the call site T is inferred as
        // RuntimeException, so the compiler asks for no throws clause.
        throw (T) thrown;
    }
}
