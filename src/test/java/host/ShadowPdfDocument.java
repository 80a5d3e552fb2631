// Stand-in for the host's android.graphics.pdf.PdfDocument (a Robolectric shadow, named in
// robolectric.properties): Robolectric has no native PDF document. A page's canvas draws on a bitmap
// of the page's size; writeTo writes a PDF with each page as an RGB image over white; close ends it.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Holds page infos and finished page bitmaps in two lists that writeTo reads by the same index. At
 * most one page is open at a time, and current tracks it.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Rejects a start after close or while a page is still open, so that once each page is
        // finished, infos and pages line up one to one.
        if (closed || current != null) {
            throw new IllegalStateException(closed ? "document is closed!" : "current page not finished!");
        }
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        infos.add(info);
        // The Page is built reflectively around a Canvas that draws into the new bitmap, so app
        // drawing lands in current.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(current)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // The argument is not read; the open bitmap is filed and the slot is freed for the next
        // startPage.
        pages.add(current);
        current = null;
    }

    @Implementation
    protected void close() {
        closed = true;
        // Closing drops the bitmaps and keeps infos, and writeTo refuses to run after close.
        pages.clear();
    }

    /** Objects: 1 catalog, 2 page tree, then per page its page, content stream and image. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Page i's page object is number 3 + 3i (3, 6, 9 and so on), with its content stream
            // at n+1 and its image at n+2. kids is built first because the page tree, object 2,
            // must list every page.
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // object numbers come from the offsets list size after appending, so the call order fixes
        // them: catalog 1, page tree 2, then three per page.
        object(pdf, offsets, "<</Type/Catalog/Pages 2 0 R>>");
        object(pdf, offsets, "<</Type/Pages/Kids[" + kids + "]/Count " + pages.size() + ">>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = infos.get(i).getPageWidth();
            int h = infos.get(i).getPageHeight();
            int n = 3 + 3 * i;
            // The MediaBox uses the page size directly as PDF user-space units, and the resources
            // name the image Im.
            object(pdf, offsets, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Contents " + (n + 1)
                    + " 0 R/Resources<</XObject<</Im " + (n + 2) + " 0 R>>>>>>");
            // The content stream scales the unit image square to w by h at the origin and paints
            // it; q and Q save and restore the graphics state around it.
            byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.US_ASCII);
            stream(pdf, offsets, "<</Length " + content.length + ">>", content);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(rgb)) {
                int[] row = new int[w];
                for (int y = 0; y < h; y++) {
                    page.getPixels(row, 0, w, 0, y, w, 1);
                    for (int argb : row) {
                        // Each of R, G and B (shift 16, 8, 0) is blended over white as (c*a +
                        // 255*(255-a)) / 255. For example, red 200 at alpha 128 gives (25600 +
                        // 32385) / 255 = 227, and a fully transparent pixel gives 255.
                        int alpha = argb >>> 24;
                        for (int shift = 16; shift >= 0; shift -= 8) { // over white
                            deflate.write(((argb >> shift & 0xff) * alpha + 255 * (255 - alpha)) / 255);
                        }
                    }
                }
            }
            stream(pdf, offsets, "<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/FlateDecode/Length " + rgb.size() + ">>", rgb.toByteArray());
        }
        int xref = pdf.size();
        // xref has offsets.size()+1 entries: the free entry 0, then one ten-digit byte offset per
        // object in number order. Each line is exactly 20 bytes, including the trailing space and
        // newline.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        // startxref holds the byte where the xref keyword begins, which was recorded before it was
        // written.
        write(pdf, "trailer\n<</Size " + (offsets.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + xref + "\n%%EOF\n");
        // Building the file in memory first keeps the byte offsets exact, and only the finished
        // file reaches out.
        pdf.writeTo(out);
    }

    /**
     * Records the object's start offset and then numbers it by the new list size, so object
     * numbers run from 1 in call order.
     */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] data) {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dict + "\nstream\n");
        // The raw bytes go between stream and endstream, so the Length in dict must equal
        // data.length.
        pdf.write(data, 0, data.length);
        write(pdf, "\nendstream\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        pdf.write(bytes, 0, bytes.length);
    }
}
