/*
 * Drives the app's splash and dashboard under Robolectric against a local backend server and
 * checks where each start leads. Every test resets the server, seeds its own records, builds an
 * activity and reads the next started intent through waitForStart, which keeps running the main
 * looper until some activity has been started. The cases are a fresh start, a post link while
 * signed out, a signed-in start whose dashboard tabs show the seeded data, a tap on a push
 * notification, an expired session, and a copied group share link opened as a link.
 */
package com.galnebex.authentic_detective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static backend.Screens.waitFor;
import static backend.Screens.hasText;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galnebex.authentic_detective.activity.auth.firstScreen.OnBoard2Activity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.authenticate.microChip.MicroChipActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;
import com.galnebex.authentic_detective.fcm.MyFirebaseMessagingService;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.login.LoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import api.ApiService;
import app.adapters2.FragmentTabAdapter;
import app.dashboard.DashboardFragment;
import app.storage.RemoteMessage;
import backend.BackendServer;
import backend.SignedInUser;
import network.ApiClient;
import session.SessionHelper;

/**
 * Job 1 and 3: the start routes a new user to onboarding, a signed-in user to the dashboard, a
 * notification tap to its target screen and a shared link to what it shares.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartJobTest {

    @Before
    public void startBackend() {
        // The server is started and then reset before each test, so records seeded by one test do
        // not leak into the next.
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void newUserIsRoutedToOnboarding() {
        // Nothing is stored in the preferences here, so the splash sees no session and must start
        // onboarding.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = waitForStart(splash);
        assertEquals(OnBoard2Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedOutPostLinkReachesSignIn() {
        // Even a link that names a post, with source=post and id=41, leads to onboarding while no
        // session is stored.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://links.example/ad/app?source=post&id=41"));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();

        assertEquals(OnBoard2Activity.class.getName(), waitForStart(splash).getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnDashboardShowingBackendData() throws Exception {
        // The post is seeded before the user exists, so both home's trending list and the feed can
        // show it.
        BackendServer.add("posts", BackendServer.json(
                "{\"title\":\"Is this bag real?\",\"description\":\"Stitching looks off\",\"created_at\":\"2026-01-01 10:00:00\"}"));
        // The session is created through the app's own API client and SessionHelper rather than
        // SignedInUser, so the same helpers the app uses write the preferences.
        ApiService api = ApiClient.getService();
        api.registerUser("Ada", "ada@example.com", "secret12").execute();
        ApiResponse<LoginResponse> login = api.loginUser("ada@example.com", "secret12", "", "android").execute().body();
        Context context = RuntimeEnvironment.getApplication();
        // Stored as the login screen stores a session
        SessionHelper.getPreferences(context).edit().putString("SESSION_KEY", login.getData().getAccessToken()).apply();
        SessionHelper.saveUser(context, login.getData().getUser());
        SessionHelper.setLoggedIn(context, true);
        BackendServer.add("forumCategories", BackendServer.json("{\"category_name\":\"Handbags\"}"));
        BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Bag Lovers\"}"));
        BackendServer.add("groups", BackendServer.json("{\"group_name\":\"Watch Club\"}"));
        // The notification's user_id is taken from the login reply, which ties it to this user's
        // notification list.
        BackendServer.add("notifications", BackendServer.json("{\"user_id\":" + login.getData().getUser().getUserId()
                + ",\"title\":\"Bea commented on your post\",\"type\":\"postComment\",\"post_id\":\"1\"}"));

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        ViewPager2 pager = dashboard.binding.pager;
        // The dashboard pager holds five tabs and opens on index 0, the home tab.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());

        View root = dashboard.getWindow().getDecorView();
        // waitFor moves the looper clock forward, so delayed network callbacks are delivered.
        // hasText counts a list row only once the list has laid it out.
        assertTrue("home shows the popular groups", waitFor(() -> hasText(root, "Bag Lovers") && hasText(root, "Watch Club")));
        ((DashboardFragment) ((FragmentTabAdapter) pager.getAdapter()).fragments.get(0)).binding.etSearch.setText("watch");
        // Typing "watch" into home's search must leave only the group whose name contains it; both
        // names are checked, so the wait also proves the other group is gone.
        assertTrue("the home search keeps the matching group", waitFor(() -> hasText(root, "Watch Club") && !hasText(root, "Bag Lovers")));
        assertTrue("home shows the trending post", waitFor(() -> hasText(root, "Stitching looks off")));
        DashboardFragment home = (DashboardFragment) ((FragmentTabAdapter) pager.getAdapter()).fragments.get(0);
        // The panel is first checked closed, so the later wait proves that the tap on the card
        // opened it.
        assertTrue("the add-ons panel starts closed", !hasText(root, "Microchip scan"));
        home.binding.cardCallPersonal.performClick();
        assertTrue("the add-ons card opens its panel", waitFor(() -> hasText(root, "Microchip scan")));
        home.binding.lblAuthentication.performClick();
        // The authentication entry inside the opened panel starts the microchip screen.
        assertEquals(MicroChipActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.binding.forumButton.performClick();
        assertTrue("forum shows the category", waitFor(() -> hasText(root, "Handbags")));
        dashboard.binding.feedButton.performClick();
        assertTrue("feed shows the post the backend holds", waitFor(() -> hasText(root, "Stitching looks off")));
        // Home already shows this post, so only the request log proves that the feed tab fetched
        // forum/feed itself.
        assertTrue(BackendServer.received().stream().anyMatch(r -> r.path.equals("forum/feed")));
        dashboard.binding.notificationButton.performClick();
        assertTrue("notifications show the user's notification", waitFor(() -> hasText(root, "Bea commented on your post")));
        dashboard.binding.profileCard.performClick();
        // The profile card moves the pager to the last tab, index 4.
        assertEquals(4, pager.getCurrentItem());
        assertTrue("profile shows the user", waitFor(() -> hasText(root, "Ada")));
    }

    @Test
    public void notificationTapOpensItsPost() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        // A push is delivered to the messaging service, and the notification it posts is read back
        // from the notification manager.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle push = new Bundle();
        push.putString("title", "New comment");
        push.putString("body", "Bea commented on your post");
        push.putString("type", "postComment");
        push.putString("post_id", "42");
        service.c(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The saved intent of the notification's pending intent is what a tap would send to the
        // splash.
        Intent tap = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // The controller is kept so that a second intent can be delivered to this same running
        // splash.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, tap).setup();
        Intent next = waitForStart(controller.get());
        assertEquals(PostDetailActivity.class.getName(), next.getComponent().getClassName());
        // The push's post_id of 42 arrives at the post screen as the POST_ID_EXTRAS extra.
        assertEquals("42", next.getStringExtra("POST_ID_EXTRAS"));

        // A second tap reaching the running splash opens its own post
        controller.newIntent(new Intent(tap).putExtra("post_id", "43"));
        // waitForStart already consumed the first start, so the start read here comes from the new
        // intent and must carry 43.
        assertEquals("43", waitForStart(controller.get()).getStringExtra("POST_ID_EXTRAS"));
    }

    @Test
    public void expiredSessionOnTheDashboardLeadsBackToLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        // Only the token is replaced. The stored user and the logged-in flag remain, so the
        // dashboard opens signed in and its requests carry the token "expired".
        SessionHelper.getPreferences(context).edit().putString("SESSION_KEY", "expired").apply();
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        // All shown dialogs are searched, not just the latest, because another dialog could be on
        // top.
        assertTrue("the home tab's session error asks to log in again", waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> hasText(d.getWindow().getDecorView(), "Your session has expired. Please login again."))));
        // The session error must not come together with the camera permission prompt.
        assertTrue("not for the camera", ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> hasText(d.getWindow().getDecorView(), "Permission Required")));
        // Starts made while the dashboard was loading are cleared, so the next start read is the
        // one caused by the Login button.
        shadowOf(dashboard).clearNextStartedActivities();
        ((android.app.AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> hasText(d.getWindow().getDecorView(), "Login"))
                .findFirst().get()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStart(dashboard).getComponent().getClassName());
    }

    @Test
    public void sharedGroupLinkOpensTheGroupAndBackLandsOnTheDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SignedInUser.signIn(context, "Ada", "ada@example.com");
        // Id 31 is seeded so the group screen, opened with that id, can load it, and so the shared
        // link can carry it.
        BackendServer.add("groups", BackendServer.json("{\"id\":31,\"group_name\":\"Bag Lovers\"}"));
        Activity group = Robolectric.buildActivity(ActivityGroupProfile.class,
                new Intent(context, ActivityGroupProfile.class).putExtra("GROUP_ID_EXTRAS", "31")).setup().get();
        group.findViewById(R.id.optionView).performClick(); // the group's Share
        // The "Copy Link" label may sit inside a clickable row, so the loop climbs through the
        // parents to the first clickable view and clicks that.
        View copy = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy Link");
        while (!copy.isClickable()) {
            copy = (View) copy.getParent();
        }
        copy.performClick();
        String shared = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();

        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(shared)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving the copied link through the package manager shows that the app's declared link
        // handling sends it to the splash, and not only that the splash copes with it when
        // launched directly.
        assertEquals(SplashActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent next = waitForStart(splash);
        assertEquals(ActivityGroupProfile.class.getName(), next.getComponent().getClassName());
        // The group id travels from the shared link to the group screen as the GROUP_ID_EXTRAS
        // extra, here 31.
        assertEquals("31", next.getStringExtra("GROUP_ID_EXTRAS"));

        // opened as the task's root (the splash finished), Back goes to the dashboard rather than closing the app
        Activity opened = Robolectric.buildActivity(ActivityGroupProfile.class, next).setup().get();
        // Marking the group screen as the task root gives the state left once the splash has
        // finished; Back must then start the dashboard.
        shadowOf(opened).setIsTaskRoot(true);
        opened.onBackPressed();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search for the first text view whose text equals this exactly. Unlike
     * Screens.findShown, it ignores whether the view is laid out. It returns null when nothing
     * matches.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent waitForStart(Activity activity) {
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda store what it polls. Each poll removes the next
        // started intent, so an intent returned here is not seen by a later call.
        assertTrue("an activity was started", waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null));
        // A start without an explicit component fails here, before the caller reads its class
        // name.
        assertNotNull(started[0].getComponent());
        return started[0];
    }
}
