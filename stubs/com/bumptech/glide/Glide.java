// Stand-in for Glide's Glide (com.github.bumptech.glide:glide, AAR only): with(...) and b(context)
// (the request-manager retriever) hand out the RequestManager that loads images into views.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.manager.r_2;

public class Glide {
    private static final r_2 RETRIEVER = new r_2();

    /** getRetriever(context). */
    public static r_2 b(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        }
        return RETRIEVER;
    }

    /** with(view). */
    public static p_2 e(View view) {
        // Tied to the view's context, not to its enclosing fragment or activity as in Glide.
        return b(view.getContext()).get(view.getContext());
    }

    public static RequestManager with(Context context) {
        return b(context).get(context);
    }

    public static RequestManager with(Activity activity) {
        return b(activity).e(activity);
    }

    public static RequestManager with(View view) {
        return e(view);
    }

    public static RequestManager with(Fragment fragment) {
        return b(fragment.getContext()).d(fragment);
    }
}
