/*
 * Turns the currently set view into a one-page PDF, saves it to the public Downloads area and then
 * offers to open it. saveReceipt picks the route: on API 29 and later it inserts an entry through
 * MediaStore without asking for a permission, while older versions write a file directly and first
 * need WRITE_EXTERNAL_STORAGE. When that permission is missing it either shows a rationale dialog
 * or requests it, and the launcher callbacks in StoragePermissionCallback re-check the permission
 * and call saveReceipt again. renderPdf returns a document the caller must close, and both it and
 * buildFileName need view to be set.
 */
package app.download;

import app.holder.AlertDialogBuilder;
import app.holder.AlertParams;
import app.ui.launchers.BaseImagePickerActivity;
import androidx.core.app.ActivityCompat;
import checks.NullChecks;
import compat.ColorResources;
import contract.ActivityResultContract;
import contracts.RequestContract;
import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;
import auth.AuthUtils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.FileUriExposedException;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReceiptDownloader {
    public final BaseImagePickerActivity activity;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;
    /**
     * Must be assigned before saveReceipt; a null view produces a toast and nothing is saved.
     */
    public View view;

    /**
     * Registers both launchers immediately; AndroidX requires registerForActivityResult before the
     * activity is started, so this object has to be created early in the activity's lifecycle.
     */
    public ReceiptDownloader(BaseImagePickerActivity appCompatActivity) {
        this.activity = appCompatActivity;
        this.permissionLauncher = appCompatActivity.registerForActivityResult(new StoragePermissionCallback(this, 0), new RequestContract(1));
        this.settingsLauncher = appCompatActivity.registerForActivityResult(new StoragePermissionCallback(this, 1), new ActivityResultContract());
    }

    /**
     * Joins a string resource, a space, the view's id and .pdf. With a resource text of Name and
     * an id of 42 the result is Name 42.pdf, so the same view always produces the same name.
     */
    public final String buildFileName() {
        String string = this.activity.getString(2131951656);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        View view = this.view;
        NullChecks.checkNotNull(view);
        return string + " " + view.getId() + ".pdf";
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current size and places that bitmap at the
     * origin of a single page of the same size, numbered 1. A view not yet laid out has zero width
     * or height, which Bitmap.createBitmap rejects.
     */
    public final PdfDocument renderPdf() {
        View view = this.view;
        Bitmap createBitmap = view != null ? Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888) : null;
        NullChecks.checkNotNull(createBitmap);
        Canvas canvas = new Canvas(createBitmap);
        View view2 = this.view;
        NullChecks.checkNotNull(view2);
        view2.draw(canvas);
        PdfDocument pdfDocument = new PdfDocument();
        View view3 = this.view;
        PdfDocument.PageInfo create = view3 != null ? new PdfDocument.PageInfo.Builder(view3.getWidth(), view3.getHeight(), 1).create() : null;
        PdfDocument.Page startPage = pdfDocument.startPage(create);
        startPage.getCanvas().drawBitmap(createBitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(startPage);
        return pdfDocument;
    }

    public final void saveReceipt() {
        try {
            View view = this.view;
            BaseImagePickerActivity activity = this.activity;
            if (view == null) {
                Toast.makeText(activity, "Please provide a view", 0).show();
            } else if (Build.VERSION.SDK_INT >= 29) {
                showMessage("Downloading...");
                ContentResolver contentResolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // These keys are the MediaStore display name, MIME type and relative path columns,
                // which place the file under Downloads.
                contentValues.put("_display_name", buildFileName());
                contentValues.put("mime_type", "application/pdf");
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                Unit unit = null;
                // A null insert result leaves unit null and ends in the error toast below.
                if (insert != null) {
                    if (this.view == null) {
                        return;
                    }
                    PdfDocument renderPdf = renderPdf();
                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream != null) {
                        Throwable failure = null;
                        try {
                            try {
                                renderPdf.writeTo(openOutputStream);
                                showMessage("Receipt downloaded successfully");
                                contentResolver.notifyChange(insert, null);
                                openPdf(insert);
                            } catch (Exception unused) {
                                showMessage("Error creating file");
                            } finally {
                                renderPdf.close();
                            }
                        } catch (Throwable t) {
                            failure = t;
                            throw t;
                        } finally {
                            AuthUtils.closeFinally(openOutputStream, failure);
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Unit is null here only when openOutputStream returned null; unit is then set
                    // so the outer check does not show a second toast.
                    if (unit == null) {
                        showMessage("Error creating file");
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    showMessage("Error creating file");
                }
            } else if (ColorResources.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                showMessage("Downloading...");
                File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File file = new File(externalStoragePublicDirectory, "Authentic Detective Receipts");
                // Reuses an existing folder or creates one; if both fail, a toast is shown and
                // nothing is written.
                File file2 = Boolean.valueOf(file.exists() || file.mkdirs()).booleanValue() ? file : null;
                if (file2 == null) {
                    Toast.makeText(activity, "Error creating directory", 0).show();
                }
                if (file2 != null) {
                    File file3 = new File(file2, buildFileName());
                    // An existing file with the same name is reused and FileOutputStream truncates
                    // it, so saving the same view twice replaces the earlier receipt.
                    if (!Boolean.valueOf(file3.exists() || file3.createNewFile()).booleanValue()) {
                        showMessage("Error creating file");
                    } else if (this.view != null) {
                        PdfDocument renderPdf2 = renderPdf();
                        try (FileOutputStream outputStream = new FileOutputStream(file3)) {
                            renderPdf2.writeTo(outputStream);
                            showMessage("Receipt downloaded successfully");
                            openPdf(Uri.fromFile(file3));
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            renderPdf2.close();
                        }
                    }
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                String str = "Please grant \"" + activity.getString(2131951656) + "\" app \"Write storage\" permission from settings to access Camera.";
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                AlertParams params = builder.params;
                params.iconId = 2131755008;
                // Not cancelable, so the dialog closes only through its settings or cancel button,
                // both handled by SettingsDialogClickListener.
                params.cancelable = false;
                AlertDialogBuilder titledBuilder = builder.setTitle("Permission Required!");
                AlertParams titledParams = titledBuilder.params;
                titledParams.message = str;
                SettingsDialogClickListener settingsListener = new SettingsDialogClickListener(this, 0);
                titledParams.positiveButtonText = "settings";
                titledParams.positiveButtonListener = settingsListener;
                SettingsDialogClickListener cancelListener = new SettingsDialogClickListener(this, 1);
                titledParams.negativeButtonText = "cancel";
                titledParams.negativeButtonListener = cancelListener;
                titledBuilder.create().show();
            } else {
                // The result returns to StoragePermissionCallback kind 0, which calls saveReceipt
                // again if the permission was granted.
                this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } catch (Throwable undeclared) {
            // Any throwable, such as a checked IOException from createNewFile or openOutputStream,
            // leaves unchanged and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Offers the saved PDF to any viewer through a chooser. If no app can handle it, or a file Uri
     * cannot be shared, the exception is dropped and only the earlier success toast remains.
     */
    public final void openPdf(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(67108864);
        intent.addFlags(1);
        try {
            this.activity.startActivity(Intent.createChooser(intent, "Open File in"));
        } catch (ActivityNotFoundException | FileUriExposedException unused) {
        }
    }

    public final void showMessage(String str) {
        Toast.makeText(this.activity, str, 0).show();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
