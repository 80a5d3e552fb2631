/*
 * Builds two tables that turn enum ordinals into fixed case numbers, one for PendingRequest with
 * 13 entries and one for AlertStyle with 4, so switches over those enums can branch on small
 * constants. Both are filled once in the static initializer on first use of the class, and any
 * constant given no entry keeps the slot value 0.
 */
package app.ui.launchers;

import app.download.AlertStyle;

// Case numbers for switches over PendingRequest and AlertStyle, indexed by ordinal.
public abstract class EnumSwitchMaps {
    public static final int[] PENDING_REQUEST_CASES;
    public static final int[] ALERT_STYLE_CASES;

    static {
        // Sized by values() so every ordinal has a slot; for example, if IMAGE_CROPPER_LAUNCHER
        // had ordinal 2, slot 2 would hold 6 and a switch reading that slot would take its case 6.
        int[] pendingRequestCases = new int[PendingRequest.values().length];
        // Each store has its own try, so a constant absent at run time raises NoSuchFieldError and
        // skips only its own slot, leaving the others filled.
        try {
            pendingRequestCases[PendingRequest.CAMERA_LAUNCHER_FOR_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.CAMERA_LAUNCHER_FOR_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_LAUNCHER_FOR_SINGLE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_LAUNCHER_FOR_MULTI_IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_LAUNCHER_FOR_VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.IMAGE_CROPPER_LAUNCHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.CAMERA_PERMISSION_LAUNCHER_FOR_IMAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.CAMERA_PERMISSION_LAUNCHER_VIDEO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_SINGLE_IMAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_MULTI_IMAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.GALLERY_PERMISSION_LAUNCHER_FOR_VIDEO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            pendingRequestCases[PendingRequest.NOTIFICATION_PERMISSION_LAUNCHER.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every slot is written, so readers see the complete table.
        PENDING_REQUEST_CASES = pendingRequestCases;
        // Same pattern for AlertStyle, mapping SUCCESS, ERROR, WARNING and INFO to 1 through 4.
        int[] alertStyleCases = new int[AlertStyle.values().length];
        try {
            alertStyleCases[AlertStyle.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertStyleCases[AlertStyle.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertStyleCases[AlertStyle.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            alertStyleCases[AlertStyle.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        ALERT_STYLE_CASES = alertStyleCases;
    }
}
