/*
 * Drives the forum search screens against a local backend that each test seeds itself. Records
 * added to the groups, posts and brands collections are what the screens fetch. Assertions poll
 * the visible view tree until the expected texts appear or vanish. A screen launched by a tap is
 * rebuilt from the intent Robolectric recorded, and any result is handed back with receiveResult,
 * so a filter's choice reaches the search screen only after that hand-off.
 */
package com.galnebex.authentic_detective.activity.forum;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.await;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import backend.BackendServer;
import backend.SignedInUser;

/** Job 12: searching groups, searching the posts inside one group, and the group filter. */
@RunWith(RobolectricTestRunner.class)
public final class SearchJobTest {

    @Before
    public void setUp() throws Exception {
        // The backend is reset after it starts, so each test sees only the records it adds itself,
        // under a session for one signed-in user.
        BackendServer.start();
        BackendServer.reset();
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ann", "ann@example.com");
    }

    @Test
    public void typingFiltersTheGroupsTheServerListed() throws Exception {
        // Two groups are seeded. Only their names are checked, so the member counts just fill out
        // the records.
        BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"members_count\":3}"));
        BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Watch Club\",\"members_count\":5}"));
        MainSearchActivity activity = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        // The view searched for both names is taken from the binding. It is polled rather than
        // read once because it fills after a fetch.
        View groups = (View) activity.binding.i;
        ((View) activity.binding.d).performClick();
        // Both names must show before any typing, so the later check proves the filter worked and
        // not that the list was still empty.
        assertTrue(await(() -> shows(groups, "Bag Lovers") && shows(groups, "Watch Club")));

        ((TextView) activity.binding.f).setText("watch");
        // A lowercase query keeps a group whose name starts with a capital and hides the other, so
        // matching here ignores case.
        assertTrue(await(() -> !shows(groups, "Bag Lovers")));
        assertTrue(shows(groups, "Watch Club"));
    }

    @Test
    public void recentUsersShowWhileTheSearchIsBlankAndHideWhileTyping() throws Exception {
        // Signing in a second user and then the first again leaves an account to be found under
        // the second name, while the session ends on the first user.
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Bruno", "bruno@example.com");
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ann", "ann@example.com");
        MainSearchActivity activity = Robolectric.buildActivity(MainSearchActivity.class).setup().get();
        View recent = (View) activity.binding.h;
        TextView query = (TextView) activity.binding.f;
        ((View) activity.binding.e).performClick();
        query.setText("bru");
        ViewGroup users = (ViewGroup) activity.binding.k;
        assertTrue(await(() -> shows(users, "Bruno")));
        // Every row showing the second user's name is clicked. The recent list is expected to hold
        // that user once the query is cleared.
        for (int i = 0; i < users.getChildCount(); i++) {
            if (shows(users.getChildAt(i), "Bruno")) {
                users.getChildAt(i).performClick();
            }
        }

        // A blank query must bring the recent list back with the clicked user. A single letter
        // then hides it again, so any nonempty query counts as typing.
        query.setText("");
        assertTrue(await(() -> recent.getVisibility() == View.VISIBLE && shows(recent, "Bruno")));
        query.setText("b");
        assertTrue(await(() -> recent.getVisibility() == View.GONE));
    }

    @Test
    public void searchInsideGroupListsOnlyThatGroupsMatchingPosts() throws Exception {
        // The id the backend gave the group is read back and spliced into two posts. The third
        // post names a different group id.
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\"}"));
        String groupId = group.get("id").getAsString();
        BackendServer.add("posts", BackendServer.json("{\"title\":\"Fake?\",\"description\":\"Birkin stitching looks off\",\"group_id\":" + groupId + "}"));
        // The query matches the first two descriptions but not the third. Only the first of those
        // is in this group, so exactly one post should show.
        BackendServer.add("posts", BackendServer.json("{\"title\":\"Real?\",\"description\":\"Birkin with receipt\",\"group_id\":999}"));
        BackendServer.add("posts", BackendServer.json("{\"title\":\"Strap\",\"description\":\"Kelly strap\",\"group_id\":" + groupId + "}"));
        // The stored group record is turned into a GroupProfile with Gson and passed under the
        // extra key the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInGroupActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", new Gson().fromJson(group, GroupProfile.class));
        SearchInGroupActivity activity = Robolectric.buildActivity(SearchInGroupActivity.class, intent).setup().get();

        TextView search = activity.binding.etSearch;
        search.setText("birkin");
        // The search is started through the keyboard's search action once the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View posts = activity.binding.rootPosts;
        assertTrue(await(() -> shows(posts, "Birkin stitching looks off")));
        assertFalse(shows(posts, "Birkin with receipt"));
        assertFalse(shows(posts, "Kelly strap"));
    }

    @Test
    public void brandChosenInTheFilterNarrowsTheSearchInsideAPremiumGroup() throws Exception {
        JsonObject hermes = BackendServer.add("brands", BackendServer.json("{\"brand\":\"Hermes\"}"));
        JsonObject chanel = BackendServer.add("brands", BackendServer.json("{\"brand\":\"Chanel\"}"));
        // Unlike the other tests' groups, this one carries a group_position field.
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"group_position\":1}"));
        // Each post embeds its whole brand record under pr_brand and takes its description from
        // the brand name. The description then shows which brand's post survives the filter.
        for (JsonObject brand : new JsonObject[] {hermes, chanel}) {
            JsonObject post = BackendServer.json("{\"description\":\"" + brand.get("brand").getAsString() + " bag\"}");
            post.add("group_id", group.get("id"));
            post.add("pr_brand", brand);
            BackendServer.add("posts", post);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInGroupActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", new Gson().fromJson(group, GroupProfile.class));
        SearchInGroupActivity search = Robolectric.buildActivity(SearchInGroupActivity.class, intent).setup().get();
        search.binding.etSearch.setText("bag");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View posts = search.binding.rootPosts;
        assertTrue(await(() -> shows(posts, "Hermes bag") && shows(posts, "Chanel bag")));

        search.binding.btnFilter.performClick();
        // The filter is opened for a result. Its recorded intent is used both to build the filter
        // screen and to return the result to the search screen.
        ShadowActivity.IntentForResult launched = shadowOf(search).getNextStartedActivityForResult();
        GroupFilterActivity filter = Robolectric.buildActivity(GroupFilterActivity.class, launched.intent).setup().get();
        // brandList fills after a fetch, so the test waits for both seeded brands before opening
        // the picker.
        assertTrue(await(() -> filter.brandList.size() == 2));
        ((View) filter.binding.e).performClick();
        ShadowAlertDialog brands = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The brand is found by its label rather than by position, so the picker's order does not
        // affect the test.
        brands.clickOnItem(Arrays.asList(brands.getItems()).indexOf("Hermes"));
        ((View) filter.binding.d).performClick();
        // The filter must finish after the choice. Its result intent is then passed to the search
        // screen by hand, since nothing here delivers it automatically.
        assertTrue(filter.isFinishing());

        shadowOf(search).receiveResult(launched.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertTrue(await(() -> shows(posts, "Hermes bag") && !shows(posts, "Chanel bag")));

        // Clear filter finishes with no data: no brand is chosen any more and both posts show again
        search.binding.btnFilter.performClick();
        // A fresh filter is built from the new recorded intent, because the first filter screen
        // has finished.
        launched = shadowOf(search).getNextStartedActivityForResult();
        GroupFilterActivity again = Robolectric.buildActivity(GroupFilterActivity.class, launched.intent).setup().get();
        ((View) again.binding.b).performClick();
        shadowOf(search).receiveResult(launched.intent, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        assertTrue(await(() -> shows(posts, "Hermes bag") && shows(posts, "Chanel bag")));
        // After the clearing result, selectedBrand is null again, matching both posts showing.
        assertNull(search.selectedBrand);
    }

    @Test
    public void usersTabFindsTheGroupsAdminByName() throws Exception {
        JsonObject bruno = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Bruno", "bruno@example.com");
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\"}"));
        // group_mods becomes a one-element array holding an admin whose user is the whole
        // signed-in account. The array is parsed inside a wrapper object, and only its m value is
        // added.
        group.add("group_mods", BackendServer.json("{\"m\":[{\"admin\":{\"user\":" + bruno + "}}]}").get("m"));
        // The profile gets only the group id, so it loads the group from the backend rather than
        // from an object passed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGroupProfile.class).putExtra("GROUP_ID_EXTRAS", group.get("id").getAsString());
        ActivityGroupProfile profile = Robolectric.buildActivity(ActivityGroupProfile.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        // The test waits until the member text ends with Members before tapping dashBeta, so the
        // profile has loaded first.
        assertTrue(await(() -> ((TextView) root.findViewById(R.id.tvRichGamma)).getText().toString().endsWith("Members")));
        root.findViewById(R.id.dashBeta).performClick();
        // The search screen is built from the intent the profile started.
        SearchInGroupActivity search = Robolectric.buildActivity(SearchInGroupActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();

        search.binding.tabUsers.performClick();
        search.binding.etSearch.setText("bru");
        assertTrue(await(() -> shows(search.binding.rootUsers, "Bruno")));
        // The empty-state text must not show next to the found admin.
        assertFalse(shows(search.binding.rootUsers, "No users found"));
    }
}
