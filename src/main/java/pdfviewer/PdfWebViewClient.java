/*
 * Watches page loads in the PDF web view. When a page finishes, the progress bar is hidden if the
 * page has a title and shown if it does not. A titled page is taken as loaded. An untitled one is
 * loaded again into the binding's extraView, and an address ending in ".pdf" is first wrapped in
 * the Google Docs embedded viewer.
 */
package pdfviewer;

import checks.NullChecks;

import text.StringUtils;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;

import app.ui.binding.ResultViewBinding;

public final class PdfWebViewClient extends WebViewClient {
    public final PdfViewerActivity activity;
    /**
     * The address this client reloads, which may differ from the one onPageFinished receives.
     */
    public final String url;

    public PdfWebViewClient(PdfViewerActivity pdfViewerActivity, String str) {
        this.activity = pdfViewerActivity;
        this.url = str;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        // Base WebViewClient handling runs before the title checks.
        super.onPageFinished(webView, str);
        PdfViewerActivity pdfViewerActivity = this.activity;
        ResultViewBinding resultViewBinding = pdfViewerActivity.binding;
        if (resultViewBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) resultViewBinding.footerLayout;
        NullChecks.checkNotNullExpressionValue(linearProgressIndicator, "progressBar");
        String title = webView != null ? webView.getTitle() : null;
        // 8 (GONE) when the title is non-empty, 0 (VISIBLE) when it is null or empty.
        linearProgressIndicator.setVisibility(title != null && title.length() != 0 ? 8 : 0);
        String pageTitle = webView != null ? webView.getTitle() : null;
        // A page without a title has not rendered; load it again, PDFs through the embedded viewer
        if (pageTitle == null || pageTitle.length() == 0) {
            String str2 = this.url;
            WebView pdfWebView;
            // The address is passed through Uri.encode, which turns its colon and slashes into
            // percent escapes, then appended as the viewer's url query parameter so it is not read
            // as part of the viewer's own address.
            if (StringUtils.endsWith(str2, ".pdf")) {
                ResultViewBinding resultViewBinding2 = pdfViewerActivity.binding;
                if (resultViewBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both branches load into the same extraView; only the address differs.
                pdfWebView = (WebView) resultViewBinding2.extraView;
                str2 = "https://docs.google.com/gview?embedded=true&url=".concat(Uri.encode(str2));
            } else {
                ResultViewBinding resultViewBinding3 = pdfViewerActivity.binding;
                if (resultViewBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pdfWebView = (WebView) resultViewBinding3.extraView;
            }
            pdfWebView.loadUrl(str2);
        }
    }
}
