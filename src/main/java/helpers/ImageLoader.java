/*
 * Groups static helpers with no shared state between calls. The storage image loads all end in the
 * three-argument load, which builds the URL through NetworkUtils.storageUrl and gives null for a
 * blank file name; the four-argument form adds the placeholder and error image. Every brand, tag,
 * country and category picker variant ends in showBrandPicker. It matches items to the
 * preselection by the display name from nameOf, and in multi mode keeps the ticks in one array
 * that both dialog listeners share. The remaining methods are thin wrappers over platform calls,
 * and the item callback defaults ignore their arguments.
 */
package helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.m_2;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import fonts.FontStyle;
import network.NetworkUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Shared static helpers: Glide requests for stored pictures (a storage type's folder and a file
 * name) and for local files, the pickers for brands, countries and categories, the app's fonts
 * and package info, opening a web page, and the empty default reactions of the item callbacks.
 */
public final class ImageLoader {
    /**
     * Private, so the class serves only as a holder for its static methods.
     */
    private ImageLoader() {
    }

    /**
     * A request for the stored picture with the placeholder shown while it loads and when it
     * fails; null when there is no file name, so the view keeps what it shows.
     */
    public static m_2<Drawable> load(Context context, StorageTypes storageType, String fileName, int placeholder) {
        // Null from the three-argument load means a blank name, so placeholder and error are set
        // only on a real request; callers must still check for null before using the result.
        m_2<Drawable> request = load(context, storageType, fileName);
        if (request != null) {
            request.placeholder(placeholder).error(placeholder);
        }
        return request;
    }

    public static m_2<Drawable> load(Context context, StorageTypes storageType, String fileName) {
        // Whitespace counts as blank: "  " gives null, while " a.png " passes the untrimmed name
        // on to NetworkUtils.storageUrl.
        if (fileName == null || fileName.trim().isEmpty()) {
            return null;
        }
        // Each call builds a new m_2 from Glide.with(context); the loaded URL depends only on the
        // storage type and the file name.
        m_2<Drawable> request = Glide.with(context).b(Drawable.class);
        request.load(NetworkUtils.storageUrl(storageType, fileName));
        return request;
    }

    public static m_2<Drawable> load(Fragment fragment, StorageTypes storageType, String fileName, int placeholder) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        return load(fragment.requireContext(), storageType, fileName, placeholder);
    }

    /**
     * Same result as the four-argument load, including null for a blank name; loadWithPlaceholder,
     * buildRequest and loadStorageImage below behave the same way.
     */
    public static m_2<Drawable> loadImage(Context context, StorageTypes storageType, String fileName, int placeholder) {
        return load(context, storageType, fileName, placeholder);
    }

    public static m_2<Drawable> loadWithPlaceholder(Context context, StorageTypes storageType, String fileName, int placeholder) {
        return load(context, storageType, fileName, placeholder);
    }

    public static m_2<Drawable> buildRequest(Context context, StorageTypes storageType, String fileName, int placeholder) {
        return load(context, storageType, fileName, placeholder);
    }

    public static m_2<Drawable> loadStorageImage(Context context, StorageTypes storageType, String fileName, int placeholder) {
        return load(context, storageType, fileName, placeholder);
    }

    /**
     * No placeholder or error image here, unlike the four-argument form; loadThumbnail below is
     * identical.
     */
    public static m_2<Drawable> loadProfileImage(Context context, StorageTypes storageType, String fileName) {
        return load(context, storageType, fileName);
    }

    public static m_2<Drawable> loadThumbnail(Context context, StorageTypes storageType, String fileName) {
        return load(context, storageType, fileName);
    }

    /** A request for a picture on the device. */
    public static m_2<Drawable> loadUri(Context context, Uri uri) {
        // No blank check, so unlike the storage loads this never returns null and passes the Uri
        // on as given.
        m_2<Drawable> request = Glide.with(context).b(Drawable.class);
        request.load(uri);
        return request;
    }

    public static m_2<Drawable> loadLocalUri(Context context, Uri uri) {
        return loadUri(context, uri);
    }

    /**
     * Lets the user pick from the items, the chosen ones ticked at first: several (at most max
     * when given) and confirmed with Done, or else one, taken at once. The callback gets the
     * picked items in list order.
     */
    @SuppressWarnings("unchecked")
    public static <T> void showBrandPicker(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                           Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        // Preselection is matched by display name, not by identity, so a selected item ticks every
        // list item with an equal name. A null selected list counts as none chosen.
        ArrayList<String> chosen = new ArrayList<>();
        for (T item : selected == null ? new ArrayList<T>() : selected) {
            chosen.add(nameOf(item));
        }
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        // names and checked stay index-aligned with items, which lets both click listeners map a
        // row position straight back to its item.
        for (int i = 0; i < names.length; i++) {
            names[i] = nameOf(items.get(i));
            checked[i] = chosen.contains(names[i]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!multiple) {
            // indexOf gives the first ticked row, or -1 so that no row starts checked. If several
            // items were preselected, single mode shows only the first.
            builder.setSingleChoiceItems(names, indexOf(checked), (dialog, which) -> {
                ArrayList<T> picked = new ArrayList<>();
                // The cast is unchecked, so items must hold values of type T.
                picked.add((T) items.get(which));
                // Single mode has no buttons; a tap closes the dialog and hands over a one-item
                // list, and closing it any other way never calls onPicked.
                dialog.dismiss();
                onPicked.invoke(picked);
            });
        } else {
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                // A null max means no limit. When count(checked) is above max at this tick, the
                // tick is taken back in both the shared array and the list view, so what Done
                // reads matches what the user sees.
                if (isChecked && max != null && count(checked) > max) {
                    checked[which] = false;
                    ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                } else {
                    checked[which] = isChecked;
                }
            });
            // Done walks checked by index, so picks come back in list order, not tap order; with
            // nothing ticked the callback gets an empty list.
            builder.setPositiveButton("Done", (dialog, which) -> {
                ArrayList<T> picked = new ArrayList<>();
                for (int i = 0; i < checked.length; i++) {
                    if (checked[i]) {
                        picked.add((T) items.get(i));
                    }
                }
                onPicked.invoke(picked);
            });
            // Cancel has no listener, so it only dismisses and onPicked is not called.
            builder.setNegativeButton("Cancel", null);
        }
        builder.show();
    }

    /**
     * This and the next four variants pass every argument through unchanged, so
     * showSingleSelectDialog still honours multiple and max.
     */
    public static <T> void openBrandPicker(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                           Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, max, onPicked);
    }

    public static <T> void openTagSelector(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                           Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, max, onPicked);
    }

    public static <T> void showBrandSelection(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                              Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, max, onPicked);
    }

    public static <T> void showSelectionDialog(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                               Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, max, onPicked);
    }

    public static <T> void showSingleSelectDialog(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                                  Integer max, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, max, onPicked);
    }

    /** The same picker for countries; the last flag only changes how the sheet looked. */
    public static <T> void showCountryPicker(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                             boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        // withFlags is never read and max is null, so country selections have no limit; the five
        // variants below do the same.
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    public static <T> void openCountryPicker(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                             boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    public static <T> void openCountrySelector(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                               boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    public static <T> void showCountrySelection(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                                boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    public static <T> void showSelectionDialogWithFlag(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                                       boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    public static <T> void showMultiSelectDialog(Context context, ArrayList<?> items, ArrayList<T> selected, boolean multiple,
                                                 boolean withFlags, Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, multiple, null, onPicked);
    }

    /** A category is picked alone. */
    public static <T> void showCategoryPicker(Context context, ArrayList<?> items, ArrayList<T> selected,
                                              Function1<? super ArrayList<T>, ?> onPicked) {
        // multiple is fixed to false here and in the three variants below, so onPicked always gets
        // exactly one item.
        showBrandPicker(context, items, selected, false, null, onPicked);
    }

    public static <T> void openCategoryPicker(Context context, ArrayList<?> items, ArrayList<T> selected,
                                              Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, false, null, onPicked);
    }

    public static <T> void openCategorySelector(Context context, ArrayList<?> items, ArrayList<T> selected,
                                                Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, false, null, onPicked);
    }

    public static <T> void showSimpleSelection(Context context, ArrayList<?> items, ArrayList<T> selected,
                                               Function1<? super ArrayList<T>, ?> onPicked) {
        showBrandPicker(context, items, selected, false, null, onPicked);
    }

    /**
     * Only Brand, Country and Category get their model names. Anything else goes through
     * String.valueOf, so a null item shows as "null" and other types need a meaningful toString.
     */
    private static String nameOf(Object item) {
        if (item instanceof Brand) {
            return ((Brand) item).getBrandName();
        }
        if (item instanceof Country) {
            return ((Country) item).getName();
        }
        if (item instanceof Category) {
            return ((Category) item).getCategoryName();
        }
        return String.valueOf(item);
    }

    private static int indexOf(boolean[] checked) {
        // Later ticks are ignored when several are set; -1 covers both no ticks and an empty
        // array.
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans the whole array on every multi-mode tick, so the cost grows with the number of items.
     */
    private static int count(boolean[] checked) {
        int count = 0;
        for (boolean isChecked : checked) {
            if (isChecked) {
                count++;
            }
        }
        return count;
    }

    /** In the post type sheet only the chosen type shows its tick. */
    public static void updateTicks(View photo, View video, View text, View poll, PostTypes chosen) {
        // An unchosen view is GONE rather than INVISIBLE, so it gives up its space; a null choice
        // hides all four.
        photo.setVisibility(chosen == PostTypes.PHOTO ? View.VISIBLE : View.GONE);
        video.setVisibility(chosen == PostTypes.VIDEO ? View.VISIBLE : View.GONE);
        text.setVisibility(chosen == PostTypes.TEXT ? View.VISIBLE : View.GONE);
        poll.setVisibility(chosen == PostTypes.POLL ? View.VISIBLE : View.GONE);
    }

    public static void bindTypeIcons(View photo, View video, View text, View poll, PostTypes chosen) {
        updateTicks(photo, video, text, poll, chosen);
    }

    public static Typeface getTypeface(Context context, FontStyle style) {
        // The asset path is "fonts/" followed by the style's path, so a path "x.ttf" loads
        // assets/fonts/x.ttf; createFromAsset throws when that asset is missing.
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + style.getPath());
    }

    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks for the basic record only, without extra sections such as activities or
        // signatures.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /** Whether the Bouncy Castle TLS provider is on the class path. */
    public static boolean isBouncyCastleAvailable() {
        try {
            // Passing false for initialize loads the class without running its static
            // initialisers, so the probe does not set anything up.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ImageLoader.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Opens the web page in the browser. */
    public static void openLink(Activity activity, String url) {
        // Uri.parse does not validate the text; whichever app handles ACTION_VIEW for the scheme
        // receives it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // The item callbacks' defaults for a view, a mentioned user, a post, or a post and a
    // reaction: a callback that does not handle an event does nothing.
    public static void bindDefault(View view) {
    }

    /**
     * Each default takes Object, so any item type fits, and the argument is ignored.
     */
    public static void mentionDefault(Object item) {
    }

    public static void postDefault(Object item) {
    }

    public static void reactionDefault(Object item, Object reaction) {
    }

    public static void handleClick(View view) {
    }

    public static void handleItemView(View view) {
    }

    public static void handleItemViewAttached(View view) {
    }

    public static void handleViewClick(View view) {
    }

    /**
     * Like bindDefault, these view variants ignore the view they are given.
     */
    public static void defaultItemViewClick(View view) {
    }

    public static void onViewBound(View view) {
    }

    public static void prepareView(View view) {
    }

    public static void showView(View view) {
    }

    public static void bindView(View view) {
    }

    public static void openPreview(View view) {
    }

    public static void recycle(View view) {
    }

    /**
     * These variants share mentionDefault's one-argument shape and, like it, do nothing with the
     * item.
     */
    public static void loadAvatar(Object item) {
    }

    public static void handleMention(Object item) {
    }

    public static void handleMentionClick(Object item) {
    }

    public static void handleMentionUser(Object item) {
    }

    public static void handleUserClick(Object item) {
    }

    public static void defaultUserMention(Object item) {
    }

    public static void onMentionClicked(Object item) {
    }

    public static void selectMention(Object item) {
    }

    public static void openMention(Object item) {
    }

    public static void openMentionedUser(Object item) {
    }

    public static void openProfile(Object item) {
    }

    public static void openUserProfile(Object item) {
    }

    public static void showMention(Object item) {
    }

    public static void loadUserImage(Object item) {
    }

    /**
     * The post variants likewise accept any item and return at once.
     */
    public static void handlePost(Object item) {
    }

    public static void handlePostClick(Object item) {
    }

    public static void handlePostOpen(Object item) {
    }

    public static void defaultPostAction(Object item) {
    }

    public static void onPostClicked(Object item) {
    }

    public static void openPost(Object item) {
    }

    public static void showPost(Object item) {
    }

    public static void loadPostImage(Object item) {
    }

    /**
     * The reaction variants take the item and then the reaction, as reactionDefault does, and
     * ignore both.
     */
    public static void handleReaction(Object item, Object reaction) {
    }

    public static void handlePostReaction(Object item, Object reaction) {
    }

    public static void handleReactionClick(Object item, Object reaction) {
    }

    public static void defaultPostReaction(Object item, Object reaction) {
    }

    public static void onReactionChosen(Object item, Object reaction) {
    }

    public static void reactToPost(Object item, Object reaction) {
    }

    public static void applyReaction(Object item, Object reaction) {
    }

    public static void showReaction(Object item, Object reaction) {
    }

    public static void showReactions(Object item, Object reaction) {
    }

    public static void loadReactions(Object item, Object reaction) {
    }

    public static void loadReactionImage(Object item, Object reaction) {
    }
}
