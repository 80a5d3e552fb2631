/*
 * Bare holder for the add-review views, all typed as View so callers cast each one to the widget
 * they need. The constructor stores each argument in the field of the same name, and nothing
 * checks for null.
 */
package formbinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the add-review screen.
 */
public final class AddReviewBinding {
    public final LinearLayout root;
    public final View btnBack;
    public final View ivDeleteIcon;
    public final View btnSubmit;
    public final View etReview;
    public final View ivImage;
    public final View ratingbar;
    public final View rootDelete;
    public final View rootImage;
    public final View tvTitle;

    /**
     * Argument order matters because every view has the same type: swapping two of them still
     * compiles but wires the wrong views.
     */
    public AddReviewBinding(LinearLayout root, View btnBack, View ivDeleteIcon, View btnSubmit, View etReview,
                            View ivImage, View ratingbar, View rootDelete, View rootImage, View tvTitle, int kind) {
        this.root = root;
        this.btnBack = btnBack;
        this.ivDeleteIcon = ivDeleteIcon;
        this.btnSubmit = btnSubmit;
        this.etReview = etReview;
        this.ivImage = ivImage;
        this.ratingbar = ratingbar;
        this.rootDelete = rootDelete;
        this.rootImage = rootImage;
        this.tvTitle = tvTitle;
    }
}
