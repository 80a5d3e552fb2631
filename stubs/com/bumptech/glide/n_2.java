// Stand-in for Glide's DrawableImageViewTarget (AAR only), minified name n_2: the view a load goes
// into, handed to RequestManager.j (clear).
package com.bumptech.glide;

import android.view.View;

public class n_2 {
    public final View view;

    public n_2(View view) {
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.view = view;
    }
}
