/*
 * Drives the chat flow through Robolectric against the test backend. A message typed in a room
 * must appear in that room and stop showing "Sending...". It must also produce a notification for
 * the other side and be listed in the recent chats reached from the dashboard's home tab. Picking
 * that entry must start the chat screen again with the same room and receiver extras. The room is
 * opened the way the app's own screens open it: the conversation is started on DataManager before
 * ChatActivity is built with the room id and receiver in its intent.
 */
package com.galnebex.authentic_detective.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitForPosted;
import static backend.Screens.hasText;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.model.conversations.ChatUser;

import app.adapters2.FragmentTabAdapter;
import app.dashboard.DashboardFragment;
import backend.BackendServer;
import backend.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 16: a message sent in a chat room shows in the room and in the recent chats, which reopen the room. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    /**
     * Room id made from both participants' addresses joined by "+"; the reopened intent is later
     * compared against this exact string.
     */
    private static final String ROOM = "ada@example.com+bob@example.com";

    @Before
    public void signIn() throws Exception {
        // The backend is started and reset before signing in, so the signed-in account belongs to
        // the backend state this test sees.
        BackendServer.start();
        BackendServer.reset();
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
    }

    // DataManager keeps its listeners for the process: each test starts and ends without them
    @Before
    @After
    public void stopListeners() {
        DataManager.INSTANCE.stop();
        // Also undoes the startConversation call made in openRoom, so one test's room listener
        // does not carry over into the next test.
        DataManager.INSTANCE.stopConversation();
    }

    private ChatActivity openRoom() {
        // As the guest profile and the recent-chats list open a room
        DataManager.INSTANCE.startConversation(ROOM);
        // The two extra keys set here are the same ones checked on the intent the recent-chats
        // list starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("ROOM_ID", ROOM)
                .putExtra("CHAT_RECEIVER_EXTRAS", new ChatUser("Bob", "bob@example.com", "", "2"));
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the test types into them.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void sentMessageShowsInRoomAndRecentChats() {
        ChatActivity chat = openRoom();
        View room = chat.getWindow().getDecorView();

        ((TextView) chat.binding.overlayView).setText("Is the bag still for sale?");
        // Clicking this view after setting the text is what sends the message in this flow.
        chat.binding.switchView.performClick();

        assertTrue("shown in the room", waitForPosted(() -> hasText(room, "Is the bag still for sale?")));
        // The "Sending..." marker disappears only once the backend has stored the message, so this
        // wait covers the round trip and not just the local echo.
        assertTrue("stored, no longer sending", waitForPosted(() -> !hasText(room, "Sending...")));
        assertEquals("", ((TextView) chat.binding.overlayView).getText().toString());
        assertTrue("the other side is notified", waitForPosted(() -> !BackendServer.records("notifications").isEmpty()));
        // The body is built from the sender's signed-in name, which is "Ada" here.
        assertEquals("Ada sent you a message.", BackendServer.records("notifications").get(0).get("body").getAsString());

        // The dashboard follows the user's recent chats; its home tab opens them
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // The home tab is the first fragment the pager's adapter holds, index 0.
        DashboardFragment home = (DashboardFragment) ((FragmentTabAdapter) dashboard.binding.pager.getAdapter()).fragments.get(0);
        home.binding.closedIcon.performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        // Robolectric does not launch the started activity itself, so the test builds the next
        // screen from the captured intent.
        RecentChatsActivity recent = Robolectric.buildActivity(RecentChatsActivity.class, opened).setup().get();
        View list = recent.getWindow().getDecorView();
        // The entry is labelled with the other participant, Bob, not the signed-in user.
        assertTrue("the room is listed under the other participant", waitForPosted(() -> hasText(list, "Bob")));
        assertTrue(hasText(list, "Is the bag still for sale?"));

        ((RecyclerView) recent.binding.headers).getChildAt(0).performClick();
        Intent reopened = shadowOf(recent).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals(ROOM, reopened.getStringExtra("ROOM_ID"));
        assertEquals("bob@example.com", ((ChatUser) reopened.getSerializableExtra("CHAT_RECEIVER_EXTRAS")).getEmail());
    }

    @Test
    public void blankMessageIsNotSent() {
        ChatActivity chat = openRoom();
        ((TextView) chat.binding.overlayView).setText("   ");
        chat.binding.switchView.performClick();
        // One idle of the main looper runs whatever the click posted; with nothing to wait for on
        // the backend, no longer wait is needed.
        shadowOf(Looper.getMainLooper()).idle();

        // A text of only spaces must leave the room's adapter empty, so a blank message is never
        // added to the room.
        assertEquals(0, chat.adapter.messages.size());
    }
}
