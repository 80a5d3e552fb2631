/*
 * Sends a certificate note update to the server for the viewer. When offline it only shows a
 * warning. Otherwise it shows loading, reads the session key from the "authentic_detective"
 * preferences, calls updateCertificateNote with the COA number and note, and enqueues a
 * MultiScreenApiCallback that receives the note and the response type from ApiResponseTypeToken.
 */
package pdfviewer;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.SharedPreferences;

import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;

import network.NetworkUtils;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import api.ApiService;

import app.api.callbacks.MultiScreenApiCallback;

import app.ui.launchers.BaseImagePickerActivity;

public final class PdfHelper extends ActivityNavigator {
    /**
     * It is cast to BaseImagePickerActivity for alerts, so it must be such an activity or calls
     * throw ClassCastException.
     */
    public final PdfCloseListener view;

    public PdfHelper(PdfCloseListener pdfCloseListener) {
        NullChecks.checkNotNullParameter(pdfCloseListener, "view");
        this.view = pdfCloseListener;
    }

    public final void sendCertificateRequest(PdfViewerActivity pdfViewerActivity, String str, String str2) {
        // The offline check returns before the loading indicator appears, so no loading state is
        // left behind.
        if (!NetworkUtils.isOnline(pdfViewerActivity)) {
            ((BaseImagePickerActivity) this.view).showMessage(2131951918, AlertStyle.WARNING);
            return;
        }
        ((BaseImagePickerActivity) this.view).showLoading2();
        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = pdfViewerActivity.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing session key falls back to "", so the request is still sent.
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string == null) {
            string = "";
        }
        // str2 goes to the callback as well; PdfButtonListener passes null here for action 5.
        currentAdapter.updateCertificateNote(string, str, str2).enqueue(new MultiScreenApiCallback(this, str2, new ApiResponseTypeToken().b));
    }
}
