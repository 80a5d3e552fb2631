/*
 * Models one authentication query from JSON: product brand and model, image URL lists stored as
 * comma-separated strings, open requests for more images, and the resulting Certificate. Accessors
 * replace nulls with empty strings, 0 or empty objects. images() merges the three URL strings for
 * display, addImages and addRequestMoreImages append to two of them through a de-duplicating
 * merge, and the RequestMoreImages list decides whether more photos are still wanted. isItemSame
 * and isContentSame compare queries by id and by brand, model and certificate.
 */
package com.galnebex.authentic_detective.model.certificates;

import checks.NullChecks;

import navigation.ActivityNavigator;

import collections.CollectionJoiner;
import collections.EmptyList;

import kotlin.collections.CollectionsKt;

import text.StringUtils;

import diff.DiffableItem;

import auth.AuthUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import com.google.gson.annotations.SerializedName;

public final class CertificateQuery implements Serializable, DiffableItem {

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "order_number")
    private String orderNumber;

    @SerializedName(value = "bundle_id")
    private Integer bundleId;

    @SerializedName(value = "brand_id")
    private Integer brandId;

    @SerializedName(value = "category_id")
    private Integer categoryId;

    @SerializedName(value = "brand")
    private String brand;

    @SerializedName(value = "model")
    private String model;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "type")
    private Integer type;

    @SerializedName(value = "valuation")
    private Integer valuation;

    @SerializedName(value = "status")
    private Integer status;

    @SerializedName(value = "email")
    private String email;

    @SerializedName(value = "payment_status")
    private Integer paymentStatus;

    @SerializedName(value = "transaction_id")
    private String transactionId;

    @SerializedName(value = "sku")
    private String sku;

    @SerializedName(value = "option")
    private String option;

    @SerializedName(value = "images")
    private String images;

    @SerializedName(value = "attribute_images")
    private String attributeImages;

    @SerializedName(value = "request_images")
    private String requestImages;

    /**
     * Each entry carries its own status; entries with status 1 count as completed.
     */
    @SerializedName(value = "request_more_images")
    private List<RequestMoreImages> requestMoreImages;

    @SerializedName(value = "special_brand")
    private Integer specialBrand;

    @SerializedName(value = "request_photo_count")
    private Integer requestPhotoCount;

    @SerializedName(value = "device_info")
    private String deviceInfo;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    @SerializedName(value = "deleted_at")
    private String deletedAt;

    @SerializedName(value = "certificate")
    private Certificate certificate;


    // True when at least one image request is still open.
    public final boolean isRequestedMoreImages() {
        // Stops at the first open entry; a null or empty list, or one where every entry is
        // complete, gives false.
        boolean isRequestMoreImages = false;
        if (requestMoreImages != null) {
            for (RequestMoreImages imageRequest : requestMoreImages) {
                if (!imageRequest.isCompleted()) {
                    isRequestMoreImages = true;
                    break;
                }
            }
        }

        return isRequestMoreImages;
    }

    public final String brandName() {
        return brand == null ? "" : brand;
    }

    public final String modelName() {
        return model == null ? "" : model;
    }

    public final String sku() {
        return sku == null ? "" : sku;
    }

    public final String date() {
        // A null created_at passes null millis to AuthUtils.formatDate rather than 0.
        return AuthUtils.formatDate(createdAt != null ? ActivityNavigator.toMillis(createdAt) : null,
                "dd/M/yyyy");
    }

    public final long dateInMilli() {
        // Unlike date(), a missing created_at yields 0 here.
        return createdAt != null ? ActivityNavigator.toMillis(createdAt) : 0;
    }

    public final Certificate certificate() {
        // Returns a new empty Certificate when none is set; it is not stored, so notes or sold
        // flags set on it are not kept.
        return certificate == null ? new Certificate() : certificate;
    }

    public final int id() {
        return id != null ? id : 0;
    }

    public final String model() {
        return model == null ? "" : model;
    }

    public final String orderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public final List<String> images() {
        // URLs go in a fixed order: attribute images, then base images, then requested images,
        // each string split on commas.
        List urls = CollectionsKt.createListBuilder(10);

        List<String> urls1 = attributeImages != null ? StringUtils.split(attributeImages, new String[]{","}) : new ArrayList<>();
        urls.addAll(urls1);

        List<String> urls2 = images != null ? StringUtils.split(images, new String[]{","}) : new ArrayList<>();
        urls.addAll(urls2);

        List<String> urls3 = requestImages != null ? StringUtils.split(requestImages, new String[]{","}) : new ArrayList<>();
        urls.addAll(urls3);

        // Freeze the collected list, then keep only non-empty entries.
        // Once read-only, the list is used only for iteration below.
        List builtUrls = CollectionsKt.build(urls);

        // Entries of length zero are dropped; duplicates across the three sources are kept.
        List<String> imageUrls = new ArrayList<>();
        ListIterator iterator = builtUrls.listIterator(0);
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            if (item.length() > 0) {
                imageUrls.add(item);
            }
        }

        return imageUrls;
    }

    public final void addImages(String images) {
        // Copies the split result into a new ArrayList so the incoming URLs can be appended to it.
        List<String> urls1 = new ArrayList<>(attributeImages != null
                ? StringUtils.split(attributeImages, new String[]{","}) : new ArrayList<String>());
        List<String> urls2 = StringUtils.split(images, new String[]{","});
        urls1.addAll(urls2);
        // Example: stored "a,b" plus incoming "b,c" gives the combined list a,b,b,c, which goes
        // through CollectionJoiner.distinct and is rejoined with commas into attributeImages.
        List<String> uniqueImages = CollectionJoiner.distinct(urls1);
        this.attributeImages = CollectionJoiner.joinToString(uniqueImages, ",", null, null, null, 62);
    }

    public final void addRequestMoreImages(String images) {
        // Same merge as addImages, but on requestImages, leaving attributeImages untouched.
        List<String> urls1 = new ArrayList<>(requestImages != null
                ? StringUtils.split(requestImages, new String[]{","}) : new ArrayList<String>());
        List<String> urls2 = StringUtils.split(images, new String[]{","});
        urls1.addAll(urls2);
        List<String> uniqueImages = CollectionJoiner.distinct(urls1);
        this.requestImages = CollectionJoiner.joinToString(uniqueImages, ",", null, null, null, 62);
    }

    public final List<RequestMoreImages> requestMoreImages() {
        // Returns only open requests, in their stored order, as a new list; a null list gives the
        // shared EmptyList.EMPTY.
        if (requestMoreImages == null) {
            return EmptyList.EMPTY;
        }

        List<RequestMoreImages> requests = new ArrayList<>();
        for (RequestMoreImages item : requestMoreImages) {
            if (!item.isCompleted()) {
                requests.add(item);
            }
        }

        return requests;
    }

    public final void setRequestCompleted() {
        // Marks every request complete in place; afterwards isRequestedMoreImages is false and
        // requestMoreImages() is empty. A null list is left as it is.
        if (requestMoreImages != null) {
            for (RequestMoreImages item : requestMoreImages) {
                item.setCompleted();
            }
        }
    }

    @Override
    public boolean isContentSame(Object other) {
        CertificateQuery otherItem = (CertificateQuery) other;

        boolean objectEqual;
        // Certificates match when both are null; if only the other is null, its certificate()
        // supplies an empty Certificate to compare against; if only this one is null, the result
        // is false.
        if (certificate == null && otherItem.certificate == null) {
            objectEqual = true;
        } else if (certificate != null) {
            objectEqual = certificate.isContentSame(otherItem.certificate());
        } else {
            objectEqual = false;
        }

        // Brand and model are compared as raw fields, not through the empty-string accessors.
        return NullChecks.areEqual(this.brand, otherItem.brand)
                && NullChecks.areEqual(this.model, otherItem.model)
                && objectEqual;
    }

    @Override
    public boolean isItemSame(Object other) {
        CertificateQuery otherItem = (CertificateQuery) other;

        // Identity is the id alone; content changes do not affect it.
        return NullChecks.areEqual(this.id, otherItem.id);
    }
}
