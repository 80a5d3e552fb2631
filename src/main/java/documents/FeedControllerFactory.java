package documents;

import android.content.Context;

import app.download.CertificateDownloader;
import app.download.DocumentFormat;

/**
 * Sets up the shared downloader state for one document before a download is started.
 */
public final class FeedControllerFactory {

    private FeedControllerFactory() {
    }

    /** The file is saved under the product's name, with the format's extension. */
    public static void prepareDownload(Context context, String name, String url, DocumentFormat format) {
        // These fields are static. A second call before the download starts replaces the first
        // document's values.
        CertificateDownloader.fileName = name;
        CertificateDownloader.downloadUrl = url;
        CertificateDownloader.fileType = format;
        CertificateDownloader.context = context;
    }

    public static void openDocument(Context context, String name, String url, DocumentFormat format) {
        // This only stores the values; nothing here starts the download.
        prepareDownload(context, name, url, format);
    }
}
