package bindings;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Views of the seller filter screen (kind 3): back image, apply button, two header texts, two
 * section texts, the brand and country boxes with their lists, and a footer text.
 */
public final class AddPhotosBinding {
    public final FrameLayout root;
    public final View imageView;
    public final View firstText;
    public final View applyButton;
    public final View secondText;
    public final View thirdText;
    public final View fourthText;
    public final View fifthText;
    public final View firstLayout;
    public final View secondLayout;
    public final View firstRecycler;
    public final View secondRecycler;
    public final View sixthText;

    /**
     * No argument maps to applyButton, so the parameter list is one shorter than the field list.
     */
    public AddPhotosBinding(FrameLayout root, View imageView, View firstText, View secondText, View thirdText,
                            View fourthText, View fifthText, View firstLayout, View secondLayout,
                            View firstRecycler, View secondRecycler, View sixthText, int kind) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        // applyButton and firstText are the same view. Anything set on one name applies to the
        // other.
        this.applyButton = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.sixthText = sixthText;
    }
}
