package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.SignedInUser;

/** Job 17: the notifications tab lists the user's notifications; tapping one marks it read and opens its post. */
@RunWith(RobolectricTestRunner.class)
public final class NotificationsJobTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void tappedNotificationIsMarkedReadAndOpensItsPost() throws Exception {
        JsonObject user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        BackendServer.add("notifications", BackendServer.json("{\"id\":5,\"user_id\":" + user.get("id")
                + ",\"title\":\"Bea commented on your post\",\"type\":\"postComment\",\"post_id\":\"42\","
                + "\"created_at\":\"2026-01-01 10:00:00\",\"sender\":{\"id\":77,\"name\":\"Bea\"}}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.notificationButton.performClick();
        View root = dashboard.getWindow().getDecorView();
        TextView[] row = new TextView[1];
        assertTrue("the list shows the notification", waitFor(() -> (row[0] = find(root, "Bea commented on your post")) != null));

        ((View) row[0].getParent()).performClick();
        assertTrue("marked read on the backend", waitFor(() -> BackendServer.records("notifications").get(0).get("is_read").getAsInt() == 1));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("POST_ID_EXTRAS"));
    }

    private static TextView find(View view, String text) {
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
