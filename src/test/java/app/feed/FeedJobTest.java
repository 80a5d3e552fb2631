/*
 * Checks the feed tab and a group's feed in Robolectric against a local test backend. Each test
 * signs in, seeds posts or groups, opens a screen, waits for rows to appear, then clicks within
 * them. On-screen checks use view ids or the find helper, which matches only laid-out text.
 * Backend checks read stored records or the paths of received requests. Requests are awaited with
 * waitFor, while on-screen counts are asserted right after the click, since they change before the
 * backend answers.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.SignedInUser;

/**
 * Job 15: the feed tab lists the backend's posts; an up vote counts at once and reaches the backend; a
 * video plays; a group's feed leads with its pinned posts.
 */
@RunWith(RobolectricTestRunner.class)
public final class FeedJobTest {

    /**
     * Runs before every test. Reset drops stored records, so each test starts with only what it
     * adds.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void upVoteIsCountedAndSent() throws Exception {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        BackendServer.add("posts", BackendServer.json(
                "{\"description\":\"Stitching looks off\",\"created_at\":\"2026-01-01 10:00:00\"}"));
        // A business record is seeded alongside the post; the test expects its name among the
        // feed's rows.
        BackendServer.add("businesses", BackendServer.json("{\"business_name\":\"Bag Clinic\"}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.feedButton.performClick();
        View list = dashboard.findViewById(R.id.feed_list);
        // The up-vote count view exists only once a post row is bound, so its presence shows the
        // list has loaded.
        assertTrue("the feed shows the post", waitFor(() -> list.findViewById(R.id.fourteenthText) != null));
        TextView upVotes = list.findViewById(R.id.fourteenthText);
        assertEquals("0", upVotes.getText().toString());
        assertTrue("a featured business is shown among the posts", find(list, "Bag Clinic") != null);

        // A click on seventhRow raises the shown up-vote count from 0 to 1 at once. The stored
        // vote record has value 1.
        list.findViewById(R.id.seventhRow).performClick();
        assertEquals("1", upVotes.getText().toString());
        assertTrue("the vote reaches the backend", waitFor(() -> BackendServer.records("votes").size() == 1));
        assertEquals(1, BackendServer.records("votes").get(0).get("vote").getAsInt());
    }

    @Test
    public void upVoteReplacesAnEarlierDownVote() throws Exception {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        BackendServer.add("posts", BackendServer.json("{\"description\":\"Stitching looks off\"}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.feedButton.performClick();
        View list = dashboard.findViewById(R.id.feed_list);
        assertTrue("the feed shows the post", waitFor(() -> list.findViewById(R.id.thirdRow) != null));
        // A click on thirdRow casts a down vote: ninthText shows 1, and a request to
        // forum/down-vote reaches the backend.
        list.findViewById(R.id.thirdRow).performClick();
        assertEquals("1", ((TextView) list.findViewById(R.id.ninthText)).getText().toString());
        assertTrue(waitFor(() -> BackendServer.received().stream().anyMatch(r -> r.path.equals("forum/down-vote"))));

        // A second tap on the same post within a second is dropped, so the user taps a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After the later tap, the down count returns to 0 and the up count shows 1. The backend
        // then holds a single vote with value 1, so the up vote replaced the down vote instead of
        // adding a second.
        list.findViewById(R.id.seventhRow).performClick();
        assertEquals("0", ((TextView) list.findViewById(R.id.ninthText)).getText().toString());
        assertEquals("1", ((TextView) list.findViewById(R.id.fourteenthText)).getText().toString());
        assertTrue("the backend keeps only the up vote", waitFor(() -> BackendServer.records("votes").size() == 1
                && BackendServer.records("votes").get(0).get("vote").getAsInt() == 1));
    }

    @Test
    public void pollVoteIsSentAndItsResultShown() throws Exception {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        // The poll's two options carry ids 901 and 902; the test votes for the second.
        BackendServer.add("posts", BackendServer.json("{\"type\":\"poll\",\"description\":\"Real or fake?\","
                + "\"poll_details\":[{\"id\":901,\"option\":\"Real\"},{\"id\":902,\"option\":\"Fake\"}]}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.feedButton.performClick();
        View list = dashboard.findViewById(R.id.feed_list);
        assertTrue("the feed shows the poll's options", waitFor(() -> find(list, "Fake") != null));
        ((View) find(list, "Fake").getParent()).performClick();

        // Clicking the Fake option's parent view sends that option's id, 902, as option_id.
        assertTrue("the vote reaches the backend", waitFor(() -> BackendServer.records("pollVotes").size() == 1));
        assertEquals(902, BackendServer.records("pollVotes").get(0).get("option_id").getAsInt());
        // With one vote cast, the chosen option holds every vote, so its result reads 100 %.
        assertTrue("the poll shows its result", waitFor(() -> find(list, "100 %") != null));

        // A fresh dashboard loads the feed again from the backend, so the result showing means the
        // user's vote is read back.
        DashBoardActivity reopened = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        reopened.binding.feedButton.performClick();
        View again = reopened.findViewById(R.id.feed_list);
        assertTrue("reopened, the poll still shows the user's vote", waitFor(() -> find(again, "100 %") != null));
    }

    @Test
    public void playTapStartsTheVideoInItsPost() throws Exception {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        // post_details of type video makes the row show a player frame instead of images.
        BackendServer.add("posts", BackendServer.json(
                "{\"type\":\"post\",\"post_details\":{\"type\":\"video\",\"files\":\"clip\"},\"description\":\"Watch the zip\"}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.feedButton.performClick();
        View list = dashboard.findViewById(R.id.feed_list);
        assertTrue("the feed shows the video post", waitFor(() -> list.findViewById(R.id.playerView) != null));
        PlayerView player = list.findViewById(R.id.playerView);
        // The media frame is visible before play is tapped.
        assertEquals(View.VISIBLE, list.findViewById(R.id.mediaFrame_03f8).getVisibility());

        // firstImage_00fe is the play control: it hides on click, and the post's PlayerView gets a
        // player with its controller on.
        list.findViewById(R.id.firstImage_00fe).performClick();
        assertEquals(View.GONE, list.findViewById(R.id.firstImage_00fe).getVisibility());
        assertNotNull("the post's player is attached", player.getPlayer());
        assertTrue(player.getUseController());
        // Attaching a player is not enough; the wait needs the player view laid out with a height.
        assertTrue("the played video's player is shown with a height", waitFor(() -> backend.Screens.laidOut(player)));
    }

    @Test
    public void groupFeedShowsItsPinnedPostsInTheirOwnRow() throws Exception {
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        // The new group's id comes from its stored record. It is used both as the posts' group_id
        // and as the screen's GROUP_ID_EXTRAS.
        String groupId = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\",\"members_count\":3}")).get("id").getAsString();
        // is_pin 1 puts this post in the group's separate pinned row, not in the main list.
        BackendServer.add("posts", BackendServer.json("{\"group_id\":" + groupId + ",\"is_pin\":1,\"description\":\"Read the rules\"}"));
        BackendServer.add("posts", BackendServer.json("{\"group_id\":" + groupId + ",\"description\":\"Stitching looks off\"}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGroupProfile.class).putExtra("GROUP_ID_EXTRAS", groupId);
        ActivityGroupProfile group = Robolectric.buildActivity(ActivityGroupProfile.class, intent).setup().get();
        View root = group.getWindow().getDecorView();
        // Waits for the unpinned post, because the pinned one appears in tvDescription instead.
        assertTrue("the group's posts are shown", waitFor(() -> find(root, "Stitching looks off") != null));
        TextView pinned = root.findViewById(R.id.tvDescription);
        assertEquals("the pinned row holds the pinned post", "Read the rules", pinned.getText().toString());
        assertTrue(pinned.isShown());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text and that
     * Screens.laidOut accepts. It returns null when nothing matches.
     */
    private static TextView find(View view, String text) {
        // contentEquals compares characters, so styled text still matches a plain string. A
        // matching view that is not laid out is passed over.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && backend.Screens.laidOut(view)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
