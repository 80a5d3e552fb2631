/*
 * Names each camera, gallery, crop and permission launch a fragment can have pending, so that
 * ActivityResultHandler can tell what a returned result belongs to. getEntries exposes a Kotlin
 * EnumEntries list built once from values().
 */
package app.ui.feedback;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PickerLauncher {
    CAMERA_LAUNCHER_FOR_IMAGE,
    CAMERA_LAUNCHER_FOR_VIDEO,
    GALLERY_LAUNCHER_FOR_SINGLE_IMAGE,
    GALLERY_LAUNCHER_FOR_MULTI_IMAGE,
    GALLERY_LAUNCHER_FOR_VIDEO,
    IMAGE_CROPPER_LAUNCHER,
    CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE,
    CAMERA_PERMISSION_LAUNCHER_VIDEO,
    GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE,
    GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE,
    GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO,
    WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER,
    NOTIFICATION_PERMISSION_LAUNCHER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
