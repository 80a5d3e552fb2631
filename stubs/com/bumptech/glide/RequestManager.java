// Stand-in for Glide's RequestManager (AAR only): starts a RequestBuilder for a model (URL, file,
// Uri, resource id, bitmap...) and clears a target's load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;


public class RequestManager {
    final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public <T> RequestBuilder<T> as(Class<T> resourceClass) {
        return new m_2<>(this, resourceClass);
    }

    /** as(resourceClass). */
    public <T> m_2<T> b(Class<T> resourceClass) {
        return (m_2<T>) as(resourceClass);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /** asGif(): shown here as its first frame. */
    public RequestBuilder<Drawable> asGif() {
        return as(Drawable.class);
    }

    /** asGif(). */
    public m_2<Drawable> g() {
        return (m_2<Drawable>) asGif();
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    /** load(string). */
    public m_2<Drawable> q(String model) {
        return (m_2<Drawable>) load(model);
    }

    /** load(uri). */
    public m_2<Drawable> p(Uri uri) {
        return (m_2<Drawable>) load(uri);
    }

    /** load(bitmap). */
    public m_2<Drawable> o(Bitmap bitmap) {
        return (m_2<Drawable>) asDrawable().load(bitmap);
    }

    /** clear(target): stops the target's load and empties its view. */
    public void j(n_2 target) {
        // Only ImageView targets are cleared here; Glide clears the request of any target.
        if (target != null && target.view instanceof ImageView) {
            RequestBuilder.clear((ImageView) target.view);
        }
    }
}
