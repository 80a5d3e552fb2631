/*
 * All values live in one private SharedPreferences file, and every write goes through apply, which
 * updates the in-memory copy at once and saves to disk in the background. Objects are kept as Gson
 * JSON and parsed again on each read, so a returned User or Business is a fresh copy. Changes to
 * that copy stay local until it is passed to a save method. Most names are aliases that call one
 * implementation, so behavior changes belong in getUser, getBusiness, isBusiness and their like,
 * not in the aliases.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.user.MentionableUser;
import com.galnebex.authentic_detective.model.user.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The signed-in session, kept in the "authentic_detective" preferences: the session key, the
 * user and the businesses as JSON, which business is selected, and whether the app acts as that
 * business. Readers that find nothing stored get an empty value, never null.
 */
public final class SessionHelper {
    /**
     * This is the preferences file name; changing it makes every install start with an empty
     * session, because the old file is no longer read.
     */
    static final String PREFERENCES = "authentic_detective";
    /**
     * Key strings are stored on the device, so renaming one makes the values saved under the old
     * name unreadable to this class.
     */
    static final String SESSION_KEY = "SESSION_KEY";
    static final String CURRENT_USER = "CURRENT_USER";
    static final String CURRENT_BUSINESS = "CURRENT_BUSINESS";
    static final String ALL_BUSINESSES = "ALL_BUSINESSES";
    static final String CURRENT_BUSINESS_POSITION = "CURRENT_BUSINESS_POSITION";
    static final String IS_BUSINESS = "IS_BUSINESS";
    static final String IS_USER_LOGGED_IN = "IS_USER_LOGGED_IN";
    static final String SHOULD_SHOW_PROFILE_SWITCHER = "SHOULD_SHOW_PROFILE_SWITCHER";
    /**
     * clearSession leaves this key in place, so the recent users outlive sign-out.
     */
    static final String RECENT_USER_SEARCH = "RECENT_USER_SEARCH";
    /** How many recently opened users the search screen keeps. */
    static final int RECENT_USERS = 4;

    /**
     * A single Gson instance is shared; Gson objects are thread-safe, so the static methods can
     * use it from any thread.
     */
    private static final Gson GSON = new Gson();

    private SessionHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; Android hands back the same cached instance for a given
        // name, so repeated calls are cheap.
        return context.getSharedPreferences(PREFERENCES, 0);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    // The key the API expects with every call; empty when signed out.
    public static String getSessionKey(Context context) {
        String key = getPreferences(context).getString(SESSION_KEY, "");
        // A null from the preferences also becomes an empty string, so callers can append or
        // compare without a null check.
        return key == null ? "" : key;
    }

    public static String getToken(Context context) {
        return getSessionKey(context);
    }

    public static boolean isLoggedIn(Context context) {
        // Defaults to false, so before setLoggedIn has run, and after clearSession, the user
        // counts as signed out.
        return getPreferences(context).getBoolean(IS_USER_LOGGED_IN, false);
    }

    public static boolean hasSession(Context context) {
        return isLoggedIn(context);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        // apply returns before the disk write, but the new value is readable through these getters
        // at once.
        getPreferences(context).edit().putBoolean(IS_USER_LOGGED_IN, loggedIn).apply();
    }

    /** Removes the whole session; other stored settings stay. */
    public static void clearSession(Context context) {
        // Every session key is removed in one edit, so the in-memory values change together;
        // afterwards isLoggedIn and isBusiness fall back to false and getSessionKey to an empty
        // string.
        getPreferences(context).edit()
                .remove(SESSION_KEY)
                .remove(CURRENT_USER)
                .remove(CURRENT_BUSINESS)
                .remove(ALL_BUSINESSES)
                .remove(CURRENT_BUSINESS_POSITION)
                .remove(IS_BUSINESS)
                .remove(IS_USER_LOGGED_IN)
                .remove(SHOULD_SHOW_PROFILE_SWITCHER)
                .apply();
    }

    public static void clear(Context context) {
        clearSession(context);
    }

    // The signed-in user.
    public static User getUser(Context context) {
        // Gson returns null for a null string, and the fallback turns that into a new User; stored
        // text that is not valid JSON for User makes fromJson throw JsonSyntaxException instead.
        User user = GSON.fromJson(getPreferences(context).getString(CURRENT_USER, null), User.class);
        return user == null ? new User() : user;
    }

    public static User getCurrentUser(Context context) {
        return getUser(context);
    }

    public static User currentUser(Context context) {
        return getUser(context);
    }

    public static User getUserSession(Context context) {
        return getUser(context);
    }

    public static User getUserProfile(Context context) {
        return getUser(context);
    }

    public static User getSession(Context context) {
        return getUser(context);
    }

    public static void saveUser(Context context, User user) {
        // Saving null stores the text "null", which getUser reads back as null and therefore
        // returns a new User.
        getPreferences(context).edit().putString(CURRENT_USER, GSON.toJson(user)).apply();
    }

    public static void saveCurrentUser(Context context, User user) {
        saveUser(context, user);
    }

    // The business the app currently acts for.
    public static Business getBusiness(Context context) {
        // The fallback works as in getUser: when nothing is stored, the result is a new Business
        // whose fields, its id included, hold whatever Business defaults them to.
        Business business = GSON.fromJson(getPreferences(context).getString(CURRENT_BUSINESS, null), Business.class);
        return business == null ? new Business() : business;
    }

    public static Business getCurrentBusiness(Context context) {
        return getBusiness(context);
    }

    public static Business currentBusiness(Context context) {
        return getBusiness(context);
    }

    public static Business getSelectedBusiness(Context context) {
        return getBusiness(context);
    }

    public static Business getBusinessSession(Context context) {
        return getBusiness(context);
    }

    public static Business getBusinessProfile(Context context) {
        return getBusiness(context);
    }

    public static void saveBusiness(Context context, Business business) {
        getPreferences(context).edit().putString(CURRENT_BUSINESS, GSON.toJson(business)).apply();
    }

    public static void saveCurrentBusiness(Context context, Business business) {
        saveBusiness(context, business);
    }

    public static void saveSelectedBusiness(Context context, Business business) {
        saveBusiness(context, business);
    }

    public static void setSelectedBusiness(Context context, Business business) {
        saveBusiness(context, business);
    }

    public static void setBusiness(Context context, Business business) {
        saveBusiness(context, business);
    }

    // Where the selected business stands in the stored list; -1 when none is selected.
    public static void saveSelectedBusinessIndex(Context context, int index) {
        getPreferences(context).edit().putInt(CURRENT_BUSINESS_POSITION, index).apply();
    }

    public static void setSelectedBusinessIndex(Context context, int index) {
        saveSelectedBusinessIndex(context, index);
    }

    public static void setBusinessIndex(Context context, int index) {
        saveSelectedBusinessIndex(context, index);
    }

    // Every business of the user.
    public static ArrayList<Business> getBusinesses(Context context) {
        // The anonymous TypeToken subclass keeps the element type at run time; with a plain
        // ArrayList.class, Gson would fill the list with maps instead of Business objects.
        ArrayList<Business> businesses = GSON.fromJson(getPreferences(context).getString(ALL_BUSINESSES, null),
                new TypeToken<ArrayList<Business>>() { }.getType());
        return businesses == null ? new ArrayList<>() : businesses;
    }

    public static ArrayList<Business> getBusinessList(Context context) {
        return getBusinesses(context);
    }

    public static void saveBusinesses(Context context, ArrayList<Business> businesses) {
        // The whole list is rewritten as one JSON string on each save, so changing one business
        // means saving all of them.
        getPreferences(context).edit().putString(ALL_BUSINESSES, GSON.toJson(businesses)).apply();
    }

    // Whether the app acts as the selected business rather than as the user.
    public static boolean isBusiness(Context context) {
        // Defaults to false, so with nothing stored the app acts as the user.
        return getPreferences(context).getBoolean(IS_BUSINESS, false);
    }

    public static boolean isBusinessAccount(Context context) {
        return isBusiness(context);
    }

    public static boolean isBusinessMode(Context context) {
        return isBusiness(context);
    }

    public static boolean isBusinessSession(Context context) {
        return isBusiness(context);
    }

    public static boolean isBusinessUser(Context context) {
        return isBusiness(context);
    }

    public static boolean isBusinessProfile(Context context) {
        return isBusiness(context);
    }

    public static boolean isBusinessLoggedIn(Context context) {
        return isBusiness(context);
    }

    public static boolean hasBusiness(Context context) {
        return isBusiness(context);
    }

    public static void setIsBusiness(Context context, boolean business) {
        getPreferences(context).edit().putBoolean(IS_BUSINESS, business).apply();
    }

    public static void setBusinessMode(Context context, boolean business) {
        setIsBusiness(context, business);
    }

    public static void setBusinessUser(Context context, boolean business) {
        setIsBusiness(context, business);
    }

    // Whether the header offers switching between the user and the businesses.
    public static void setShowProfileSwitcher(Context context, boolean show) {
        // This key is only written here, and clearSession removes it along with the session.
        getPreferences(context).edit().putBoolean(SHOULD_SHOW_PROFILE_SWITCHER, show).apply();
    }

    /**
     * Puts the opened user first in the stored recent users, one entry per id, newest first and
     * at most RECENT_USERS of them, and returns that list.
     */
    public static ArrayList<MentionableUser> fromUser(Context context, MentionableUser user) {
        SharedPreferences preferences = getPreferences(context);
        ArrayList<MentionableUser> stored = GSON.fromJson(preferences.getString(RECENT_USER_SEARCH, null),
                new TypeToken<ArrayList<MentionableUser>>() { }.getType());
        // The opened user goes first, followed by the stored list in its saved order, so the
        // newest entry wins when ids repeat.
        ArrayList<MentionableUser> recent = new ArrayList<>();
        recent.add(user);
        if (stored != null) {
            recent.addAll(stored);
        }
        HashSet<String> seenIds = new HashSet<>();
        ArrayList<MentionableUser> distinct = new ArrayList<>();
        for (MentionableUser item : recent) {
            // The size test comes first, so once four users are kept, later items are not even
            // added to seenIds. For example, stored [B, C, A, D] and opened A give A, B, C, A, D;
            // the second A is dropped as a repeat, leaving [A, B, C, D]. Users with null ids all
            // map to the set's single null entry, so only the first of them is kept.
            if (distinct.size() < RECENT_USERS && seenIds.add(item.getId())) {
                distinct.add(item);
            }
        }
        // The trimmed list is written back on every call, even when its content did not change,
        // and the same list object is returned.
        preferences.edit().putString(RECENT_USER_SEARCH, GSON.toJson(distinct)).apply();
        return distinct;
    }

    // A value the caller needs was missing.
    public static <T> T checkNotNull(T value) {
        // Returns the value itself when it is present, so the call can wrap an expression in
        // place; null throws NullPointerException with no message.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkSession(T session) {
        return checkNotNull(session);
    }
}
