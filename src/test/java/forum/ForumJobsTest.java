/*
 * Runs the forum screens under Robolectric against a local backend server that the tests seed with
 * records and later read back. Before each test the server is started and reset, and a user is
 * registered and logged in over plain HTTP. The returned access token is stored in the app's
 * shared preferences. Tests then build an activity from an Intent, drive it by clicks or synthetic
 * touches, and poll with await or the Screens helpers until the UI or the server's records reach
 * the expected state.
 */
package forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.allCategories.AllCategoriesActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.groupProfile.answeQuestions.AnswerQuestionActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.rules.GroupRulesActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.group.answeQuestion.GroupQuestions;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Screens;
import backend.SignedInUser;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The forum jobs, driven through their screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class ForumJobsTest {
    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // Paths such as register-user are appended to api.base.url directly, so the property must
        // end with a separator.
        String base = System.getProperty("api.base.url");
        OkHttpClient http = new OkHttpClient();
        // The registration response is closed unread; only the login that follows needs its body.
        http.newCall(new Request.Builder().url(base + "register-user").post(new FormBody.Builder()
                .add("name", "Ann").add("email", "ann@example.com").add("password", "secret1").build()).build()).execute().close();
        try (Response login = http.newCall(new Request.Builder().url(base + "login-user").post(new FormBody.Builder()
                .add("email", "ann@example.com").add("password", "secret1").build()).build()).execute()) {
            // The token sits at data.accessToken in the login JSON. commit() writes synchronously,
            // so the SESSION_KEY preference is in place before any activity is built.
            String token = BackendServer.json(login.body().string()).getAsJsonObject("data").get("accessToken").getAsString();
            RuntimeEnvironment.getApplication().getSharedPreferences("authentic_detective", Context.MODE_PRIVATE)
                    .edit().putString("SESSION_KEY", token).commit();
        }
    }

    /**
     * Polls up to 250 times, each time running pending main-looper tasks and then sleeping 20 ms,
     * about 5 s in all, so that results posted from background work can land. The final assert
     * fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the subtree
     * holds none.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** How many text views with this text show on screen above the given window line. */
    private static int shownAbove(View view, String text, int bottom) {
        Rect rect = new Rect();
        // A view counts only if its text matches exactly, Screens.laidOut accepts it, part of it
        // is visible, and its visible rectangle ends at or above bottom. A matching view counts
        // once and its children are not searched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && Screens.laidOut(view)
                && view.getGlobalVisibleRect(rect) && rect.bottom <= bottom) {
            return 1;
        }
        int shown = 0;
        // The loop condition rechecks instanceof, so a view that is not a group adds nothing and a
        // group returns the sum over all its children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += shownAbove(((ViewGroup) view).getChildAt(i), text, bottom);
        }
        return shown;
    }

    /** Job 10: the forum tab shows every category in its strip and in its list, above the bottom bar. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void forumTabShowsEachCategory() throws Exception {
        String[] names = {"Handbags", "Watches", "Sneakers"};
        for (String name : names) {
            // Each category is seeded as a forumCategories record holding only a category_name.
            BackendServer.add("forumCategories", BackendServer.json("{\"category_name\":\"" + name + "\"}"));
        }
        SignedInUser.signIn(RuntimeEnvironment.getApplication(), "Bea", "bea@example.com");
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        dashboard.binding.forumButton.performClick();
        View root = dashboard.getWindow().getDecorView();
        // The bottom bar is taken to be the forum button's parent, and its top edge in window
        // coordinates is the cut-off line. The @Config screen size of 411 by 891 dp gives the
        // strip and the list room above it.
        View bar = (View) dashboard.binding.forumButton.getParent();
        for (String name : names) {
            assertTrue(name, Screens.waitFor(() -> {
                int[] at = new int[2];
                bar.getLocationInWindow(at);
                // A count of exactly 2 means the name appears once in the strip and once in the
                // list; a third copy, or one hidden under the bar, keeps the wait from succeeding.
                return shownAbove(root, name, at[1]) == 2;
            }));
        }
    }

    /** Taps the shown text as a finger does: a touch down and up on its middle, handled by whatever view takes it. */
    private static void tapText(View root, String text) {
        TextView label = Screens.findShown(root, text);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // x and y are the label's centre in window coordinates. Dispatching to the root lets the
        // touch reach whichever view sits there, a clickable parent included, rather than clicking
        // the label itself.
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event is stamped 50 ms after the down, a short press well under the long-press
        // timeout. The looper idle then runs the click that View posts on ACTION_UP.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 10: all categories lists each category, and choosing one returns it to the forum home. */
    @Test
    public void allCategoriesReturnsChosenCategory() {
        ArrayList<ForumCategories> categories = new ArrayList<>();
        // Categories are built from JSON with Gson and passed as a Serializable ArrayList under
        // CATEGORIES_LIST_EXTRAS, the same key the result is read from below.
        categories.add(gson.fromJson("{\"id\":1,\"category_name\":\"Bags\"}", ForumCategories.class));
        categories.add(gson.fromJson("{\"id\":2,\"category_name\":\"Watches\"}", ForumCategories.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCategoriesActivity.class)
                .putExtra("CATEGORIES_LIST_EXTRAS", categories);
        AllCategoriesActivity activity = Robolectric.buildActivity(AllCategoriesActivity.class, intent).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildCount sees
        // both items.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup list = activity.binding.recyclerView;
        assertEquals(2, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_title);
        assertEquals("Watches", second.getText().toString());

        // Clicking the second row's item view must finish the activity with RESULT_OK and put that
        // row's category back under the same extra key.
        list.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ForumCategories chosen = (ForumCategories) shadowOf(activity).getResultIntent().getSerializableExtra("CATEGORIES_LIST_EXTRAS");
        assertEquals("Watches", chosen.getCategoryName());
    }

    private static View openGroup(JsonObject group, String shown) throws InterruptedException {
        // The group id is read from the stored record and passed as a string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGroupProfile.class).putExtra("GROUP_ID_EXTRAS", group.get("id").getAsString());
        View root = Robolectric.buildActivity(ActivityGroupProfile.class, intent).setup().get().getWindow().getDecorView();
        // The wait for tvRichBeta to show the expected label also shows that the profile loaded
        // from the backend.
        await(() -> shown.contentEquals(((TextView) root.findViewById(R.id.tvRichBeta)).getText()));
        return root;
    }

    /** Job 11: a public group is joined by tapping its shown Join, left again, and stays left when opened again. */
    @Test
    public void leavingAGroupSticks() throws Exception {
        // BackendServer.add returns the stored record, and openGroup reads that record's id; the
        // seeded members_count of 3 is the baseline for the count checks.
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bags\",\"members_count\":3}"));
        View root = openGroup(group, "Join");
        // Join is tapped by a touch at its position, so the view that handles the touch there
        // receives it.
        tapText(root, "Join");
        await(() -> "Joined".contentEquals(((TextView) root.findViewById(R.id.tvRichBeta)).getText()));
        // Joining must lift the shown count from the seeded 3 to 4 Members, and leaving must bring
        // it back to 3.
        assertEquals("4 Members", ((TextView) root.findViewById(R.id.tvRichGamma)).getText().toString());

        root.findViewById(R.id.leftPanel).performClick();
        // Leaving goes through a confirm dialog, and its positive button confirms the leave.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Join".contentEquals(((TextView) root.findViewById(R.id.tvRichBeta)).getText()));
        assertEquals("3 Members", ((TextView) root.findViewById(R.id.tvRichGamma)).getText().toString());
        // Opening a fresh profile screen checks that the left state comes from the backend and not
        // from the screen that made the change.
        openGroup(group, "Join");
    }

    /** Job 11: joining a private group without questions sends a request, shown as Requested from then on. */
    @Test
    public void joiningAPrivateGroupIsARequest() throws Exception {
        // private_or_not set to 1 marks the group private. No groupQuestions records are seeded,
        // so there is nothing to answer first.
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bags\",\"members_count\":3,\"private_or_not\":1}"));
        View root = openGroup(group, "Join");
        root.findViewById(R.id.leftPanel).performClick();
        await(() -> "Requested".contentEquals(((TextView) root.findViewById(R.id.tvRichBeta)).getText()));
        // A request must not create any memberships record.
        assertTrue(BackendServer.records("memberships").isEmpty());
        openGroup(group, "Requested");
    }

    /** Job 11: a group's rules list each rule's title and description. */
    @Test
    public void groupRulesShowTheirText() throws Exception {
        JsonObject group = BackendServer.add("groups", BackendServer.json(
                "{\"group_name\":\"Bags\",\"rules\":[{\"rule_title\":\"Be kind\",\"rule_description\":\"No insults\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupRulesActivity.class).putExtra("GROUP_ID_EXTRAS", group.get("id").getAsString());
        View root = Robolectric.buildActivity(GroupRulesActivity.class, intent).setup().get().getWindow().getDecorView();
        // The rule is expected as one text with its title and description on separate lines,
        // polled through Screens.waitForPosted.
        assertTrue(Screens.waitForPosted(() -> Screens.hasText(root, "Be kind\nNo insults")));
    }

    /** Job 11: answering a private group's join questions sends the answers as a join request. */
    @Test
    public void answeringJoinQuestionsSendsJoinRequest() throws Exception {
        JsonObject group = BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bags\",\"members_count\":3,\"private_or_not\":1}"));
        // group.get("id") is a JSON element, so its stored form goes into group_id as it is.
        JsonObject question = BackendServer.add("groupQuestions", BackendServer.json("{\"title\":\"Why join?\",\"group_id\":" + group.get("id") + "}"));
        ArrayList<GroupQuestions> questions = new ArrayList<>();
        questions.add(gson.fromJson(question, GroupQuestions.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerQuestionActivity.class)
                .putExtra("GROUP_PROFILE_EXTRAS", gson.fromJson(group, GroupProfile.class))
                .putExtra("GROUP_QUESTIONS_EXTRAS", questions);
        AnswerQuestionActivity activity = Robolectric.buildActivity(AnswerQuestionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // One question was passed, so the first EditText under the content view is taken to be its
        // answer field.
        firstEditText(activity.findViewById(android.R.id.content)).setText("I collect bags");
        // After textC is clicked, the test waits for a joinRequests record and then checks that
        // the first groupAnswers record holds the typed text at answers[0].answer.
        activity.binding.textC.performClick();

        await(() -> !BackendServer.records("joinRequests").isEmpty());
        JsonObject sent = BackendServer.records("groupAnswers").get(0);
        assertEquals("I collect bags", sent.getAsJsonArray("answers").get(0).getAsJsonObject().get("answer").getAsString());
    }
}
