package com.galnebex.authentic_detective.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.await;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.postTo.PostToActivity;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.BackendServer;
import backend.SignedInUser;
import network.ApiClient;
import session.SessionHelper;

/** Job 13: writing a text post to a joined group and a poll, and editing a post. */
@RunWith(RobolectricTestRunner.class)
public final class WritePostJobTest {
    private final Gson gson = new Gson();
    private JsonObject user;
    private JsonObject group;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ann", "ann@example.com");
        group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"members_count\":3}"));
    }

    private AddPostActivity openAddPost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPostActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", gson.fromJson(group, GroupProfile.class));
        return Robolectric.buildActivity(AddPostActivity.class, intent).setup().get();
    }

    @Test
    public void textPostToAJoinedGroupReachesTheGroup() throws Exception {
        ApiClient.getService().joinGroup(SessionHelper.getSessionKey(RuntimeEnvironment.getApplication()), group.get("id").getAsString()).execute();
        PostToActivity postTo = Robolectric.buildActivity(PostToActivity.class).setup().get();
        ViewGroup groups = (ViewGroup) postTo.binding.recyclerView;
        assertTrue(await(() -> shows(groups, "Bag Lovers")));
        groups.getChildAt(0).performClick();
        Intent next = shadowOf(postTo).getNextStartedActivity();
        AddPostActivity activity = Robolectric.buildActivity(AddPostActivity.class, next).setup().get();
        assertTrue(shows(activity.binding.textM0, "Bag Lovers"));

        activity.binding.inputField.setText("Is this Birkin real?");
        activity.binding.textG.performClick();

        assertTrue(await(() -> !BackendServer.records("posts").isEmpty()));
        JsonObject post = BackendServer.records("posts").get(0);
        assertEquals("Is this Birkin real?", post.get("description").getAsString());
        assertEquals(group.get("id").getAsString(), post.get("group_id").getAsString());
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("Post uploaded successfully", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void blankPostIsRefusedAndNotSent() throws Exception {
        AddPostActivity activity = openAddPost();
        activity.binding.inputField.setText("   ");
        activity.binding.textG.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shows(activity.getWindow().getDecorView(), "Please enter post description"));
        assertTrue(BackendServer.records("posts").isEmpty());
    }

    @Test
    public void textPollReachesTheGroupWithItsOptionsAndEndingDate() throws Exception {
        AddPostActivity activity = openAddPost();
        activity.binding.imageA0.performClick();
        activity.binding.imageA0.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_single).performClick();
        activity.binding.inputField.setText("Which is real?");
        View rows = activity.binding.listK0;
        ((EditText) rows.findViewById(R.id.etText)).setText("First");
        ((EditText) activity.binding.listK0.getChildAt(1).findViewById(R.id.etText)).setText("Second");
        activity.binding.textF.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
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
        assertEquals("Second", poll.getAsJsonArray("poll_details").get(1).getAsJsonObject().get("option").getAsString());
    }

    @Test
    public void editingAPostSendsTheNewText() throws Exception {
        JsonObject stored = BackendServer.add("posts", BackendServer.json("{\"description\":\"Old text\",\"type\":\"text\",\"group_id\":"
                + group.get("id") + ",\"user_id\":" + user.get("id") + "}"));
        stored.add("group", group);
        stored.add("user", user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPostActivity.class)
                .putExtra("POST_DETAIL_EXTRAS", gson.fromJson(stored, Post.class));
        EditPostActivity activity = Robolectric.buildActivity(EditPostActivity.class, intent).setup().get();
        assertEquals("Old text", activity.binding.inputField.getText().toString());

        activity.binding.inputField.setText("New text");
        activity.binding.detailText.performClick();

        assertTrue(await(() -> "New text".equals(stored.get("description").getAsString())));
    }
}
