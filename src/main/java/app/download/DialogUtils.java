package app.download;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.galnebex.authentic_detective.model.enums.DeepLinkSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's alert dialogs (title, message, one or two buttons, and what happens on dismiss),
 * sharing a post's link, and copying a picked or captured file into the app's cache, optionally
 * recompressed as JPEG, before it is shown or uploaded.
 */
public final class DialogUtils {
    /**
     * The single shared instance; the constructor is private, so no other instance exists.
     */
    public static final DialogUtils INSTANCE = new DialogUtils();
    /**
     * The same object as INSTANCE under a second name.
     */
    public static final DialogUtils instance = INSTANCE;
    /** The notice and alert dialogs that DismissClickListener closes (kinds 0 and 1). */
    public static android.app.Dialog noticeDialog, alertDialog;

    /** Bits of the "defaults" mask some callers pass: the negative text and negative action. */
    private static final int DEFAULT_NEGATIVE_TEXT = 16;
    /**
     * Independent bits of the mask. 16 drops the negative text, 64 drops the negative action, and
     * 80 drops both.
     */
    private static final int DEFAULT_NEGATIVE_ACTION = 64;

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private DialogUtils() {
    }

    /** A dialog with one button; the dismiss listener runs however it closes. */
    public static AlertDialog showDialog(Context context, String title, String message, String positiveText,
                                         DialogInterface.OnClickListener positive, boolean cancelable,
                                         DialogInterface.OnDismissListener onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positive);
        // A null listener is skipped, so the dialog then has no dismiss listener.
        if (onDismiss != null) {
            builder.setOnDismissListener(onDismiss);
        }
        // show() builds and displays the dialog and returns it, so the caller can dismiss it
        // later.
        return builder.show();
    }

    /** A dialog with two buttons; without a negative action that button only closes it. */
    public static AlertDialog showDialog(Context context, String title, String message, String positiveText,
                                         String negativeText, DialogInterface.OnClickListener positive,
                                         DialogInterface.OnClickListener negative, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positive);
        // Without negative text there is no second button, and any negative listener is dropped
        // with it.
        if (negativeText != null) {
            // A null listener still lets this button close the dialog.
            builder.setNegativeButton(negativeText, negative);
        }
        return builder.show();
    }

    /** The two-button dialog where the mask marks the arguments left at their defaults. */
    public static AlertDialog showDialog(DialogUtils dialogUtils, Context context, String title, String message,
                                         String positiveText, String negativeText,
                                         DialogInterface.OnClickListener positive,
                                         DialogInterface.OnClickListener negative, boolean cancelable, int defaults) {
        // Bits other than 16 and 64 are ignored. With 16 set, the dialog has only the positive
        // button.
        if ((defaults & DEFAULT_NEGATIVE_TEXT) != 0) {
            negativeText = null;
        }
        if ((defaults & DEFAULT_NEGATIVE_ACTION) != 0) {
            negative = null;
        }
        return showDialog(context, title, message, positiveText, negativeText, positive, negative, cancelable);
    }

    /**
     * The following names all lead to the masked showDialog with the same arguments.
     */
    public static AlertDialog show(DialogUtils dialogUtils, Context context, String title, String message,
                                   String positiveText, String negativeText, DialogInterface.OnClickListener positive,
                                   DialogInterface.OnClickListener negative, boolean cancelable, int defaults) {
        return showDialog(dialogUtils, context, title, message, positiveText, negativeText, positive, negative, cancelable, defaults);
    }

    public static AlertDialog showConfirm(DialogUtils dialogUtils, Context context, String title, String message,
                                          String positiveText, String negativeText, DialogInterface.OnClickListener positive,
                                          DialogInterface.OnClickListener negative, boolean cancelable, int defaults) {
        return showDialog(dialogUtils, context, title, message, positiveText, negativeText, positive, negative, cancelable, defaults);
    }

    public static AlertDialog showDialogDefault(DialogUtils dialogUtils, Context context, String title, String message,
                                                String positiveText, String negativeText,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, boolean cancelable, int defaults) {
        return showDialog(dialogUtils, context, title, message, positiveText, negativeText, positive, negative, cancelable, defaults);
    }

    public static AlertDialog showConfirmDialog(DialogUtils dialogUtils, Context context, String title, String message,
                                                String positiveText, String negativeText,
                                                DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, boolean cancelable, int defaults) {
        return showDialog(dialogUtils, context, title, message, positiveText, negativeText, positive, negative, cancelable, defaults);
    }

    /**
     * The following names all lead to the one- and two-button showDialog with the same arguments.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positiveText,
                                                String negativeText, DialogInterface.OnClickListener positive,
                                                DialogInterface.OnClickListener negative, boolean cancelable) {
        return showDialog(context, title, message, positiveText, negativeText, positive, negative, cancelable);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positiveText,
                                                DialogInterface.OnClickListener positive, boolean cancelable,
                                                DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    public static AlertDialog showAlert(Context context, String title, String message, String positiveText,
                                        DialogInterface.OnClickListener positive, boolean cancelable,
                                        DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, String positiveText,
                                              DialogInterface.OnClickListener positive, boolean cancelable,
                                              DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    public static AlertDialog showInfoDialog(Context context, String title, String message, String positiveText,
                                             DialogInterface.OnClickListener positive, boolean cancelable,
                                             DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    public static AlertDialog showMessageDialog(Context context, String title, String message, String positiveText,
                                                DialogInterface.OnClickListener positive, boolean cancelable,
                                                DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    public static AlertDialog showResultDialog(Context context, String title, String message, String positiveText,
                                               DialogInterface.OnClickListener positive, boolean cancelable,
                                               DialogInterface.OnDismissListener onDismiss) {
        return showDialog(context, title, message, positiveText, positive, cancelable, onDismiss);
    }

    /** Asks to confirm deleting a comment; the listener does the deleting. */
    public static AlertDialog showConfirmDialog(Context context, DialogInterface.OnClickListener delete) {
        // No has no action and only closes the dialog. The dialog is cancelable, so back also
        // closes it without deleting.
        return showDialog(context, "Delete", "Are you sure you want to delete this comment?", "Yes", "No", delete, null, true);
    }

    /** Explains that the camera permission is granted in the app's settings, which the action opens. */
    public static AlertDialog showDialog(Context context, Runnable openSettings) {
        // The app's installed label, so the message names the app as the user sees it.
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // openSettings runs only from Settings. Cancel and back just close the dialog.
        return showDialog(context, "Permission Required",
                "Please grant \"" + appName + "\" app \"Camera\" permission from settings.", "Settings", "Cancel",
                (dialog, which) -> openSettings.run(), null, true);
    }

    /** Asks to confirm banning a post's author from its group; the listener does the banning. */
    public AlertDialog showMemberDialog(Context context, String memberName, String groupName,
                                        DialogInterface.OnClickListener ban) {
        // This is an instance method, unlike its neighbours, so it is called through INSTANCE.
        return showDialog(context, "Ban User", "Are you sure you want to ban " + memberName + " from " + groupName + "?",
                "Yes", "No", ban, null, true);
    }

    /** A notice with an OK button that only closes it. */
    public static AlertDialog showNotice(Context context, String title, String message) {
        // The null listener means OK only dismisses.
        return showDialog(context, title, message, "OK", null, true, null);
    }

    /** Asks for a coupon code; Apply hands the trimmed code to the listener with result 0. */
    public static AlertDialog showCouponDialog(Context context, listeners.CommentActionListener listener) {
        // Each dialog gets a new field, so no code carries over from an earlier dialog.
        android.widget.EditText input = new android.widget.EditText(context);
        input.setHint("Coupon code");
        return new AlertDialog.Builder(context)
                .setTitle("Apply Coupon")
                .setView(input)
                .setPositiveButton("Apply", (dialog, which) -> {
                    // Trimmed, so "  SAVE10 " is handed on as "SAVE10".
                    String code = input.getText().toString().trim();
                    // An empty or blank code closes the dialog without calling the listener.
                    if (!code.isEmpty()) {
                        // Position and action are both 0, and the code is the item.
                        listener.onItemClick(0, 0, code);
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /** Tells the user the session expired; the action signs them in again. */
    public static AlertDialog showSessionDialog(Context context, DialogInterface.OnClickListener login) {
        // Not cancelable: back and outside taps leave it open, so Login is the only way out.
        return showDialog(context, "Session Expired", "Your session has expired. Please login again.", "Login",
                login, false, null);
    }

    /** Offers the post's deep link to the apps that share text. */
    public static void sharePost(Context context, String postId) {
        // The link carries the POST source param and postId exactly as given.
        String link = "https://links.example/ad/app?source=" + DeepLinkSource.POST.getParam() + "&id=" + postId;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        // A null title gives the system chooser its default title.
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Offers a profile's deep link to the apps that share text: a user profile as
     * source=user&id=userId, a business as source=business&id=businessId&user_id=userId (the order
     * that the splash screen reads).
     */
    public static void openReport(Context context, String userId, String type, String businessId) {
        // Only the business-profile source adds user_id. Any other type sends userId as id and
        // ignores businessId.
        String link = DeepLinkSource.BUSINESS_PROFILE.getParam().equals(type)
                ? "https://links.example/ad/app?source=" + type + "&id=" + businessId + "&user_id=" + userId
                : "https://links.example/ad/app?source=" + type + "&id=" + userId;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Copies the content behind the uri into a new file in the cache folder; with compress, an
     * image is decoded and written again as JPEG at the given quality. Null when it can't be read.
     */
    public static File fileFromUri(Context context, Uri uri, boolean compress, int quality) {
        ContentResolver resolver = context.getContentResolver();
        // With compress the file is always .jpg, because the content is re-encoded whatever its
        // source type.
        String extension = compress ? "jpg" : extensionOf(resolver, uri);
        // The name is millis, an underscore and the uri hash's absolute value, e.g.
        // "<millis>_12345.png".
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + extension);
        // try-with-resources closes the input on every path, the early returns included.
        try (InputStream in = open(resolver, uri)) {
            // No stream means nothing was opened for writing, so no output stream exists yet.
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                if (compress) {
                    // decodeStream gives null when the content is not a decodable image.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        return null;
                    }
                    // quality runs from 0 to 100. The callers below without a quality pass 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                } else {
                    // Copies in 8 KB chunks, so a large file is never held in memory whole.
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            // Returned after the output has been closed, so the file is complete.
            return file;
        } catch (IOException | SecurityException e) {
            // A failed read or write, or a refused permission, removes the partial file before
            // returning null.
            file.delete();
            return null;
        }
    }

    public static File fileFromUri(Context context, Uri uri) {
        // No recompression, so quality has no effect here.
        return fileFromUri(context, uri, false, 100);
    }

    /**
     * The following names all lead to fileFromUri with the same arguments.
     */
    public static File getFileFromUri(Context context, Uri uri, boolean compress, int quality) {
        return fileFromUri(context, uri, compress, quality);
    }

    public static File processFile(Context context, Uri uri, boolean compress, int quality) {
        return fileFromUri(context, uri, compress, quality);
    }

    public static File processImage(Context context, Uri uri, boolean compress, int quality) {
        return fileFromUri(context, uri, compress, quality);
    }

    public static File compressImageToFile(Context context, Uri uri, boolean compress, int quality) {
        return fileFromUri(context, uri, compress, quality);
    }

    public static File saveImageToFile(Context context, Uri uri, boolean compress, int quality) {
        return fileFromUri(context, uri, compress, quality);
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        // With a "file" scheme or none, the uri is read as a plain local path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        // Other schemes go through the resolver. A refused grant surfaces as the SecurityException
        // caught above.
        return resolver.openInputStream(uri);
    }

    private static String extensionOf(ContentResolver resolver, Uri uri) {
        // The provider's MIME type comes first, e.g. image/png gives png.
        String type = resolver.getType(uri);
        String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (extension == null) {
            // Falls back to the uri text, e.g. ".../photo.webp" gives webp.
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        // "tmp" when neither source gives an extension.
        return extension == null || extension.isEmpty() ? "tmp" : extension;
    }
}
