/*
 * Drives the dashboard's notifications tab under Robolectric against a local backend server that
 * is seeded in each test with notification records for a signed-in user. One test taps a row and
 * expects the server record's is_read to become 1 and a PostDetailActivity start carrying the
 * record's post_id. The other checks the unread badge and bold rows, then taps Mark all as read.
 * It expects every record to be read, no row to stay bold, the count container to be gone and the
 * button to no longer be shown.
 */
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

/** Job 17: the notifications tab lists the user's notifications; tapping one marks it read and opens its post; "Mark all as read" reads them all. */
@RunWith(RobolectricTestRunner.class)
public final class NotificationsJobTest {

    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void tappedNotificationIsMarkedReadAndOpensItsPost() throws Exception {
        // The seeded row's user_id is taken from the record signIn returns, so the notification
        // belongs to the user the dashboard shows.
        JsonObject user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        BackendServer.add("notifications", BackendServer.json("{\"id\":5,\"user_id\":" + user.get("id")
                + ",\"title\":\"Bea commented on your post\",\"type\":\"postComment\",\"post_id\":\"42\","
                + "\"created_at\":\"2026-01-01 10:00:00\",\"sender\":{\"id\":77,\"name\":\"Bea\"}}"));

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.notificationButton.performClick();
        View root = dashboard.getWindow().getDecorView();
        // A one-element array lets the lambda hand back the row it found, since a lambda can
        // capture only effectively final locals.
        TextView[] row = new TextView[1];
        assertTrue("the list shows the notification", waitFor(() -> (row[0] = find(root, "Bea commented on your post")) != null));

        ((View) row[0].getParent()).performClick();
        // is_read is polled on the first stored notification, the only one seeded, because it
        // changes only after the click returns.
        assertTrue("marked read on the backend", waitFor(() -> BackendServer.records("notifications").get(0).get("is_read").getAsInt() == 1));
        // The started Intent must name PostDetailActivity and pass the record's post_id on as
        // POST_ID_EXTRAS.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("POST_ID_EXTRAS"));
    }

    @Test
    public void markAllAsReadReadsEveryRowAndHidesTheBadgeAndItself() throws Exception {
        JsonObject user = SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Ada", "ada@example.com");
        for (String title : new String[] {"Bea commented on your post", "Cy liked your post"}) {
            BackendServer.add("notifications", BackendServer.json("{\"user_id\":" + user.get("id") + ",\"title\":\"" + title
                    + "\",\"type\":\"postComment\",\"post_id\":\"42\",\"created_at\":\"2026-01-01 10:00:00\"}"));
        }

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.notificationButton.performClick();
        View root = dashboard.getWindow().getDecorView();
        // Both conditions are polled together: the second row is visible and the unreadCount badge
        // reads 2, one for each unread record.
        assertTrue("the badge counts both", waitFor(() -> find(root, "Cy liked your post") != null
                && "2".contentEquals(dashboard.binding.unreadCount.getText())));
        assertTrue("an unread row reads bold", bold(find(root, "Cy liked your post")));

        backend.Screens.findShown(root, "Mark all as read").performClick();
        assertTrue("every row reads as read", waitFor(() -> find(root, "Cy liked your post") != null
                && !bold(find(root, "Cy liked your post"))
                && !bold(find(root, "Bea commented on your post"))));
        // Once the rows show as read, every stored record must have is_read set to 1.
        assertTrue(BackendServer.records("notifications").stream().allMatch(n -> n.get("is_read").getAsInt() == 1));
        assertEquals(View.GONE, dashboard.binding.rootNotificationsCount.getVisibility());
        // findShown must return null, meaning the button is no longer shown.
        assertEquals(null, backend.Screens.findShown(root, "Mark all as read"));
    }

    /**
     * Bold means a non-null typeface whose style is exactly BOLD, so BOLD_ITALIC or a null
     * typeface counts as not bold.
     */
    private static boolean bold(TextView text) {
        return text.getTypeface() != null && text.getTypeface().getStyle() == android.graphics.Typeface.BOLD;
    }

    /**
     * Depth-first search that returns the first laid-out TextView whose text matches exactly, or
     * null. Inside waitFor, a row still loading just yields null and the poll goes on.
     */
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
