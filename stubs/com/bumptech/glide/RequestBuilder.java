// Stand-in for Glide's RequestBuilder (AAR only): loads its model into an ImageView. The placeholder
// shows first; a URL is fetched with okhttp on a background thread and the decoded bitmap is posted
// to the main thread; files, Uris, resources and bitmaps are decoded with BitmapFactory (resource
// drawables through Resources) on the spot. A failed load shows the error drawable. A view keeps only
// its latest load, so a recycled view never shows an older image.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestBuilder<T> {
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();
    private static final ExecutorService SOURCE_EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source-thread");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient httpClient;

    final RequestManager manager;
    /**
     * Stored but never read, so every load here ends as a Drawable, whereas Glide decodes to the
     * class passed to as(...).
     */
    final Class<T> resourceClass;
    private Object model;
    private int placeholderId;
    private int errorId;
    private boolean centerCrop;

    RequestBuilder(RequestManager manager, Class<T> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** load(model). */
    public RequestBuilder<T> H(Object model) {
        return load(model);
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    /** placeholder(resourceId). */
    public RequestBuilder<T> l(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestBuilder<T> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    /** error(resourceId). */
    public RequestBuilder<T> g(int resourceId) {
        return error(resourceId);
    }

    public RequestBuilder<T> centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** centerCrop(). */
    public RequestBuilder<T> c() {
        return centerCrop();
    }

    /** into(view). */
    public void E(ImageView view) {
        into(view);
    }

    public void into(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("You must pass in a non null View");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        synchronized (CURRENT) {
            CURRENT.put(view, this);
        }
        if (centerCrop) {
            // Glide applies centerCrop as a bitmap transformation on the loaded image; this stub
            // only sets the ImageView's scale type.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Context context = view.getContext();
        Drawable placeholder = drawable(context, placeholderId);
        Object source = model instanceof String ? parse((String) model) : model;
        if (source instanceof String) {
            // A network URL: fetched off the main thread, shown when it arrives.
            view.setImageDrawable(placeholder);
            String url = (String) source;
            // Each URL load here goes to the network again, since this stub keeps no cache; Glide
            // by default reuses its memory and disk caches.
            SOURCE_EXECUTOR.execute(() -> {
                Bitmap bitmap = fetch(url);
                MAIN.post(() -> deliver(view, bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap)));
            });
            return;
        }
        Drawable result = decode(context, source);
        if (result == null && placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        deliver(view, result);
    }

    static void clear(ImageView view) {
        synchronized (CURRENT) {
            CURRENT.remove(view);
        }
        // Glide's clear shows the placeholder drawable, if one was set; this stub always leaves
        // the view empty.
        view.setImageDrawable(null);
    }

    private void deliver(ImageView view, Drawable result) {
        synchronized (CURRENT) {
            if (CURRENT.get(view) != this) {
                return;
            }
            CURRENT.remove(view);
        }
        if (result != null) {
            view.setImageDrawable(result);
        } else if (errorId != 0) {
            view.setImageDrawable(drawable(view.getContext(), errorId));
        }
    }

    /** A URL stays a String; a local path or a content/file/android.resource address becomes a File or Uri. */
    private static Object parse(String text) {
        if (text.isEmpty()) {
            return null;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return text;
        }
        if (text.startsWith("/")) {
            return new File(text);
        }
        return Uri.parse(text);
    }

    private static Drawable drawable(Context context, int resourceId) {
        if (resourceId == 0) {
            return null;
        }
        try {
            return context.getResources().getDrawable(resourceId, context.getTheme());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Drawable decode(Context context, Object source) {
        Bitmap bitmap = null;
        try {
            if (source instanceof Drawable) {
                return (Drawable) source;
            } else if (source instanceof Bitmap) {
                bitmap = (Bitmap) source;
            } else if (source instanceof File) {
                bitmap = BitmapFactory.decodeFile(((File) source).getPath());
            } else if (source instanceof Uri) {
                try (InputStream in = context.getContentResolver().openInputStream((Uri) source)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
            } else if (source instanceof Integer) {
                int resourceId = (Integer) source;
                if ("raw".equals(context.getResources().getResourceTypeName(resourceId))) {
                    // An animated raw resource (a GIF) shows its first frame.
                    try (InputStream in = context.getResources().openRawResource(resourceId)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    return drawable(context, resourceId);
                }
            }
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    private static Bitmap fetch(String url) {
        try (Response response = client().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            // The full-size image is decoded; Glide by default downsamples to the target view's
            // size.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }
}
