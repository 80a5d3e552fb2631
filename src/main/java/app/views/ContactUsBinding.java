package app.views;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of the authenticate-now list (kind 9): its frame, image, title, model and price views. The
 * frame takes the row's click and the image shows the first attribute picture.
 */
public final class ContactUsBinding {
    public final LinearLayout root;
    public final View frameLayout;
    public final View imageView;
    public final View title;
    public final View model;
    public final View price;

    /**
     * Views are kept exactly as passed; nothing is looked up or checked, so a null argument stays
     * null.
     */
    public ContactUsBinding(LinearLayout root, View frameLayout, View imageView, View title, View model, View price, int kind) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.title = title;
        this.model = model;
        this.price = price;
    }
}
