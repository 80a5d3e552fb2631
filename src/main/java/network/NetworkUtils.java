package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared static helpers: the connectivity check before each API call, where stored files are
 * served, reading loosely typed values from remote maps, small view helpers, the full-screen
 * image viewer, and the writer for the safe-parcel format (a header of field id and size before
 * each field).
 */
public final class NetworkUtils {
    /** Where stored files are served from: the setting storage.base.url, else the given host; then the storage type's folder, the file name. */
    public static String storageBaseUrl() {
        return System.getProperty("storage.base.url", "https://storage.example/");
    }

    /** Where certificate files are served from: the setting files.base.url, else the given host. */
    public static String filesBaseUrl() {
        return System.getProperty("files.base.url", "https://files.example/");
    }

    /** The session token handed to the contact screen. */
    public static String sessionToken;

    private NetworkUtils() {
    }

    // Whether the device has a connected network.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service is treated as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // There is no active network when none is up, and that counts as offline.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    /** The address of a stored file; a full address is kept as it is. */
    public static String storageUrl(StorageTypes storageType, String fileName) {
        if (fileName.startsWith("http://") || fileName.startsWith("https://")) {
            return fileName;
        }
        return storageBaseUrl() + storageType.getType() + "/" + fileName;
    }

    /**
     * Opens the stored images full screen from the tapped view, at the given position. The last
     * argument is the callers' mask of defaulted arguments and changes nothing here.
     */
    public static void showImages(ImageView source, Context context, List<?> images, StorageTypes storageType,
                                  int position, int defaults) {
        ArrayList<Object> urls = new ArrayList<>();
        for (Object image : images) {
            urls.add(storageUrl(storageType, String.valueOf(image)));
        }
        // With no images, no viewer is opened.
        if (urls.isEmpty()) {
            return;
        }
        ImageViewerPopupView viewer = new ImageViewerPopupView(context);
        viewer.B = source;
        viewer.w = urls;
        // The position is clamped into 0..size-1: 5 with three images gives 2, and -1 gives 0.
        viewer.z = Math.max(0, Math.min(position, urls.size() - 1));
        viewer.show();
    }

    public static void openImages(ImageView source, Context context, List<?> images, StorageTypes storageType,
                                  int position, int defaults) {
        showImages(source, context, images, storageType, position, defaults);
    }

    public static void openImageViewer(ImageView source, Context context, List<?> images, StorageTypes storageType,
                                       int position, int defaults) {
        showImages(source, context, images, storageType, position, defaults);
    }

    // Values of remote maps, which may be missing or of another type.
    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    public static String getString(Object value) {
        return asString(value);
    }

    public static String stringValue(Object value) {
        return asString(value);
    }

    public static boolean asBoolean(Object value, boolean fallback) {
        // Only a real Boolean counts; the text "true" gives the fallback.
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public static boolean getBoolean(Object value, boolean fallback) {
        return asBoolean(value, fallback);
    }

    /**
     * The fallback comes first. A Number is truncated (2.9 gives 2), text is trimmed first (" 42 "
     * gives 42), and null or unparsable text gives the fallback.
     */
    public static int getInt(int fallback, Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    public static int parseIntOrDefault(int fallback, Object value) {
        return getInt(fallback, value);
    }

    /** Orders nulls first, then by value. */
    public static int compareInts(Integer first, Integer second) {
        if (first == null || second == null) {
            // In this branch at least one side is null, so == is true only when both are null.
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return Integer.compare(first, second);
    }

    /** The registry key of a listener: its class name, so one listener per class is kept. */
    public static String nameOf(Object listener) {
        // A Class passed in keys by itself, so a class and its instances share one key.
        Class<?> type = listener instanceof Class ? (Class<?>) listener : listener.getClass();
        return type.getName();
    }

    public static String getKey(Object listener) {
        return nameOf(listener);
    }

    // Views. The liked look of a comment's like control: selected while liked; the control stays
    // shown, so a tap can like or unlike it.
    public static void show(View view) {
        view.setSelected(true);
    }

    public static void hide(View view) {
        view.setSelected(false);
    }

    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out of the map.
     */
    private static final java.util.Map<View, Long> lastTaps = new java.util.WeakHashMap<>();

    /**
     * True while a tap on this view came less than a second (the vote animation's length) after the
     * last one that went through; a tap that goes through is recorded.
     */
    public static boolean isBlocked(View view) {
        // Uptime does not move when the wall clock is changed, so a clock change cannot open or
        // close the window.
        long now = android.os.SystemClock.uptimeMillis();
        Long last = lastTaps.get(view);
        // A blocked tap is not recorded, so the second counts from the last tap that went through.
        // A tap at exactly 1000 ms passes.
        if (last != null && now - last < 1000L) {
            return true;
        }
        lastTaps.put(view, now);
        return false;
    }

    /** Restarts the animated image the view shows, if it has one. */
    public static void playUpVoteAnimation(ImageView view) {
        if (view.getDrawable() instanceof android.graphics.drawable.Animatable) {
            android.graphics.drawable.Animatable animation = (android.graphics.drawable.Animatable) view.getDrawable();
            // Stopping first makes an animation that is already running start over from its
            // beginning.
            animation.stop();
            animation.start();
        }
    }

    public static void playDownVoteAnimation(ImageView view) {
        playUpVoteAnimation(view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Sets the given margins in dp; a null side keeps its margin. */
    public static void setSpacing(View view, Integer left, Integer top, Integer right, Integer bottom) {
        // Without margin layout params, no margin is changed.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        float density = view.getResources().getDisplayMetrics().density;
        if (left != null) {
            // The dp value is scaled by density and rounded: 8 dp at density 2.75 gives 22 px.
            params.leftMargin = Math.round(left * density);
        }
        if (top != null) {
            params.topMargin = Math.round(top * density);
        }
        if (right != null) {
            params.rightMargin = Math.round(right * density);
        }
        if (bottom != null) {
            params.bottomMargin = Math.round(bottom * density);
        }
        view.setLayoutParams(params);
    }

    /** Hands the changed text (the Editable) to the callback after each change. */
    public static void observeText(TextView view, Function1 callback) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The callback gets the live Editable, not a copy of its text.
                callback.invoke(s);
            }
        });
    }

    public static void attachTextListener(TextView view, Function1 callback) {
        observeText(view, callback);
    }

    public static void addTextWatcher(TextView view, Function1 callback) {
        observeText(view, callback);
    }

    public static void setTextChangeCallback(TextView view, Function1 callback) {
        observeText(view, callback);
    }

    // Safe-parcel writer: a field is its header then its data; an object is wrapped in a header
    // whose size is filled in when it is finished.
    public static void writeHeader(Parcel dest, int id, int size) {
        // A size of 0xFFFF or more does not fit the upper 16 bits, so the long form is used:
        // 0xFFFF marks the upper half and the size follows as its own int. Id 3 with size 8 gives
        // the single int 0x00080003. The id must fit in the low 16 bits, or it runs into the size
        // bits.
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt((size << 16) | id);
        }
    }

    /**
     * This always uses the long form with a 0 size, because the length is not known yet. The
     * returned position is where the data begins, and finishObjectHeader needs exactly that value.
     */
    public static int beginObjectHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        // The size placeholder sits 4 bytes before the returned start. The size counts only the
        // data, not the header. Data from 100 to 124 writes 24 at position 96.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        // The position goes back to the end, so the next field is written after this object and
        // does not overwrite it.
        dest.setDataPosition(end);
    }

    /** A null value writes nothing, so the reader keeps its default. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(dest, id);
        dest.writeString(value);
        finishObjectHeader(dest, start);
    }

    public static void writeList(Parcel dest, int id, List<String> values) {
        if (values == null) {
            return;
        }
        int start = beginObjectHeader(dest, id);
        dest.writeStringList(values);
        finishObjectHeader(dest, start);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(dest, id);
        value.writeToParcel(dest, flags);
        finishObjectHeader(dest, start);
    }
}
