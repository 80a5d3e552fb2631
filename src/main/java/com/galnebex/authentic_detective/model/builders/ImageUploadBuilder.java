/*
 * Wraps an image uri and a storage type and turns them into multipart pieces. builder() gives a
 * whole form body, while fileBuilder() and storageType() give the same two fields as separate
 * parts. The uri's path component is opened as a local file, and the storage type's getType()
 * value becomes the storage_type text.
 */
package com.galnebex.authentic_detective.model.builders;

import android.net.Uri;

import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class ImageUploadBuilder {
    private Uri image;
    
    private StorageTypes storageTypes;
    
    public ImageUploadBuilder() {
        // Mask 3 sets both default bits, so this gives a null image and StorageTypes.AUTHENTICATE.
        this(null, null, 3, null);
    }
    
    public ImageUploadBuilder(Uri image, StorageTypes storageTypes) {
        this.image = image;
        this.storageTypes = storageTypes;
    }
    
    // Default-arguments constructor: bit 1 defaults the uri to null, bit 2 the storage type to AUTHENTICATE.
    public ImageUploadBuilder(Uri uri, StorageTypes storageTypes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? StorageTypes.AUTHENTICATE : storageTypes);
    }
    
    public final MultipartBody builder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part is only added when an image has been set.
        if (this.image != null) {
            Uri uri = this.image;
            String path = uri.getPath();
            File file = new File(path);
            // The file part is labelled multipart/form-data whatever the actual file type is.
            MediaType type = MediaType.get("multipart/form-data");
            MultipartBody.Part photo = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, type));
            builder.addPart(photo);
        }
        // storageTypes must be non-null here, since getType() is called on it unconditionally; a
        // null passed to setStorageTypes or the two-argument constructor fails at this point.
        builder.addFormDataPart("storage_type", this.storageTypes.getType());
        return builder.build();
    }
    
    /**
     * Unlike builder(), there is no null check, so an image must be set before calling this.
     */
    public final MultipartBody.Part fileBuilder() {
        Uri uri = this.image;
        String path = uri.getPath();
        File file = new File(path);
        MediaType type = MediaType.get("multipart/form-data");
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, type));
    }
    
    public final Uri getImage() {
        return this.image;
    }
    
    public final StorageTypes getStorageTypes() {
        return this.storageTypes;
    }
    
    public final void setImage(Uri image) {
        this.image = image;
    }
    
    public final void setStorageTypes(StorageTypes storageTypes) {
        this.storageTypes = storageTypes;
    }
    
    /**
     * Same storage_type field that builder() adds, given as a lone part to send beside
     * fileBuilder().
     */
    public final MultipartBody.Part storageType() {
        return MultipartBody.Part.createFormData("storage_type", this.storageTypes.getType());
    }
}
