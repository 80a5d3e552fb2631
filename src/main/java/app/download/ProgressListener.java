/*
 * Carries the CertificateDownloader whose message view receives download progress updates.
 */
package app.download;

public final class ProgressListener {
    public final CertificateDownloader owner;

    public ProgressListener(CertificateDownloader certificateDownloader) {
        this.owner = certificateDownloader;
    }
}
