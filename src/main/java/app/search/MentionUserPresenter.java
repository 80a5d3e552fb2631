/*
 * Runs paged user searches. searchUsers checks connectivity and sets the searching flag. It then
 * reads the stored session key and enqueues getAllUsers on the current ApiService, with a
 * SearchPageCallback that holds the presenter. Scroll handlers read the flag before asking for
 * another page.
 */
package app.search;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.Context;
import android.content.SharedPreferences;

import network.NetworkUtils;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import app.forum.groupsearch.SearchPageCallback;

import api.ApiService;

import app.ui.launchers.BaseImagePickerActivity;

public final class MentionUserPresenter extends ActivityNavigator {
    public boolean searching;
    public final MentionUserView view;

    public MentionUserPresenter(MentionUserView view) {
        NullChecks.requireNonNullParam(view, "view");
        this.view = view;
    }

    /**
     * The method is static and takes the presenter explicitly. A mask of 8 sets neither bit, so
     * the given query and page are used. A mask of 6 searches an empty query from page 1.
     */
    public static void searchUsers(MentionUserPresenter mentionUserPresenter, Context context, String str, int i, int i2) {
        String str2 = "";
        // Default-argument mask: bit 2 resets the query, bit 4 the page.
        if ((i2 & 2) != 0) {
            str = "";
        }
        if ((i2 & 4) != 0) {
            i = 1;
        }
        NullChecks.requireNonNullParam(context, "context");
        NullChecks.requireNonNullParam(str, "query");
        // When offline, it shows an error message and returns before searching is set, so no
        // request starts.
        if (!NetworkUtils.isOnline(context)) {
            ((BaseImagePickerActivity) mentionUserPresenter.view).showMessage(2131951918, AlertStyle.ERROR);
            return;
        }
        mentionUserPresenter.searching = true;
        ApiService currentAdapter = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.requireNonNullValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing key, or a null from getString, leaves the session string empty.
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string != null) {
            str2 = string;
        }
        currentAdapter.getAllUsers(str2, str, i).enqueue(new SearchPageCallback(mentionUserPresenter, null, new MentionableUsersResponse().b));
    }
}
