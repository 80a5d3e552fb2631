/*
 * Robolectric tests of writing forum posts against the in-process BackendServer. setUp signs a
 * user in and adds one group, and openAddPost opens the add-post screen with that group passed as
 * a GroupProfile extra. Each test types and clicks through bindings or view ids, then polls with
 * await until the backend's "posts" records change, and reads the stored record back as JSON or as
 * a Post. Other tests cover the posting flow from the group picker, polls, photo upload, the
 * camera permission step, tag filtering in a group search, pinning by an admin, and editing from
 * the feed. The user and group objects returned by the backend are edited later in some tests,
 * which expect the screens to see those edits.
 */
package com.galnebex.authentic_detective.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.await;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.find;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.shows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;
import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.model.enums.PostTypes;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import backend.BackendServer;
import backend.SignedInUser;
import network.ApiClient;
import session.SessionHelper;

/** Job 13: writing a text post to a joined group, a poll and a tagged post, and editing a post. */
@RunWith(RobolectricTestRunner.class)
public final class WritePostJobTest {
    /**
     * Converts the backend's JSON into the model classes the screens take as extras or the tests
     * read back.
     */
    private final Gson gson = new Gson();
    private JsonObject user;
    private JsonObject group;

    /**
     * Runs before every test: the backend is started and reset, the user is signed in, and one
     * group is added, whose assigned id the tests read from group.get("id").
     */
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ann", "ann@example.com");
        group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"members_count\":3}"));
    }

    private AddPostActivity openAddPost() {
        // The screen reads its group from the GROUP_PROFILE_EXTRAS extra, so the JSON group is
        // converted to a GroupProfile first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPostActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", gson.fromJson(group, GroupProfile.class));
        return Robolectric.buildActivity(AddPostActivity.class, intent).setup().get();
    }

    @Test
    public void textPostToAJoinedGroupReachesTheGroup() throws Exception {
        // Joins the group through the API with the stored session key, so the post-to list has a
        // joined group to show.
        ApiClient.getService().joinGroup(SessionHelper.getSessionKey(RuntimeEnvironment.getApplication()), group.get("id").getAsString()).execute();
        PostToActivity postTo = Robolectric.buildActivity(PostToActivity.class).setup().get();
        ViewGroup groups = (ViewGroup) postTo.binding.recyclerView;
        assertTrue(await(() -> shows(groups, "Bag Lovers")));
        // Clicking the first group row starts the add-post screen; that intent is reused so the
        // screen gets the group it passes.
        groups.getChildAt(0).performClick();
        Intent next = shadowOf(postTo).getNextStartedActivity();
        AddPostActivity activity = Robolectric.buildActivity(AddPostActivity.class, next).setup().get();
        assertTrue(shows(activity.binding.textM0, "Bag Lovers"));

        activity.binding.inputField.setText("Is this Birkin real?");
        // textG submits the post.
        activity.binding.textG.performClick();

        assertTrue(await(() -> !BackendServer.records("posts").isEmpty()));
        JsonObject post = BackendServer.records("posts").get(0);
        assertEquals("Is this Birkin real?", post.get("description").getAsString());
        // The stored post carries the description as typed and the id of the group it was written
        // from.
        assertEquals(group.get("id").getAsString(), post.get("group_id").getAsString());
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // A success dialog appears after the upload.
        assertEquals("Post uploaded successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void blankPostIsRefusedAndNotSent() throws Exception {
        AddPostActivity activity = openAddPost();
        activity.binding.inputField.setText("   ");
        // A description of spaces only is refused locally with a message, and nothing reaches the
        // backend.
        activity.binding.textG.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(activity.getWindow().getDecorView(), "Please enter post description"));
        assertTrue(BackendServer.records("posts").isEmpty());
    }

    @Test
    public void textPollReachesTheGroupWithItsOptionsAndEndingDate() throws Exception {
        AddPostActivity activity = openAddPost();
        // imageA0 is clicked twice before the dialog whose rb_single option is chosen.
        activity.binding.imageA0.performClick();
        activity.binding.imageA0.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_single).performClick();
        activity.binding.inputField.setText("Which is real?");
        // The first option row is found by findViewById on the list, which returns the first
        // match; the second is reached by child index 1.
        View rows = activity.binding.listK0;
        ((EditText) rows.findViewById(R.id.etText)).setText("First");
        ((EditText) activity.binding.listK0.getChildAt(1).findViewById(R.id.etText)).setText("Second");
        activity.binding.textF.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Next year keeps the ending date in the future.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // DatePicker months start at zero, so month 2 is March: the field then reads the year
        // followed by -03-02, and the same string is sent as poll_ending_date.
        picker.updateDate(nextYear, 2, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(nextYear + "-03-02", activity.binding.textF.getText().toString());

        activity.binding.textG.performClick();

        assertTrue(await(() -> !BackendServer.records("posts").isEmpty()));
        JsonObject poll = BackendServer.records("posts").get(0);
        assertEquals("poll", poll.get("type").getAsString());
        assertEquals("Which is real?", poll.get("description").getAsString());
        assertEquals(nextYear + "-03-02", poll.get("poll_ending_date").getAsString());
        // Option entries keep the order they were typed in, so index 1 holds the second option.
        assertEquals("Second", poll.getAsJsonArray("poll_details").get(1).getAsJsonObject().get("option").getAsString());
    }

    @Test
    public void photoPostReadsBackAsAPhotoPost() throws Exception {
        AddPostActivity activity = openAddPost();
        // imageY shows the photo list, and its first row opens the Select Image dialog.
        activity.binding.imageY.performClick();
        ((ViewGroup) activity.binding.listL0).getChildAt(0).performClick();
        assertEquals("Select Image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        File photo = new File(activity.getCacheDir(), "bag.png");
        // Writes a 40 by 40 PNG into the cache folder so the chosen Uri points to a real file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // List item 1 starts a gallery request for result; receiveResult answers that same intent
        // with the file's Uri, as a gallery would.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        activity.binding.inputField.setText("My new bag");
        // The photo uploads on its own once chosen; submitting before uploadedItems is filled
        // could send the post without it.
        assertTrue("the photo is uploaded", await(() -> !activity.uploadedItems.isEmpty()));
        activity.binding.textG.performClick();
        assertTrue(await(() -> !BackendServer.records("posts").isEmpty()));

        // Read back as a Post, the record must be a photo post with exactly one image.
        Post post = gson.fromJson(BackendServer.records("posts").get(0), Post.class);
        assertEquals(PostTypes.PHOTO, post.getPostType());
        assertEquals(1, post.getPostDetail().getImages().size());
    }

    @Test
    public void videoFromTheCameraAsksForTheCameraFirst() throws Exception {
        AddPostActivity activity = openAddPost();
        // ivVideo and then rootVideoPost lead to the Select Video dialog.
        activity.findViewById(R.id.ivVideo).performClick();
        activity.findViewById(R.id.rootVideoPost).performClick();
        assertEquals("Select Video", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Item 0 first launches the runtime permission request and no capture intent.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(0);
        assertEquals("the permission is asked, no capture yet", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grants CAMERA in the shadow application, then reports the result with 0, which is
        // PackageManager.PERMISSION_GRANTED; only after this is the video capture intent started.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void postTaggedInAMarketplaceGroupIsFoundByTheGroupFilter() throws Exception {
        // group_position is set on the stored group before the add-post screen opens.
        group.addProperty("group_position", 2);
        BackendServer.add("brands", BackendServer.json("{\"brand\":\"Hermes\"}"));
        // Handbag is added twice on purpose, so the filter's category list later shows whether
        // duplicates are merged.
        for (String name : new String[] {"Handbag", "Handbag", "Watch"}) {
            BackendServer.add("categories", BackendServer.json("{\"name\":\"" + name + "\"}"));
        }
        BackendServer.add("countries", BackendServer.json("{\"name\":\"France\"}"));
        // An untagged post in the same group must be left out by the filter.
        BackendServer.add("posts", BackendServer.json("{\"description\":\"Untagged bag\",\"group_id\":" + group.get("id") + "}"));
        AddPostActivity activity = openAddPost();
        // pollAnswers is filled asynchronously after the screen opens; the test waits for it
        // before picking tags.
        assertTrue(await(() -> !activity.pollAnswers.isEmpty()));
        activity.binding.inputField.setText("Tagged Kelly");
        pick(activity, R.id.btnSelectBrand, "Hermes");
        pick(activity, R.id.btnSelectCategory, "Handbag");
        pick(activity, R.id.btnSelectCountry, "France");
        activity.binding.textG.performClick();
        // Two records: the untagged post added directly and the tagged one just sent.
        assertTrue(await(() -> BackendServer.records("posts").size() == 2));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInGroupActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", gson.fromJson(group, GroupProfile.class));
        SearchInGroupActivity search = Robolectric.buildActivity(SearchInGroupActivity.class, intent).setup().get();
        search.binding.btnFilter.performClick();
        // The filter is started for result; the same IntentForResult is used below to build the
        // filter screen and to deliver its result back.
        ShadowActivity.IntentForResult launched = shadowOf(search).getNextStartedActivityForResult();
        GroupFilterActivity filter = Robolectric.buildActivity(GroupFilterActivity.class, launched.intent).setup().get();
        // Categories load asynchronously, so the test waits for them before opening their list.
        assertTrue(await(() -> !filter.categoryList.isEmpty()));
        // One row a category, though two brands have a Handbag
        filter.findViewById(R.id.categoriesButton).performClick();
        assertEquals(1, Collections.frequency(Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()), "Handbag"));
        // The list opened to count rows is dismissed, so pick() opens a fresh one and reads its
        // items.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        pick(filter, R.id.categoriesButton, "Handbag");
        pick(filter, R.id.countriesButton, "France");
        filter.findViewById(R.id.applyButton).performClick();
        // Passes the filter's result intent back to the search screen, as finishing the filter
        // would.
        shadowOf(search).receiveResult(launched.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        View posts = search.binding.rootPosts;
        assertTrue(await(() -> shows(posts, "Tagged Kelly")));
        // Only the post tagged with the chosen category and country is listed.
        assertFalse(shows(posts, "Untagged bag"));
    }

    /** Taps the tag button and picks the item in the list it opens. */
    private static void pick(Activity activity, int button, String item) {
        activity.findViewById(button).performClick();
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Clicks the first list item equal to the given text.
        list.clickOnItem(Arrays.asList(list.getItems()).indexOf(item));
    }

    @Test
    public void groupAdminPinsAPostFromItsMenu() throws Exception {
        // json() is given an object whose "m" member holds the moderator array, with the signed-in
        // user as admin; that array is stored on the group as group_mods.
        group.add("group_mods", BackendServer.json("{\"m\":[{\"admin\":{\"user\":" + user + "}}]}").get("m"));
        BackendServer.add("posts", BackendServer.json("{\"description\":\"Read the rules\",\"group_id\":" + group.get("id") + "}"));
        // The group screen is opened by group id alone, so it loads the group from the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGroupProfile.class).putExtra("GROUP_ID_EXTRAS", group.get("id").getAsString());
        View root = Robolectric.buildActivity(ActivityGroupProfile.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(await(() -> shows(root, "Read the rules")));
        // In a group the post's header is detailsView, its menu button profileView
        find(root, null, R.id.detailsView).findViewById(R.id.profileView).performClick();
        // find() returns the view showing "Pin Post"; the loop climbs to the first ancestor with a
        // click listener, since the row and not the text handles the click.
        View pin = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pin Post", 0);
        while (!pin.hasOnClickListeners()) {
            pin = (View) pin.getParent();
        }
        pin.performClick();

        // The group's pinned row now holds the post
        assertTrue(await(() -> find(root, null, R.id.tvDescription) != null
                && "Read the rules".contentEquals(((TextView) find(root, null, R.id.tvDescription)).getText())));
    }

    @Test
    public void editingAPostFromItsMenuSendsTheNewText() throws Exception {
        // The post is stored with its type, user and group ids; the full group and user objects
        // are then embedded in the same record.
        JsonObject stored = BackendServer.add("posts", BackendServer.json("{\"description\":\"Old text\",\"type\":\"text\",\"business_id\":\"0\",\"group_id\":"
                + group.get("id") + ",\"user_id\":" + user.get("id") + "}"));
        stored.add("group", group);
        stored.add("user", user);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // feedButton shows the feed, whose list is read by its id.
        dashboard.binding.feedButton.performClick();
        View feed = dashboard.findViewById(R.id.feed_list);
        assertTrue(await(() -> shows(feed, "Old text")));
        // profileView is the post header's menu button
        find(feed, null, R.id.profileView).performClick();
        // As with pinning, the click goes to the first ancestor of the "Edit" text that has a
        // click listener.
        View edit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Edit", 0);
        while (!edit.hasOnClickListeners()) {
            edit = (View) edit.getParent();
        }
        edit.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        // The edit screen is built from the intent the dashboard started, and it opens with the
        // stored description.
        EditPostActivity activity = Robolectric.buildActivity(EditPostActivity.class, next).setup().get();
        assertEquals("Old text", activity.binding.inputField.getText().toString());

        activity.binding.inputField.setText("New text");
        // detailText submits the edit.
        activity.binding.detailText.performClick();

        // Polls the same record object the backend returned until its description becomes the new
        // text.
        assertTrue(await(() -> "New text".equals(stored.get("description").getAsString())));
    }
}
