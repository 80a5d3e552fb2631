/*
 * Keeps the state of one authentication form in progress: the chosen category and brand, uploaded
 * and queued attribute images, the model text and additional info. The constructor gives every
 * field an empty starting value: a fresh Category and Brand, empty lists and empty strings.
 * hasDraftData checks whether any field differs from that starting value. Getters return the
 * stored objects themselves, so editing a returned list changes the draft.
 */
package com.galnebex.authentic_detective.model.authenticate;

import java.io.Serializable;
import java.util.ArrayList;

public final class SingleAuthenticateDraft implements Serializable {
    
    private Category selectedCategory;
    
    private Brand selectedBrand;
    
    private ArrayList<UploadedImagesModel> uploadedAttributeImages;
    
    private ArrayList<QueueImageModel> attributeQueue;
    
    private String model;
    
    private String additionalInfo;

    public SingleAuthenticateDraft() {
        this.selectedCategory = new Category();
        this.selectedBrand = new Brand();
        this.uploadedAttributeImages = new ArrayList<>();
        this.attributeQueue = new ArrayList<>();
        this.model = "";
        this.additionalInfo = "";
    }

    public final Category getSelectedCategory() {
        return selectedCategory;
    }

    public final void setSelectedCategory(Category category) {
        selectedCategory = category;
    }

    public final Brand getSelectedBrand() {
        return selectedBrand;
    }

    public final void setSelectedBrand(Brand brand) {
        selectedBrand = brand;
    }

    public final ArrayList<UploadedImagesModel> getUploadedAttributeImages() {
        return uploadedAttributeImages;
    }

    public final void setUploadedAttributeImages(ArrayList<UploadedImagesModel> uploadedAttributeImages) {
        this.uploadedAttributeImages = uploadedAttributeImages;
    }

    public final ArrayList<QueueImageModel> getAttributeQueue() {
        return attributeQueue;
    }

    public final void setAttributeQueue(ArrayList<QueueImageModel> attributeQueue) {
        this.attributeQueue = attributeQueue;
    }

    public final String getModel() {
        return model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getAdditionalInfo() {
        return additionalInfo;
    }

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    /**
     * Calls a method on every field, so each field must be non-null. A blank Category has id ""
     * and a blank Brand has id 0, so both count as empty. Typing only a model such as "X1" is
     * enough to make this return true.
     */
    public final boolean hasDraftData() {
        return selectedCategory.getCategoryID().length() > 0
                || selectedBrand.getID() != 0
                || !uploadedAttributeImages.isEmpty()
                || !attributeQueue.isEmpty()
                || model.length() > 0
                || additionalInfo.length() > 0;
    }
}
