/*
 * Click listener whose action is chosen by a kind code. Kinds 0 and 1 call g() on an
 * ImageViewerPopupView, and any other kind starts an Intent from a Context. When no activity can
 * handle that Intent, the error is logged instead of thrown. Each constructor fills the fields
 * that its kind reads.
 */
package app.viewer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object intent;

    /**
     * In this constructor the intent field holds the ImageViewerSource; onClick reads it only when
     * the kind is not 0 or 1.
     */
    public ClickHandler(ImageViewerSource imageViewerSource, ImageViewerPopupView imageViewerPopupView, int kind) {
        this.kind = kind;
        this.intent = imageViewerSource;
        this.target = imageViewerPopupView;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind;
        Object clickTarget = this.target;
        switch (currentKind) {
            case 0:
                ((ImageViewerPopupView) clickTarget).g();
                return;
            case 1:
                ((ImageViewerPopupView) clickTarget).g();
                return;
            default:
                try {
                    ((Context) clickTarget).startActivity((Intent) this.intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
        }
    }

    /**
     * The kind is always 2, so onClick takes the startActivity branch.
     */
    public ClickHandler(Context context, Intent intent) {
        this.kind = 2;
        this.target = context;
        this.intent = intent;
    }
}
