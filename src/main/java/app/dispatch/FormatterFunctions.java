/*
 * Three shared single-argument functions, told apart by kind, that turn model objects into
 * strings. Kind 0 reads an uploaded image's UUID, kind 1 joins a more-images request's required
 * attributes with commas, and kind 2 returns that request's note. invoke casts its argument to the
 * type its kind expects, so an argument of any other type throws ClassCastException.
 */
package app.dispatch;

import collections.CollectionJoiner;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import kotlin.jvm.internal.Lambda;

import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.certificates.RequestMoreImages;

public final class FormatterFunctions extends Lambda implements Function1 {
    public static final FormatterFunctions ATTRIBUTES_TEXT_MAPPER;
    public static final FormatterFunctions NOTE_EXTRACTOR;
    public static final FormatterFunctions UUID_EXTRACTOR;
    public final int kind;

    static {
        UUID_EXTRACTOR = new FormatterFunctions(0);
        ATTRIBUTES_TEXT_MAPPER = new FormatterFunctions(1);
        NOTE_EXTRACTOR = new FormatterFunctions(2);
    }

    public FormatterFunctions(int i) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UploadedImagesModel uploadedImagesModel = (UploadedImagesModel) obj;
                NullChecks.checkNotNullParameter(uploadedImagesModel, "it");
                return uploadedImagesModel.getUuid();
            case 1:
                // Kinds 1 and 2 both land here, and formatRequest switches on kind again to pick
                // either the attributes or the note.
                return formatRequest((RequestMoreImages) obj);
            default:
                return formatRequest((RequestMoreImages) obj);
        }
    }

    public final String formatRequest(RequestMoreImages requestMoreImages) {
        switch (this.kind) {
            case 1:
                NullChecks.checkNotNullParameter(requestMoreImages, "it");
                return CollectionJoiner.join((Iterable) requestMoreImages.requiredAttributes(), ",", null, null, null, 62);
            default:
                NullChecks.checkNotNullParameter(requestMoreImages, "it");
                return requestMoreImages.note();
        }
    }
}
