/*
 * Shows the certificates passed in the launching Intent one at a time, with `pageIndex` as the
 * shared cursor that every accessor and view update reads. `onCreate` builds the view binding and
 * then `setUpScreen` fills the text fields, sets which buttons appear, wires the button listeners
 * and loads the current document into the WebView. `openOrDownloadPdf` opens a Uri already held in
 * `downloadedFiles` for the current document URL; otherwise it starts a download through the
 * static listeners and context of `CertificateDownloader`. `finishWithNotes` hands the edited
 * notes and the caller's list position back as the activity result.
 */
package com.galnebex.authentic_detective.activity.pdfViwer;

import checks.NullChecks;

import collections.CollectionJoiner;

import pdfviewer.PdfActionCallback;
import pdfviewer.PdfButtonListener;
import pdfviewer.PdfCloseListener;
import pdfviewer.PdfHelper;
import pdfviewer.PdfWebViewClient;

import documents.FeedControllerFactory;

import app.ui.binding.ResultViewBinding;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.launchers.BaseImagePickerActivity;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import app.download.AlertStyle;
import app.download.DocumentFormat;
import app.download.CertificateDownloader;

import app.addbusiness.listeners.ActivityTextWatcher;

import text.StringUtils;

import navigation.ActivityNavigator;

import network.NetworkUtils;

import app.review.IntentExtras;

public final class PdfViewerActivity extends BaseImagePickerActivity implements PdfCloseListener {
    
    public static final  int                      initialIndex    = 0;
    public               PdfHelper                helper;
    /**
     * Starts empty and is replaced in `setUpScreen` by the list from the Intent, or by a new empty
     * list when the extra is absent or not an `ArrayList`.
     */
    public               ArrayList<CertificateQuery> certificates = new ArrayList<>();
    public               ResultViewBinding        binding;
    /**
     * Index into `certificates` for the certificate on screen; the accessors, `loadPdfInWebView`
     * and `updateNavButtons` all read it on each call rather than caching a certificate.
     */
    public               int                      pageIndex       = 0;
    /**
     * Read from the `PDF_VIEW_POSITION_EXTRAS` extra, default 0, and passed back unchanged in
     * `finishWithNotes` so the caller can match the result to its own list row.
     */
    public               int                      viewPosition;
    /**
     * Seeded from the current certificate's note in `setUpScreen`; its value when the activity
     * finishes is what `finishWithNotes` returns.
     */
    public               String                   notes           = "";
    /**
     * Maps a full document URL, as built by `getPdfUrl`, to a Uri; a hit means the file can be
     * opened without downloading again.
     */
    public final         HashMap<String, Uri>     downloadedFiles = new HashMap<>();
    
    
    /** True when storage may be written now; otherwise asks for it and onPickerReady resumes. */
    public final boolean requestWriteStoragePermission() {
        // Already granted: the caller may write at once and no request is made.
        if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Recording which request is pending before asking lets the base class route the result
        // back so the interrupted action can resume.
        pendingRequest = app.ui.launchers.PendingRequest.WRITE_EXTERNAL_STORAGE_PERMISSION_LAUNCHER;
        requestPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return false;
    }

    @Override
    public final void onPickerReady() {
        // Resumes the action that was waiting on storage permission: open the cached file, or
        // download it.
        openOrDownloadPdf();
        
    }
    
    public final boolean isInconclusive() {
        // `getOrNull` is used instead of `get`, and its result is null-checked, so this accessor
        // still returns an answer when `pageIndex` has no certificate.
        CertificateQuery certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(certificates, pageIndex);
        Certificate      certificate      = certificateQuery != null ? certificateQuery.certificate() : null;
        // `areEqual` compares a possibly null COA number with the literal, so a missing
        // certificate or COA number gives false rather than an exception.
        return NullChecks.areEqual(certificate != null ? certificate.getCOANumber() : null, "Inconclusive");
    }
    
    public final String getNotes() {
        String                 string;
        // Same lookup as `isInconclusive`; a missing certificate or a null note both fall through
        // to the empty string, so callers can call `length()` on the result.
        CertificateQuery       certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(certificates, pageIndex);
        Certificate            certificate      = certificateQuery != null ? certificateQuery.certificate() : null;
        if (certificate != null && (string = certificate.getNote()) != null) return string;
        return "";
    }
    
    public final String getProductName() {
        String                 string;
        // Returns the product name, or "" when the certificate or its name is null, so the title
        // text and the download request never receive null.
        CertificateQuery certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(certificates, pageIndex);
        Certificate      certificate      = certificateQuery != null ? certificateQuery.certificate() : null;
        if (certificate != null && (string = certificate.productName()) != null) return string;
        return "";
    }

    public final String getPdfUrl() {
        // The type string becomes a path segment between the files base URL and the certificate's
        // `pdfLink`.
        String           type             = StorageTypes.PDF_CERTIFICATES.getType();
        CertificateQuery certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(certificates, pageIndex);
        Certificate      certificate      = certificateQuery != null ? certificateQuery.certificate() : null;
        // With base B, type T and link L the result is B + T + "/" + L; with no certificate the
        // link part is the text "null", so the URL is still built and used as a map key.
        String pdfUrl = NetworkUtils.filesBaseUrl() + type + "/" + (certificate != null ? certificate.pdfLink() : null);
        return pdfUrl;
    }
    
    @Override
    public final void finishWithNotes() {
        // The two extra keys must match what the launching screen reads from the result Intent.
        Bundle bundle = new Bundle();
        bundle.putString("AUTHENTICATE_CERTIFICATE_NOTES_EXTRAS", notes);
        bundle.putInt("AUTHENTICATE_POSITION_IN_ADAPTER_EXTRAS", viewPosition);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(-1, intent);
        finish();
    }

    public final void openOrDownloadPdf() {
        // The current page's URL is the cache key, so each certificate is cached separately.
        Uri cachedUri = downloadedFiles.get( getPdfUrl());
        
        if (cachedUri != null) {
            // Cache hit: `openPdfWithViewer` looks up the same URL again to get the Uri it opens.
            openPdfWithViewer();
        } else {
            // The download is described by product name, URL and PDF format before the
            // downloader's shared static context and listeners are read or set below.
            FeedControllerFactory.prepareDownload(this, getProductName(), getPdfUrl(), DocumentFormat.PDF);
            // Static listener: whichever activity assigned it last receives the outcome, so it is
            // reassigned on every download.
            CertificateDownloader.successListener = new PdfActionCallback(this, 0);
            // Read after `prepareDownload`; a null context ends the method through
            // `throwUninitialized` and nothing is saved.
            Context context = CertificateDownloader.context;
            if (context != null) {
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_layout);
                Window window = dialog.getWindow();
                
                if (window != null) {
                    // Dialog width and height are set only when the dialog has a window.
                    window.setLayout(-1, -2);
                }
                Window backgroundWindow = dialog.getWindow();
                
                if (backgroundWindow != null) {
                    // A transparent colour drawable lets the dialog layout's own background show
                    // instead of the default frame.
                    backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                }
                
                // The user cannot dismiss this dialog by tapping outside it or pressing back.
                dialog.setCancelable(false);
                ATextView messageTextView = (ATextView) dialog.findViewById(R.id.message);
                // The error listener is assigned before `saveFile` runs, so both callbacks are in
                // place when saving starts.
                CertificateDownloader.errorListener = new PdfActionCallback(this, 1);
                new CertificateDownloader().saveFile();
                
            } else {
                NullChecks.throwUninitialized("context");
                throw null;
            }
        }
    }
        
    public final void loadPdfInWebView() {
        // Unlike the accessors above, this uses `ArrayList.get`, so an empty list or an
        // out-of-range `pageIndex` throws `IndexOutOfBoundsException`.
        Certificate certificate = certificates.get(pageIndex).certificate();
        String pdfLink = certificate.pdfLink();
        String type;
        StringBuilder urlBuilder;
        // Non-inconclusive certificates keep their `pdfLink` unchanged under the PDF certificate
        // storage type.
        if (!NullChecks.areEqual(certificate.getCOANumber(), "Inconclusive")) {
            type = StorageTypes.PDF_CERTIFICATES.getType();
            urlBuilder = new StringBuilder(NetworkUtils.filesBaseUrl());
        } else {
            // Inconclusive results are shown as a PNG thumbnail instead of the PDF
            type = StorageTypes.PDF_INCONCLUSIVE_THUMBNAIL.getType();
            // For example "report.pdf" becomes "report.png", so the URL no longer ends in ".pdf"
            // and is not wrapped below.
            pdfLink = StringUtils.replace(pdfLink, ".pdf", ".png");
            urlBuilder = new StringBuilder(NetworkUtils.filesBaseUrl());
        }

        // The URL is built the same way as in `getPdfUrl`, except that the storage type and
        // extension depend on whether the result is inconclusive.
        String url = urlBuilder.append(type).append("/").append(pdfLink).toString();
        ResultViewBinding viewBinding = binding;
        // `binding` is re-read and null-checked before each use, so a call before `onCreate` has
        // set it fails with a named "binding" error.
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((WebView) viewBinding.extraView).setWebViewClient(new PdfWebViewClient(this, url));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        // JavaScript and DOM storage are switched on because the embedded viewer page below is a
        // web page, not a raw file.
        WebSettings settings = ((WebView) viewBinding.extraView).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        // Overview mode together with the wide viewport makes the page open zoomed out to fit the
        // screen width; the zoom settings let the user zoom back in.
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((WebView) viewBinding.extraView).setScrollBarStyle(0);
        // PDFs are displayed through the Google Docs viewer
        if (StringUtils.endsWith(url, ".pdf")) {
            // The direct URL is appended as the viewer's url parameter; only links that still end
            // in ".pdf" here reach this step.
            url = "https://docs.google.com/gview?embedded=true&url=".concat(url);
        }

        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((WebView) viewBinding.extraView).loadUrl(url);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached later by `setContentView`, only after
        // every child view is found.
        View view = this.getLayoutInflater().inflate(2131558487, null, false);
        // `missingId` is updated to each ID before its lookup, so when a lookup returns null the
        // exception after the nested checks names exactly the view that was absent.
        int missingId = 2131361990;
        ATextView titleButton = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (titleButton != null) {
            missingId = 2131362005;
            ATextView deleteButton = (ATextView) NullChecks.findChildViewById(2131362005, view);
            if (deleteButton != null) {
                missingId = 2131362012;
                AImageView downloadButton = (AImageView) NullChecks.findChildViewById(2131362012, view);
                if (downloadButton != null) {
                    missingId = 2131362069;
                    AImageView shareButton = (AImageView) NullChecks.findChildViewById(2131362069, view);
                    if (shareButton != null) {
                        missingId = 2131362088;
                        ATextView saveButton = (ATextView) NullChecks.findChildViewById(2131362088, view);
                        if (saveButton != null) {
                            missingId = 2131362242;
                            AEditText notesInput = (AEditText) NullChecks.findChildViewById(2131362242, view);
                            if (notesInput != null) {
                                missingId = 2131362539;
                                AImageView backButton = (AImageView) NullChecks.findChildViewById(2131362539, view);
                                if (backButton != null) {
                                    missingId = 2131362540;
                                    AImageView forwardButton = (AImageView) NullChecks.findChildViewById(2131362540, view);
                                    if (forwardButton != null) {
                                        missingId = 2131362646;
                                        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) NullChecks.findChildViewById(2131362646, view);
                                        if (progressIndicator != null) {
                                            missingId = 2131363037;
                                            ATextView brandText = (ATextView) NullChecks.findChildViewById(2131363037, view);
                                            if (brandText != null) {
                                                missingId = 2131363040;
                                                ATextView dateText = (ATextView) NullChecks.findChildViewById(2131363040, view);
                                                if (dateText != null) {
                                                    missingId = 2131363052;
                                                    ATextView modelText = (ATextView) NullChecks.findChildViewById(2131363052, view);
                                                    if (modelText != null) {
                                                        missingId = 2131363081;
                                                        ATextView orderText = (ATextView) NullChecks.findChildViewById(2131363081, view);
                                                        if (orderText != null) {
                                                            missingId = 2131363082;
                                                            ATextView productText = (ATextView) NullChecks.findChildViewById(2131363082, view);
                                                            if (productText != null) {
                                                                missingId = 2131363124;
                                                                ATextView skuText = (ATextView) NullChecks.findChildViewById(2131363124, view);
                                                                if (skuText != null) {
                                                                    missingId = 2131363180;
                                                                    WebView webView = (WebView) NullChecks.findChildViewById(2131363180, view);
                                                                    if (webView != null) {
                                                                        LinearLayout root = (LinearLayout) view;
                                                                        // The views are passed in the order the binding
                                                                        // constructor expects; later code reaches them
                                                                        // through the binding's own field names.
                                                                        this.binding = new ResultViewBinding(root, titleButton,
                                                                                deleteButton, downloadButton, shareButton, saveButton,
                                                                                notesInput, backButton, forwardButton, progressIndicator,
                                                                                brandText, dateText, modelText, orderText, productText,
                                                                                skuText, webView);
                                                                        this.setContentView(root);
                                                                        // Must run after `binding` is assigned, because
                                                                        // `setUpScreen` reads it from its first view update
                                                                        // onward.
                                                                        setUpScreen();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null; the resource name makes the layout
        // mismatch readable in the crash message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setUpScreen() {
        Resources resources = this.getResources();
        NullChecks.checkNotNull(resources, "getResources(...)");
        // Sets the status bar colour from a colour resource before any content is filled in.
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.ShadeBlue, (Resources.Theme)null));
        this.helper = new PdfHelper(this);
        Intent intent = this.getIntent();
        NullChecks.checkNotNull(intent, "getIntent(...)");
        Serializable res;
        // From API 33 the extra is read through the `IntentExtras` helper; older versions use the
        // untyped `getSerializableExtra` and keep the value only when it is an `ArrayList`.
        if (Build.VERSION.SDK_INT >= 33) {
            res = (Serializable) IntentExtras.getPdfCertificates(intent);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("PDF_CERTIFICATES_EXTRAS");
            res = serializableExtra instanceof ArrayList ? serializableExtra : null;
        }

        ArrayList<CertificateQuery> receivedCertificates = (ArrayList<CertificateQuery>) res;
        // A missing extra gives an empty list, but the `get(pageIndex)` calls below need at least
        // one certificate, so the launching Intent must carry a non-empty list.
        this.certificates = receivedCertificates == null ? new ArrayList<>() : receivedCertificates;
        this.viewPosition = this.getIntent().getIntExtra("PDF_VIEW_POSITION_EXTRAS", 0);
        // Seeds `notes` from the first certificate's note, because `pageIndex` is still 0 here, so
        // finishing without edits returns the stored note.
        this.notes = this.getNotes();
        ResultViewBinding viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        View btnShare = (AImageView) viewBinding.thumbView;
        NullChecks.checkNotNull(btnShare, "btnShare");
        // Share and download visibility depend on the same COA check as `isInconclusive`; an
        // inconclusive result gets the other visibility value.
        btnShare.setVisibility(!NullChecks.areEqual(this.certificates.get(this.pageIndex).certificate().getCOANumber(), "Inconclusive") ? 0 : 8);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        View btnDownload = (AImageView) viewBinding.iconView;
        NullChecks.checkNotNull(btnDownload, "btnDownload");
        btnDownload.setVisibility(!NullChecks.areEqual(this.certificates.get(this.pageIndex).certificate().getCOANumber(), "Inconclusive") ? 0 : 8);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        String productName = this.getProductName();
        // `getProductName` never returns null, so the title shows "" when the name is missing.
        viewBinding.titleText.setText(productName);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        ((AEditText) viewBinding.searchField).setText(this.getNotes());
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        View btnDelete = viewBinding.subtitleText;
        NullChecks.checkNotNull(btnDelete, "btnDelete");
        // The delete control's visibility depends on whether the current certificate already has a
        // non-empty note.
        btnDelete.setVisibility((this.getNotes().length() > 0) ? 0 : 8);
        
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        TextView etNotes = (AEditText) viewBinding.searchField;
        NullChecks.checkNotNull(etNotes, "etNotes");
        // The watcher is attached after the note text is set, so the initial `setText` does not
        // reach it.
        etNotes.addTextChangedListener(new ActivityTextWatcher(13, this));
        
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View tvSKU = (ATextView) viewBinding.progressView;
        NullChecks.checkNotNull(tvSKU, "tvSKU");
        // Uses the raw SKU length to set visibility; the formatted text set later at the end of
        // this method is not what is tested.
        tvSKU.setVisibility((this.certificates.get(this.pageIndex).sku().length() > 0) ? 0 : 8);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ATextView) viewBinding.secondaryListView).setText(this.certificates.get(this.pageIndex).certificate().productName());
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        String brandName = this.certificates.get(this.pageIndex).brandName();
        viewBinding.valueText.setText(brandName);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        String date = this.certificates.get(this.pageIndex).certificate().getDate();
        viewBinding.labelText.setText(date);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        // The order number is inserted into the `order_number` format string rather than shown
        // bare; the model and SKU lines below are formatted the same way.
        String orderNumber = this.getString(R.string.order_number, this.certificates.get(this.pageIndex).orderNumber());
        ((TextView) viewBinding.listView).setText(orderNumber);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((ATextView) viewBinding.hintText).setText(this.getString(R.string.model, this.certificates.get(this.pageIndex).model()));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((ATextView) viewBinding.progressView).setText(this.getString(R.string.sku, this.certificates.get(this.pageIndex).sku()));
        new LinearLayoutManager(this, 0, false);
        // Nav buttons are set before the document loads, so their visibility reflects `pageIndex`
        // right away.
        this.updateNavButtons();
        this.loadPdfInWebView();
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((AImageView) viewBinding.checkView).setOnClickListener(new PdfButtonListener(this, 0));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((AImageView) viewBinding.inputView).setOnClickListener(new PdfButtonListener(this, 1));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        viewBinding.titleText.setOnClickListener(new PdfButtonListener(this, 2));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((AImageView) viewBinding.iconView).setOnClickListener(new PdfButtonListener(this, 3));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        viewBinding.dateText.setOnClickListener(new PdfButtonListener(this, 4));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        viewBinding.subtitleText.setOnClickListener(new PdfButtonListener(this, 5));
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        
        ((AImageView) viewBinding.thumbView).setOnClickListener(new PdfButtonListener(this, 6));
        
    }
    
    public final void updateNavButtons() {
        ResultViewBinding viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View moveBack = (AImageView) viewBinding.inputView;
        NullChecks.checkNotNull(moveBack, "moveBack");
        // The back control's visibility depends on whether `pageIndex` is above 0, so it is hidden
        // on the first certificate.
        moveBack.setVisibility(this.pageIndex > 0 ? 0 : 8);
        viewBinding = binding;
        if (viewBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View moveForward = (AImageView) viewBinding.checkView;
        NullChecks.checkNotNull(moveForward, "moveForward");
        // Hidden on the last certificate
        moveForward.setVisibility(this.pageIndex + 1 == certificates.size() ? 8 : 0);
    }
    
    public final void openPdfWithViewer() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The Uri comes from the cache under the current URL; in this class this method is reached
        // from `openOrDownloadPdf` only after that entry was found.
        intent.setDataAndType((Uri)downloadedFiles.get(this.getPdfUrl()), "application/pdf");
        intent.addFlags(67108864);
        intent.addFlags(1);
        
        try {
            // A chooser lets the user pick which installed app opens the PDF.
            this.startActivity(Intent.createChooser(intent, "Open File in"));
        } catch (ActivityNotFoundException exception) {
            // When no activity can be started, the user is only told the download succeeded,
            // because the file itself is already saved.
            this.showMessage("File Downloaded successfully", AlertStyle.SUCCESS);
        }
        
    }
    
    public final void sharePdf(Uri fileUri) {
        Intent intent = new Intent("android.intent.action.SEND");
        // A wildcard MIME type lets any app that accepts a shared stream appear.
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.STREAM", fileUri);
        intent.addFlags(1);
        // Checking `resolveActivity` first avoids the exception `startActivity` would throw when
        // no app can receive the share, and shows an error instead.
        if (intent.resolveActivity(this.getPackageManager()) != null) {
            this.startActivity(intent);
        } else {
            this.showMessage("Something went wrong", AlertStyle.ERROR);
        }
        
    }
    
}
