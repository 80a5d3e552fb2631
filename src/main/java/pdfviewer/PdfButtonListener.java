/*
 * Handles clicks on the PDF viewer's buttons, with an action code fixed at construction choosing
 * the behaviour. Codes 0 and 1 step pageIndex forward or back, then refresh the share and download
 * icons, title, notes field and delete button, and reload the web view. Code 2 delegates to back
 * handling and code 3 starts opening or downloading the PDF. Codes 4 and 5 send the current
 * certificate's COA number to PdfHelper, with the trimmed notes text or with null. Any other code
 * shares the PDF: it uses a copy cached in downloadedFiles, or otherwise starts a download whose
 * result comes back through PdfActionCallback.
 */
package pdfviewer;

import checks.NullChecks;

import collections.CollectionJoiner;

import app.firestore.internal.PostDelayedRunnable;

import text.StringUtils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;

import java.util.HashMap;

import documents.FeedControllerFactory;

import app.download.CertificateDownloader;
import app.download.DocumentFormat;
import app.ui.binding.ResultViewBinding;

public final class PdfButtonListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is set once by the constructor.
     */
    public final int action;
    public final PdfViewerActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PdfViewerActivity pdfViewerActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = PdfViewerActivity.initialIndex;
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                // The page moves before the refreshes below, so they run against the new
                // pageIndex; no bounds check is done here.
                pdfViewerActivity.pageIndex++;
                pdfViewerActivity.updateNavButtons();
                ResultViewBinding resultViewBinding = pdfViewerActivity.binding;
                // binding is set up elsewhere by the activity; reading it before then throws
                // rather than giving null.
                if (resultViewBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AImageView aImageView = (AImageView) resultViewBinding.thumbView;
                NullChecks.checkNotNullExpressionValue(aImageView, "btnShare");
                // 0 is View.VISIBLE and 8 is View.GONE, so share is hidden while the result is
                // inconclusive; download follows the same rule below.
                aImageView.setVisibility(!pdfViewerActivity.isInconclusive() ? 0 : 8);
                ResultViewBinding resultViewBinding2 = pdfViewerActivity.binding;
                if (resultViewBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AImageView aImageView2 = (AImageView) resultViewBinding2.iconView;
                NullChecks.checkNotNullExpressionValue(aImageView2, "btnDownload");
                aImageView2.setVisibility(!pdfViewerActivity.isInconclusive() ? 0 : 8);
                ResultViewBinding resultViewBinding3 = pdfViewerActivity.binding;
                if (resultViewBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultViewBinding3.titleText.setText(pdfViewerActivity.getProductName());
                ResultViewBinding resultViewBinding4 = pdfViewerActivity.binding;
                if (resultViewBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AEditText) resultViewBinding4.searchField).setText(pdfViewerActivity.getNotes());
                ResultViewBinding resultViewBinding5 = pdfViewerActivity.binding;
                if (resultViewBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View deleteButton = resultViewBinding5.subtitleText;
                NullChecks.checkNotNullExpressionValue(deleteButton, "btnDelete");
                // Delete shows only for non-empty notes; for example, empty notes have length 0,
                // which gives 8 (GONE).
                deleteButton.setVisibility(pdfViewerActivity.getNotes().length() <= 0 ? 8 : 0);
                // The web view is reloaded last, after the controls reflect the new page.
                pdfViewerActivity.loadPdfInWebView();
                return;
            case 1:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                // Mirrors case 0 one page back.
                pdfViewerActivity.pageIndex--;
                pdfViewerActivity.updateNavButtons();
                ResultViewBinding resultViewBinding6 = pdfViewerActivity.binding;
                if (resultViewBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AImageView aImageView3 = (AImageView) resultViewBinding6.thumbView;
                NullChecks.checkNotNullExpressionValue(aImageView3, "btnShare");
                aImageView3.setVisibility(!pdfViewerActivity.isInconclusive() ? 0 : 8);
                ResultViewBinding resultViewBinding7 = pdfViewerActivity.binding;
                if (resultViewBinding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AImageView aImageView4 = (AImageView) resultViewBinding7.iconView;
                NullChecks.checkNotNullExpressionValue(aImageView4, "btnDownload");
                aImageView4.setVisibility(!pdfViewerActivity.isInconclusive() ? 0 : 8);
                ResultViewBinding resultViewBinding8 = pdfViewerActivity.binding;
                if (resultViewBinding8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resultViewBinding8.titleText.setText(pdfViewerActivity.getProductName());
                ResultViewBinding resultViewBinding9 = pdfViewerActivity.binding;
                if (resultViewBinding9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AEditText) resultViewBinding9.searchField).setText(pdfViewerActivity.getNotes());
                ResultViewBinding resultViewBinding10 = pdfViewerActivity.binding;
                if (resultViewBinding10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View deleteButton2 = resultViewBinding10.subtitleText;
                NullChecks.checkNotNullExpressionValue(deleteButton2, "btnDelete");
                deleteButton2.setVisibility(pdfViewerActivity.getNotes().length() <= 0 ? 8 : 0);
                pdfViewerActivity.loadPdfInWebView();
                return;
            case 2:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                pdfViewerActivity.handleBackPress();
                return;
            case 3:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                // The delayed task is posted before the permission check, so it runs 500 ms later
                // whether or not the download proceeds.
                new Handler(pdfViewerActivity.getMainLooper()).postDelayed(new PostDelayedRunnable(15, pdfViewerActivity), 500L);
                // From API 29 onward no write-storage permission is requested; below that, the PDF
                // opens only if requestWriteStoragePermission returns true, and otherwise the
                // click does nothing more.
                if (Build.VERSION.SDK_INT >= 29 || pdfViewerActivity.requestWriteStoragePermission()) {
                    pdfViewerActivity.openOrDownloadPdf();
                    return;
                }
                return;
            case 4:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                // helper is reported under the name "presenter" if it was never set.
                PdfHelper pdfHelper = pdfViewerActivity.helper;
                if (pdfHelper == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                // Stays "" when pageIndex has no certificate, the query has no certificate, or the
                // certificate has no COA number.
                String coaNumber = "";
                CertificateQuery certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(pdfViewerActivity.certificates, pdfViewerActivity.pageIndex);
                if (certificateQuery != null) {
                    Certificate certificate = certificateQuery.certificate();
                    if (certificate != null) {
                        String number = certificate.getCOANumber();
                        if (number != null) {
                            coaNumber = number;
                        }
                    }
                }
                ResultViewBinding resultViewBinding11 = pdfViewerActivity.binding;
                if (resultViewBinding11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Notes are trimmed before sending, so text that is only spaces goes out as "".
                String trim = StringUtils.trim(String.valueOf(((AEditText) resultViewBinding11.searchField).getText())).toString();
                pdfHelper.sendCertificateRequest(pdfViewerActivity, coaNumber, trim);
                return;
            case 5:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                PdfHelper pdfHelper2 = pdfViewerActivity.helper;
                if (pdfHelper2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                String coaNumber2 = "";
                CertificateQuery certificateQuery2 = (CertificateQuery) CollectionJoiner.getOrNull(pdfViewerActivity.certificates, pdfViewerActivity.pageIndex);
                if (certificateQuery2 != null) {
                    Certificate certificate2 = certificateQuery2.certificate();
                    if (certificate2 != null) {
                        String number2 = certificate2.getCOANumber();
                        if (number2 != null) {
                            coaNumber2 = number2;
                        }
                    }
                }
                // Same lookup as case 4, but the note sent is null instead of the field's text.
                pdfHelper2.sendCertificateRequest(pdfViewerActivity, coaNumber2, null);
                return;
            default:
                NullChecks.checkNotNullParameter(pdfViewerActivity, "this$0");
                HashMap<String, Uri> hashMap = pdfViewerActivity.downloadedFiles;
                // A copy already saved for the current URL is shared at once, with no new
                // download.
                if (hashMap.get(pdfViewerActivity.getPdfUrl()) != null) {
                    Uri uri = hashMap.get(pdfViewerActivity.getPdfUrl());
                    NullChecks.checkNotNull(uri);
                    pdfViewerActivity.sharePdf(uri);
                    return;
                }
                // With no cached copy, the document is opened as PDF and the downloader's
                // listeners are set up before the save starts.
                FeedControllerFactory.openDocument(pdfViewerActivity, pdfViewerActivity.getProductName(), pdfViewerActivity.getPdfUrl(), DocumentFormat.PDF);
                // successListener and errorListener are static on CertificateDownloader, so each
                // click replaces whatever an earlier caller set.
                CertificateDownloader.successListener = new PdfActionCallback(pdfViewerActivity, 2);
                Context context = CertificateDownloader.context;
                // CertificateDownloader.context is static and must be set first; if it is null,
                // the click throws instead of downloading.
                if (context != null) {
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(2131558663);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height
                        // fitted to the content.
                        window.setLayout(-1, -2);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.setCancelable(false);
                    ATextView messageView = (ATextView) dialog.findViewById(2131363059);
                    CertificateDownloader.errorListener = new PdfActionCallback(pdfViewerActivity, 3);
                    // A fresh instance is enough, because the listeners and context it relies on
                    // are the static fields set above.
                    new CertificateDownloader().saveFile();
                    return;
                }
                NullChecks.throwUninitializedPropertyAccessException("context");
                throw null;
        }
    }

    public PdfButtonListener(PdfViewerActivity pdfViewerActivity, int i) {
        this.action = i;
        this.activity = pdfViewerActivity;
    }
}
