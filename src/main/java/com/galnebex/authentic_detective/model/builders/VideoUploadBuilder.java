/*
 * Same shape as the image builder, but for a video uri. builder() gives a full form body with an
 * optional file part and a storage_type text part, while fileBuilder() and storageType() return
 * those two fields separately. The uri's path component is opened as a local file.
 */
package com.galnebex.authentic_detective.model.builders;

import android.net.Uri;

import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class VideoUploadBuilder {
    private Uri video;
    
    private StorageTypes storageTypes;
    
    public VideoUploadBuilder() {
        // Mask 3 applies both defaults: no video and StorageTypes.AUTHENTICATE.
        this(null, null, 3, null);
    }
    
    public VideoUploadBuilder(Uri video, StorageTypes storageTypes) {
        this.video = video;
        this.storageTypes = storageTypes;
    }
    
    // Default-arguments constructor: bit 1 defaults the uri to null, bit 2 the storage type to AUTHENTICATE.
    public VideoUploadBuilder(Uri uri, StorageTypes storageTypes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : uri, (mask & 2) != 0 ? StorageTypes.AUTHENTICATE : storageTypes);
    }
    
    public final MultipartBody builder() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part is only added when a video has been set; it is sent under the "image" field.
        if (this.video != null) {
            Uri uri = this.video;
            String path = uri.getPath();
            File file = new File(path);
            // The file part is labelled multipart/form-data whatever the actual file type is.
            MediaType type = MediaType.get("multipart/form-data");
            MultipartBody.Part video = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, type));
            builder.addPart(video);
        }
        // Always added, and storageTypes must be non-null since getType() is called on it
        // directly.
        builder.addFormDataPart("storage_type", this.storageTypes.getType());
        return builder.build();
    }
    
    /**
     * There is no null check on video, so setVideo or the constructor must supply one first; as in
     * builder(), the part is named image, not video.
     */
    public final MultipartBody.Part fileBuilder() {
        Uri uri = this.video;
        String path = uri.getPath();
        File file = new File(path);
        MediaType type = MediaType.get("multipart/form-data");
        return MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, type));
    }
    
    public final StorageTypes getStorageTypes() {
        return this.storageTypes;
    }
    
    public final Uri getVideo() {
        return this.video;
    }
    
    public final void setStorageTypes(StorageTypes storageTypes) {
        this.storageTypes = storageTypes;
    }
    
    public final void setVideo(Uri video) {
        this.video = video;
    }
    
    /**
     * A lone storage_type part for use with fileBuilder() when the two are sent separately.
     */
    public final MultipartBody.Part storageType() {
        return MultipartBody.Part.createFormData("storage_type", this.storageTypes.getType());
    }
}
