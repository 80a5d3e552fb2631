/*
 * Single-argument predicates that test whether an item refers to one fixed Uri, returning a boxed
 * Boolean. Kinds 0 and 2 take a QueueImageModel and compare its image with the stored uri. Kinds
 * 1, 3 and any other value take a Uri and compare it directly. Every kind except 1 runs a not-null
 * check on its argument first.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import checks.NullChecks;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;

public final class ImageUriFilter extends Lambda implements Function1 {
    /**
     * Sets both the type that invoke casts its argument to and whether that argument is
     * null-checked.
     */
    public final int kind;
    public final Uri uri;

    public ImageUriFilter(Uri uri, int i) {
        super(1);
        this.kind = i;
        this.uri = uri;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return matchesImage((QueueImageModel) obj);
            case 1:
                return matchesUri((Uri) obj);
            case 2:
                return matchesImage((QueueImageModel) obj);
            case 3:
                return matchesUri((Uri) obj);
            default:
                return matchesUri((Uri) obj);
        }
    }

    public final Boolean matchesUri(Uri uri) {
        switch (this.kind) {
            case 1:
                return Boolean.valueOf(NullChecks.areEqual(uri, this.uri));
            case 3:
                NullChecks.checkNotNullParameter(uri, "it");
                return Boolean.valueOf(NullChecks.areEqual(uri, this.uri));
            default:
                NullChecks.checkNotNullParameter(uri, "it");
                return Boolean.valueOf(NullChecks.areEqual(uri, this.uri));
        }
    }

    public final Boolean matchesImage(QueueImageModel queueImageModel) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(queueImageModel, "it");
                // NullChecks.areEqual receives the model's image first and the stored uri second,
                // the same order matchesUri uses.
                return Boolean.valueOf(NullChecks.areEqual(queueImageModel.getImage(), this.uri));
            default:
                NullChecks.checkNotNullParameter(queueImageModel, "it");
                return Boolean.valueOf(NullChecks.areEqual(queueImageModel.getImage(), this.uri));
        }
    }
}
