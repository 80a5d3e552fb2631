/*
 * Runs one of two UI steps on an NfcDataActivity, picked by the id. Id 0 draws a layout from the
 * activity's binding into a bitmap, saves it as a PNG under Downloads, shows it in an image view
 * and makes a card visible, then posts id 1 to the main looper three seconds later. Id 1 hides
 * that card and shows another text view. Both steps read host.binding afresh before each use and
 * throw if it is unset, so the binding must be assigned before either task runs. Both change
 * views, which Android allows only on the main thread.
 */
package app.ralriza;

import checks.NullChecks;

import compat.ColorResources;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import com.braintreepayments.api.w0_2;
import com.google.android.material.card.MaterialCardView;
import com.galnebex.authentic_detective.activity.authenticate.microChip.nfcData.NfcDataActivity;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.download.AlertStyle;

import auth.AuthUtils;

public final class ScreenshotTask implements Runnable {
    public final int id;
    public final NfcDataActivity activity;

    public ScreenshotTask(NfcDataActivity nfcDataActivity, int i) {
        this.id = i;
        this.activity = nfcDataActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        NfcDataActivity host = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(host, "this$0");
                w0_2 nfcDataBinding = host.binding;
                if (nfcDataBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AView aView = (AView) nfcDataBinding.e;
                // Changes the background of the view held in e to a colour resource before the
                // bitmap is drawn.
                aView.setBackgroundColor(ColorResources.getColor(host, 2131100594));
                w0_2 nfcDataBinding2 = host.binding;
                if (nfcDataBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = (LinearLayout) nfcDataBinding2.g;
                NullChecks.checkNotNullExpressionValue(linearLayout, "rootSS");
                // The bitmap takes the layout's current laid-out size in ARGB_8888, which uses 4
                // bytes per pixel, so a 1080 by 2000 layout needs 8,640,000 bytes. A layout that
                // has not been laid out has a width or height of 0, and Bitmap.createBitmap throws
                // for that.
                Bitmap createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                NullChecks.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                // Renders the layout and its children into the bitmap through a Canvas. Nothing is
                // drawn on screen.
                linearLayout.draw(new Canvas(createBitmap));
                // API 29+ saves through MediaStore; older versions write the file directly.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = host.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The name ends in the current epoch milliseconds so that successive captures
                    // get different names. The keys are MediaStore's column names for display
                    // name, MIME type and relative path.
                    contentValues.put("_display_name", "Screenshot_" + System.currentTimeMillis());
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                    // MediaStore.Downloads exists only from API 29, which is why this code sits
                    // behind the version check.
                    Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert skips the save and says so; the preview below still appears.
                    if (insert == null) {
                        host.showDefaultMessage("Error while taking screenshot", AlertStyle.ERROR);
                    } else {
                        try {
                            OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                            // A null stream skips the write with no message, and the preview steps
                            // below still run.
                            if (openOutputStream != null) {
                                try {
                                    // PNG is lossless, so the quality value 100 does not change
                                    // the output.
                                    createBitmap.compress(Bitmap.CompressFormat.PNG, 100, openOutputStream);
                                    openOutputStream.flush();
                                    openOutputStream.close();
                                    host.showDefaultMessage("Screenshot saved in gallery", AlertStyle.SUCCESS);
                                    // Notifies observers of this Uri that its content changed.
                                    // This runs only after a successful write.
                                    contentResolver.notifyChange(insert, null);
                                } catch (Throwable th) {
                                    // Hands the stream and the failure to
                                    // AuthUtils.closeWithCause, then rethrows so the outer catch
                                    // shows the error.
                                    AuthUtils.closeWithCause(openOutputStream, th);
                                    throw th;
                                }
                                AuthUtils.closeWithCause(openOutputStream, null);
                            }
                        } catch (Exception e) {
                            // Any failure to open or write, including one rethrown from the inner
                            // catch, ends up here, is shown as an error and logged.
                            host.showDefaultMessage("Error while taking screenshot", AlertStyle.ERROR);
                            e.printStackTrace();
                        }
                    }
                } else {
                    // This name has no underscore, unlike the MediaStore branch, and the file goes
                    // straight into the public Downloads directory.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Screenshot" + System.currentTimeMillis() + ".png");
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        // The write below fails the same way and shows the error; the preview
                        // steps still run.
                        e.printStackTrace();
                    }
                    try {
                        // Opening the stream creates the file if createNewFile did not. If the
                        // file cannot be opened for writing, it throws FileNotFoundException,
                        // which lands in the catch below.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        host.showDefaultMessage("Screenshot saved in gallery", AlertStyle.SUCCESS);
                    } catch (Exception e2) {
                        host.showDefaultMessage("Error while taking screenshot", AlertStyle.ERROR);
                        e2.printStackTrace();
                    }
                }
                w0_2 nfcDataBinding3 = host.binding;
                if (nfcDataBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AImageView) nfcDataBinding3.d).setImageBitmap(createBitmap);
                w0_2 nfcDataBinding4 = host.binding;
                if (nfcDataBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialCardView materialCardView = (MaterialCardView) nfcDataBinding4.f;
                NullChecks.checkNotNullExpressionValue(materialCardView, "rootIvSS");
                // 0 is View.VISIBLE.
                materialCardView.setVisibility(0);
                // Schedules id 1 of this task on the activity's main looper after 3000 ms to take
                // the preview down again.
                new Handler(host.getMainLooper()).postDelayed(new ScreenshotTask(host, 1), 3000L);
                return;
            default:
                NullChecks.checkNotNullParameter(host, "this$0");
                w0_2 nfcDataBinding5 = host.binding;
                if (nfcDataBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialCardView materialCardView2 = (MaterialCardView) nfcDataBinding5.f;
                NullChecks.checkNotNullExpressionValue(materialCardView2, "rootIvSS");
                // 8 is View.GONE, so the card also stops taking layout space.
                materialCardView2.setVisibility(8);
                w0_2 nfcDataBinding6 = host.binding;
                if (nfcDataBinding6 != null) {
                    ((ATextView) nfcDataBinding6.c).setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
