package pdfviewer;

/** The certificate viewer screen that PdfHelper reports to: PdfViewerActivity. */
public interface PdfCloseListener {
}
