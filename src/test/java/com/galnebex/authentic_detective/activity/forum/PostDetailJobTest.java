/*
 * Tests the post detail screen against the test backend: commenting, replying with an automatic
 * mention, a group admin deleting a reply, commenting as a business, attaching a picture, refusing
 * blank text, liking, voting and reacting, editing a comment, and tagging a user picked while
 * typing. Each test signs in as Ann and seeds a group she belongs to and a text post in it. The
 * post record is then given its group, author and author id before the screen is opened by post
 * id. Several assertions await changes on the comment and post objects returned by
 * BackendServer.add, so they expect the backend to update those same objects. Answers still in
 * flight are flushed after each test.
 */
package com.galnebex.authentic_detective.activity.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.await;
import static com.galnebex.authentic_detective.activity.forum.ForumScreens.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.forum.comment.Comment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;
import network.ApiClient;
import session.SessionHelper;

/** Job 14: a post's detail with its comments, replies, mentions, comment likes and votes, and editing a comment. */
@RunWith(RobolectricTestRunner.class)
public final class PostDetailJobTest {
    /**
     * Ann's account record, reused as author of the post, comments and replies, and as group
     * admin.
     */
    private JsonObject user;
    private JsonObject post;

    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ann", "ann@example.com");
        // A group plus a membership row for Ann, so the post belongs to a group she is in.
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"members_count\":3}"));
        BackendServer.add("memberships", BackendServer.json("{\"group_id\":" + group.get("id") + ",\"user_id\":" + user.get("id") + "}"));
        post = BackendServer.add("posts", BackendServer.json("{\"description\":\"Is this Birkin real?\",\"type\":\"text\","
                + "\"comments_count\":0,\"up_votes_count\":0,\"down_votes_count\":0,\"group_id\":" + group.get("id") + "}"));
        // These fields are added after the post is stored, so the post the screen loads carries
        // its group and author.
        post.add("group", group);
        post.add("user", user);
        post.add("user_id", user.get("id"));
    }

    private JsonObject addComment(String text) {
        // Starts with an empty replies array so replies can later be appended to it and counted.
        JsonObject comment = BackendServer.json("{\"comment\":\"" + text + "\",\"likes_count\":0,\"comment_replies\":[]}");
        comment.add("post_id", post.get("id"));
        comment.add("user", user);
        comment.add("user_id", user.get("id"));
        return BackendServer.add("comments", comment);
    }

    private PostDetailActivity openPost() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class)
                .putExtra("POST_ID_EXTRAS", post.get("id").getAsString());
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // Opening is complete only once the post's own text is laid out in the bottom list.
        assertTrue(await(() -> shows(activity.binding.recyclerBottom, "Is this Birkin real?")));
        return activity;
    }

    /** Answers still on their way are delivered to this test's screen, not to the next test's. */
    @After
    public void letAnswersArrive() throws InterruptedException {
        // Idles the main looper every 20 ms for 500 ms; the sleep sits in the loop's update
        // clause.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void commentThenReplyReachThePost() throws Exception {
        PostDetailActivity activity = openPost();
        // On this screen the text field and icon bound here serve as the comment input and send
        // button.
        activity.binding.searchInput.setText("Looks fake");
        activity.binding.searchIcon.performClick();

        assertTrue(await(() -> shows(activity.binding.recyclerView, "Looks fake")));
        JsonObject comment = BackendServer.records("comments").get(0);
        assertEquals("Looks fake", comment.get("comment").getAsString());

        activity.binding.recyclerView.getChildAt(0).findViewById(R.id.replyButton).performClick();
        // Pressing reply shows this bar, putting the input into reply mode for that comment.
        assertEquals(View.VISIBLE, activity.binding.toolbar.getVisibility());
        // append, not setText, keeps the mention the reply button put into the input.
        activity.binding.searchInput.append(" agreed");
        activity.binding.searchIcon.performClick();

        assertTrue(await(() -> comment.getAsJsonArray("comment_replies").size() == 1));
        String reply = comment.getAsJsonArray("comment_replies").get(0).getAsJsonObject().get("comment").getAsString();
        // the reply begins with the commenter's name once, as a mention
        assertTrue(reply, reply.matches("\\{mention=[a-z]+:[^,]+,name=Ann\\} +agreed"));
        // A child count of 1 shows the reply is drawn inside its comment's row, not as a new row.
        assertTrue("the reply shows under its comment", await(() -> activity.binding.recyclerView.getChildCount() == 1
                && shows(activity.binding.recyclerView.getChildAt(0), "agreed")));
    }

    @Test
    public void groupAdminDeletingAReplyIsAskedOnce() throws Exception {
        // The admin list is wrapped under "m" only so it can be parsed as a JSON object, then
        // taken back out as an array.
        post.getAsJsonObject("group").add("group_mods", BackendServer.json("{\"m\":[{\"admin\":{\"user\":" + user + "}}]}").get("m"));
        JsonObject comment = addComment("Stitching is off");
        JsonObject reply = BackendServer.json("{\"comment\":\"It is fine\",\"likes_count\":0,\"comment_replies\":[]}");
        reply.add("user", user);
        reply.add("user_id", user.get("id"));
        reply.add("post_id", post.get("id"));
        // A fixed id gives the nested reply something to be deleted by.
        reply.addProperty("id", 900);
        comment.getAsJsonArray("comment_replies").add(reply);
        PostDetailActivity activity = openPost();
        assertTrue(await(() -> activity.binding.recyclerView.getChildCount() == 1 && shows(activity.binding.recyclerView.getChildAt(0), "It is fine")));
        // Counts dialogs already shown so the check below can demand exactly one more from the
        // long press.
        int shown = ShadowDialog.getShownDialogs().size();
        Screens.findShown(activity.binding.recyclerView, "It is fine").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("one confirmation", shown + 1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming must remove the reply from its comment's stored replies.
        assertTrue(await(() -> comment.getAsJsonArray("comment_replies").isEmpty()));
    }

    @Test
    public void commentMadeAsBusinessIsItsAndComesFirstWhenReopened() throws Exception {
        JsonObject business = BackendServer.add("businesses", BackendServer.json("{\"business_name\":\"Ann's Vault\",\"is_featured\":1,\"user_id\":" + user.get("id") + "}"));
        // Ann is signed in as her business, as a business owner's login keeps it
        Business own = new Gson().fromJson(business, Business.class);
        // The business flag, saved list and selected business are all set so the session matches a
        // business login.
        SessionHelper.setIsBusiness(RuntimeEnvironment.getApplication(), true);
        SessionHelper.saveBusinesses(RuntimeEnvironment.getApplication(), new java.util.ArrayList<>(java.util.List.of(own)));
        SessionHelper.saveSelectedBusiness(RuntimeEnvironment.getApplication(), own);
        // Bob's post, so that its author is told
        post.add("user", BackendServer.json("{\"id\":7,\"name\":\"Bob\"}"));
        post.addProperty("user_id", 7);
        addComment("Stitching is off");
        PostDetailActivity activity = openPost();
        activity.binding.searchInput.setText("Looks fake");
        activity.binding.searchIcon.performClick();
        // Two records: the seeded "Stitching is off" and the new one, which confirms the send
        // reached the backend.
        assertTrue(await(() -> BackendServer.records("comments").size() == 2));

        // A second screen loads the comments again; the new comment must come first and show the
        // business name, not Ann's.
        PostDetailActivity reopened = openPost();
        assertTrue("the new comment first, as the business", await(() -> reopened.binding.recyclerView.getChildCount() == 2
                && shows(reopened.binding.recyclerView.getChildAt(0), "Looks fake") && shows(reopened.binding.recyclerView.getChildAt(0), "Ann's Vault")));
        JsonObject told = BackendServer.records("notifications").get(0);
        // The title is built from the business name because the comment was made as that business.
        assertEquals("Ann's Vault commented on your post", told.get("title").getAsString());
        assertEquals(business.get("id"), told.getAsJsonObject("business").get("id"));
    }

    @Test
    public void commentWithAPictureKeepsIt() throws Exception {
        PostDetailActivity activity = openPost();
        // Picks a temporary file as the image through the screen's gallery flow before the text is
        // sent.
        Screens.pickFromGallery(activity, activity.binding.backButton, photos.newFile("bag.png"));
        activity.binding.searchInput.setText("See the stamp");
        activity.binding.searchIcon.performClick();

        assertTrue(await(() -> BackendServer.records("comments").size() == 1));
        JsonObject media = BackendServer.records("comments").get(0).getAsJsonObject("comment_media");
        // The stored comment must carry a media object whose files string is not empty.
        assertTrue("the comment keeps its picture", media != null && !media.get("files").getAsString().isEmpty());
    }

    @Test
    public void blankCommentIsRefusedAndNotSent() throws Exception {
        PostDetailActivity activity = openPost();
        activity.binding.searchInput.setText("  ");
        activity.binding.searchIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Text of only spaces produces the "Please type something" message and stores no comment.
        assertTrue(shows(activity.getWindow().getDecorView(), "Please type something"));
        assertTrue(BackendServer.records("comments").isEmpty());
    }

    @Test
    public void likingACommentAndVotingAndReactingToThePostReachTheBackend() throws Exception {
        JsonObject comment = addComment("Stitching is off");
        PostDetailActivity activity = openPost();
        assertTrue(await(() -> shows(activity.binding.recyclerView, "Stitching is off")));

        View like = activity.binding.recyclerView.getChildAt(0).findViewById(R.id.likeButton);
        // Clicking only counts if the like control is visible and has a size, so this is checked
        // first.
        assertTrue(Screens.laidOut(like));
        like.performClick();
        // Each tap round-trips to the backend; the count goes 0 to 1 here and back to 0 after
        // Unlike.
        assertTrue(await(() -> comment.get("likes_count").getAsInt() == 1));
        // the row's Unlike control (reaction 40) takes the like back
        TextView unlike = activity.binding.recyclerView.getChildAt(0).findViewById(R.id.editButton);
        assertTrue(Screens.laidOut(unlike) && "Unlike".contentEquals(unlike.getText()));
        unlike.performClick();
        assertTrue(await(() -> comment.get("likes_count").getAsInt() == 0));

        // seventhRow is the post row's up-vote button (ScreenBinding.rootUpVote)
        activity.binding.recyclerBottom.findViewById(R.id.seventhRow).performClick();
        // has() is checked first so get() is not called on a field that is missing.
        assertTrue(await(() -> post.has("up_votes_count") && post.get("up_votes_count").getAsInt() == 1));
        // An up-vote is stored as a vote record with value 1.
        assertEquals(1, BackendServer.records("votes").get(0).get("vote").getAsInt());

        // fourthRow is the post row's reaction button (ScreenBinding.rootReaction): a tap gives a heart
        activity.binding.recyclerBottom.findViewById(R.id.fourthRow).performClick();
        assertTrue(await(() -> BackendServer.records("postReactions").size() == 1));
    }

    @Test
    public void editingOwnCommentSendsTheNewText() throws Exception {
        JsonObject comment = addComment("Stitching is off");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCommentActivity.class)
                .putExtra("COMMENT_EXTRAS", new Gson().fromJson(comment, Comment.class));
        EditCommentActivity activity = Robolectric.buildActivity(EditCommentActivity.class, intent).setup().get();
        // This bound view is the edit input and starts filled with the current comment text.
        TextView input = (TextView) activity.binding.sideMenu;
        assertEquals("Stitching is off", input.getText().toString());

        input.setText("Stitching is fine");
        activity.binding.badgeText.performClick();

        assertTrue(await(() -> "Stitching is fine".equals(comment.get("comment").getAsString())));
        // After saving, the edit screen must close itself.
        assertTrue(await(activity::isFinishing));
    }

    @Test
    public void mentionPickedWhileTypingIsTaggedInTheComment() throws Exception {
        // Registers Bob through the real API client so he exists as a searchable account with a
        // backend id.
        ApiClient.getService().registerUser("Bob", "bob@example.com", "secret12").execute();
        String bobId = BackendServer.account("bob@example.com").get("id").getAsString();
        PostDetailActivity activity = openPost();
        activity.binding.searchInput.append("@Bo");
        // the user search starts once typing pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(await(() -> shows(activity.binding.recyclerTop, "Bob")));
        // Picking the first search result inserts Bob's mention into the input.
        activity.binding.recyclerTop.getChildAt(0).performClick();
        activity.binding.searchInput.append(" is this real?");
        activity.binding.searchIcon.performClick();

        assertTrue(await(() -> !BackendServer.records("comments").isEmpty()));
        BackendServer.Request sent = null;
        // The loop keeps the last request sent to the comment-creation path, which is the one from
        // this test.
        for (BackendServer.Request request : BackendServer.received()) {
            if (request.path.equals("forum/create-forum-post-comment")) {
                sent = request;
            }
        }
        // The request is multipart: a part named tag_user, its header lines, a blank line, then
        // Bob's id alone as the part body.
        assertTrue(sent.body, sent.body.matches("(?s).*name=\"tag_user\"[^\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n" + bobId + "\\r\\n.*"));
        String stored = BackendServer.records("comments").get(0).get("comment").getAsString();
        // The stored text opens with a mention token carrying Bob's id and name, followed by the
        // typed words.
        assertTrue(stored, stored.matches("\\{mention=[a-z]+:" + bobId + ",name=Bob\\} +is this real\\?"));
    }
}
