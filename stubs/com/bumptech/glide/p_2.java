// Stand-in for Glide's RequestManager (AAR only) under its minified name p_2.
package com.bumptech.glide;

import android.content.Context;

public class p_2 extends RequestManager {
    public p_2(Context context) {
        super(context);
    }
}
