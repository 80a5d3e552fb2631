/*
 * Wraps PdfViewerActivity actions as a one-argument Kotlin function, with the action code fixed at
 * construction deciding how the argument is read. Codes 0 and 2 take a Uri and store it in the
 * activity's downloadedFiles under the current PDF URL. Code 0 then opens the viewer, and code 2
 * shares the stored copy. Any other code takes a String and shows it as an error message.
 * PdfButtonListener installs code 2 as the download success listener and code 3 as the error
 * listener.
 */
package pdfviewer;

import checks.NullChecks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;

import app.download.AlertStyle;
import app.ui.launchers.BaseImagePickerActivity;

public final class PdfActionCallback extends Lambda implements Function1 {
    public final int action;
    public final PdfViewerActivity activity;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseImagePickerActivity baseImagePickerActivity = this.activity;
        // The outer switch sets the argument type: 0 and 2 cast it to Uri, every other code to
        // String, so passing the wrong kind throws ClassCastException.
        switch (this.action) {
            case 0:
                onUriReady((Uri) obj);
                return unit;
            case 1:
                int i = this.action;
                String str = (String) obj;
                // Both inner branches do the same thing, so codes 1, 3 and higher all end in an
                // error alert.
                switch (i) {
                    case 1:
                        NullChecks.checkNotNullParameter(str, "it");
                        baseImagePickerActivity.showDefaultMessage(str, AlertStyle.ERROR);
                        return unit;
                    default:
                        NullChecks.checkNotNullParameter(str, "it");
                        baseImagePickerActivity.showDefaultMessage(str, AlertStyle.ERROR);
                        return unit;
                }
            case 2:
                onUriReady((Uri) obj);
                return unit;
            default:
                int i2 = this.action;
                String str2 = (String) obj;
                switch (i2) {
                    case 1:
                        NullChecks.checkNotNullParameter(str2, "it");
                        baseImagePickerActivity.showDefaultMessage(str2, AlertStyle.ERROR);
                        return unit;
                    default:
                        NullChecks.checkNotNullParameter(str2, "it");
                        baseImagePickerActivity.showDefaultMessage(str2, AlertStyle.ERROR);
                        return unit;
                }
        }
    }

    public final void onUriReady(Uri uri) {
        // Only 0 and 2 reach here from invoke, so the default branch is the share path for code 2.
        switch (this.action) {
            case 0:
                NullChecks.checkNotNullParameter(uri, "it");
                // Keying by the current PDF URL lets the share button in PdfButtonListener find
                // this copy later and skip a second download.
                this.activity.downloadedFiles.put(this.activity.getPdfUrl(), uri);
                this.activity.openPdfWithViewer();
                return;
            default:
                NullChecks.checkNotNullParameter(uri, "it");
                this.activity.downloadedFiles.put(this.activity.getPdfUrl(), uri);
                PdfViewerActivity pdfViewerActivity = this.activity;
                // Reads back the entry stored just above, which is non-null because uri passed the
                // null check.
                Uri uri2 = (Uri) pdfViewerActivity.downloadedFiles.get(pdfViewerActivity.getPdfUrl());
                NullChecks.checkNotNull(uri2);
                this.activity.sharePdf(uri2);
                return;
        }
    }

    public PdfActionCallback(PdfViewerActivity pdfViewerActivity, int i) {
        // Arity 1 matches Function1.
        super(1);
        this.action = i;
        this.activity = pdfViewerActivity;
    }
}
