/*
 * Opens a guest profile for either a user or a business seeded in the local backend and waits
 * until the profile shows its owner. It then taps the chat control and checks the chat intent: the
 * room id, the receiver passed as a serializable ChatUser, and, for a user, the caption on the
 * chat screen. The profile's owner is registered through the API client and their id read back
 * from the backend, while a different account is signed in, so the chat joins two accounts.
 */
package com.galnebex.authentic_detective.activity.guestProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitForPosted;
import static backend.Screens.hasText;

import android.content.Intent;
import android.view.View;

import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.model.conversations.ChatUser;

import api.ApiService;
import backend.BackendServer;
import backend.SignedInUser;
import network.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 19: a guest profile shows its owner and opens a chat room with them. */
@RunWith(RobolectricTestRunner.class)
public class GuestProfileJobTest {
    /**
     * The backend id of the profile owner is set in seed and passed as the profile's user extra in
     * both tests.
     */
    private String bobId;

    @Before
    public void seed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        ApiService api = ApiClient.getService();
        // The owner's account must exist before its id is read back on the next line.
        api.registerUser("Bob", "bob@example.com", "secret12").execute();
        bobId = BackendServer.account("bob@example.com").get("id").getAsString();
        // The session belongs to a second account, which is the side that opens the chat.
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
    }

    // Opening a chat starts DataManager's room listener, which it keeps for the process
    @After
    public void stopListener() {
        DataManager.INSTANCE.stopConversation();
    }

    /**
     * Builds the profile and fails with a message unless the given name shows. The user case
     * passes the person's name and the business case the business name.
     */
    private GuestProfileActivity open(Intent intent, String shownName) {
        GuestProfileActivity profile = Robolectric.buildActivity(GuestProfileActivity.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        assertTrue("the profile shows its owner", waitForPosted(() -> hasText(root, shownName)));
        return profile;
    }

    // A phone's height, below the profile's header, leaves room for the posts
    @Test
    @Config(qualifiers = "h800dp")
    public void userProfileOpensChatWithItsOwner() {
        // The post embeds the owner's whole account under user next to user_id, so its row can
        // show the owner's name.
        BackendServer.add("posts", BackendServer.json("{\"description\":\"Bob's first post\",\"type\":\"text\",\"user_id\":" + bobId
                + ",\"user\":" + BackendServer.account("bob@example.com") + "}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestProfileActivity.class).putExtra("USER_ID_EXTRAS", bobId);
        GuestProfileActivity profile = open(intent, "Bob");
        assertTrue("the profile lists the user's posts", waitForPosted(() -> hasText(profile.getWindow().getDecorView(), "Bob's first post")));
        // the post rows show the name too: wait for the profile's own answer before the tap
        assertTrue(waitForPosted(() -> "bob@example.com".equals(profile.user.getUserEmail())));

        profile.binding.iconBottomRight.performClick();

        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The room id joins the session's email and the owner's email with a plus, with the
        // session's email first here.
        assertEquals("ada@example.com+bob@example.com", chat.getStringExtra("ROOM_ID"));
        assertEquals("bob@example.com", ((ChatUser) chat.getSerializableExtra("CHAT_RECEIVER_EXTRAS")).getEmail());
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // The chat screen built from that intent captions itself with the receiver's name.
        assertEquals("Bob", room.binding.captionText.getText().toString());
    }

    @Test
    public void businessProfileOpensChatWithTheBusiness() {
        String businessId = BackendServer.add("businesses", BackendServer.json(
                "{\"business_name\":\"Luxe Vault\",\"business_country\":\"Italy\",\"user_id\":" + bobId + "}")).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestProfileActivity.class)
                .putExtra("USER_ID_EXTRAS", bobId).putExtra("BUSINESS_ID_EXTRAS", businessId).putExtra("IS_BUSINESS_EXTRAS", true);
        GuestProfileActivity profile = open(intent, "Luxe Vault");
        // The business record's country also shows on the profile.
        assertTrue("the business's country", hasText(profile.getWindow().getDecorView(), "Italy"));

        profile.binding.iconBottomRight.performClick();

        Intent chat = shadowOf(profile).getNextStartedActivity();
        // A business chat gets the same room id plus a business suffix, so it differs from the
        // room with the owner as a person.
        assertEquals("ada@example.com+bob@example.combusiness", chat.getStringExtra("ROOM_ID"));
        ChatUser receiver = (ChatUser) chat.getSerializableExtra("CHAT_RECEIVER_EXTRAS");
        assertTrue(receiver.isBusiness());
        // The receiver carries the business id that was put in the intent.
        assertEquals(businessId, receiver.getBusinessID());
    }
}
