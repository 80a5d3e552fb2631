/*
 * Decides where the app goes at launch and routes there. A plain launch only plays a Lottie splash
 * animation with a SplashAnimatorListener attached. A launch from an FCM notification (extra
 * IS_FROM_FCM) or from a data URI containing "ad/app" goes straight to handleIntent, which opens a
 * screen chosen by notification type or deep-link source. Two fields drive the routing:
 * isLoggedIn, read from preferences in onCreate, and isAppUsable, recomputed in
 * updateAppSettingsConfig, which most navigation paths check before opening anything. Logged-out
 * users end at fetchFcmToken, and the profile listener callbacks mostly forward to the interface
 * defaults while registered between onStart and onDestroy.
 */
package com.galnebex.authentic_detective.activity.splash;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import app.review.IntentExtras;


import callbacks.MainThreadTask;
import app.sync.TaskRunnable;

import actions.SessionRetryAction;

import com.google.firebase.FirebaseApp;
import kotlin.io.TextStreamsKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.text.Charsets;
import text.StringUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import callbacks.ResultCallback;

import app.ui.launchers.BaseImagePickerActivity;

import app.download.CountryListToken;
import app.download.DialogUtils;
import app.download.FilterState;

import app.notification.SplashAnimatorListener;

import app.rpc.ModalDispatcher;

import app.typetoken.BusinessListToken;

import com.airbnb.lottie.LottieAnimationView;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnebex.authentic_detective.App;
import com.galnebex.authentic_detective.activity.chat.ChatActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.ActivityGroupProfile;
import com.galnebex.authentic_detective.activity.forum.groupProfile.rules.GroupRulesActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.dataRack.DataManager;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.appSettingsConfig.ForceUpdateConfig;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.conversations.ChatUser;
import com.galnebex.authentic_detective.model.enums.DeepLinkSource;
import com.galnebex.authentic_detective.model.enums.NotificationTypes;

import kotlin.Pair;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.io.CloseableKt;

import com.google.gson.Gson;

import chat.ChatRoomHelper;

import databinding.DialogBottomSheetBinding;

import session.SessionHelper;

public final class SplashActivity extends BaseImagePickerActivity implements ProfileWhistlerListeners {
    public static final int DEFAULT_MODE;
    /**
     * Set once in onCreate; its content view is the Lottie animation that a plain launch plays.
     */
    public DialogBottomSheetBinding binding;
    /**
     * Read from the IS_USER_LOGGED_IN preference in onCreate, so handleIntent must not run before
     * onCreate has set it.
     */
    public boolean isLoggedIn;
    /**
     * Starts true and is turned false only by updateAppSettingsConfig, during maintenance mode or
     * when a forced update is required; while false, guarded paths open nothing.
     */
    public boolean isAppUsable = true;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Fallback target for logged-in users on most paths; it does nothing while the app is not
     * usable.
     */
    public final void openDashboard() {
        if (isAppUsable) {
            ActivityNavigator.openActivity(this, DashBoardActivity.class, true);
        }
    }

    /**
     * Path for logged-out users, for unknown sources and for failed deep links. The completion
     * source is handed to the TaskRunnable that runs on the messaging instance's executor f, and
     * both outcomes of its task are handled with this activity passed to the listeners.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging messaging;
        // Gets the instance for the default FirebaseApp while holding the FirebaseMessaging class
        // lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TaskCompletionSource taskSource = new TaskCompletionSource();
        TaskRunnable fetchTask = new TaskRunnable(messaging, 12, taskSource);
        messaging.f.execute(fetchTask);
        Task task = taskSource.getTask();
        // The success listener is added without an executor, while the failure listener below is
        // bound explicitly to the main thread.
        task.addOnSuccessListener(new MainThreadTask(4, this));
        ResultCallback callback = new ResultCallback(22, this);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, callback);
    }

    /**
     * Used for REVIEW_REPLY and NEW_CERTIFICATE notifications; it clears the business flag first
     * so the dashboard opens as the personal profile.
     */
    public final void openProfileDashboard() {
        if (!isAppUsable) {
            return;
        }
        // Mode 0 is Context.MODE_PRIVATE; the same "authentic_detective" file also holds the login
        // flag and the cached business list.
        SharedPreferences preferences = getSharedPreferences("authentic_detective", 0);
        // apply() updates the in-memory preferences at once and writes to disk later, so the
        // dashboard sees the new value straight away.
        preferences.edit().putBoolean("IS_BUSINESS", false).apply();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOULD_OPEN_PROFILE", true);
        ActivityNavigator.openActivityWithExtras(this, DashBoardActivity.class, true, bundle);
    }

    /**
     * Shared by the post-related notification types and the post deep link; an empty id is passed
     * through unchanged.
     */
    public final void openPostDetail(String postId) {
        if (!isAppUsable) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("POST_ID_EXTRAS", postId);
        ActivityNavigator.openActivityWithExtras(this, PostDetailActivity.class, true, bundle);
    }

    /**
     * Chooses the target in this order: a notification launch, then a deep link, then a plain
     * login check. Each branch ends in exactly one navigation, an alert, a browser launch,
     * fetchFcmToken, or, when isAppUsable is false on a guarded path, nothing at all.
     */
    public final void handleIntent() {
        boolean isFromFcm = getIntent().getBooleanExtra("IS_FROM_FCM", false);
        // The whole data URI string is searched, so "ad/app" anywhere in it counts, not only in
        // the path.
        int isDeepLink = getIntent().getData() != null
                && StringUtils.containsText(String.valueOf(getIntent().getData()), "ad/app", false) ? 1 : 0;
        // A notification launch is handled only for logged-in users; otherwise the type is ignored
        // and the token fetch runs.
        if (isFromFcm) {
            if (isLoggedIn) {
                Intent intent = getIntent();
                int sdkVersion = Build.VERSION.SDK_INT;
                Serializable typeExtra;
                // On API 33 and later the extra is read through IntentExtras; older versions use
                // the untyped getter, and a value that is not a NotificationTypes becomes null,
                // which leads to the dashboard further down.
                if (sdkVersion >= 33) {
                    typeExtra = IntentExtras.getNotificationType(intent);
                } else {
                    Serializable serializableExtra = intent.getSerializableExtra("type");
                    typeExtra = (NotificationTypes) (!(serializableExtra instanceof NotificationTypes) ? null
                            : serializableExtra);
                }
                NotificationTypes notificationType = (NotificationTypes) typeExtra;
                if (notificationType != null) {
                    Intent browserIntent;
                    switch (notificationType) {
                        case REVIEW_ADDED: {
                            if (!isAppUsable) {
                                return;
                            }
                            // A missing id becomes "", which matches no cached business, so the
                            // session business is left unchanged.
                            String businessId = getIntent().getStringExtra("business_id");
                            if (businessId == null) {
                                businessId = "";
                            }
                            Gson serializer = new Gson();
                            SharedPreferences preferences = getSharedPreferences("authentic_detective", 0);
                            // ALL_BUSINESSES is a JSON list cached in preferences; when the key is
                            // absent Gson gets null, returns null, and the loop below runs over an
                            // empty list.
                            ArrayList businesses = (ArrayList) serializer.fromJson(
                                    preferences.getString("ALL_BUSINESSES", null), new BusinessListToken().b);
                            Business business = null;
                            // The first business whose ID equals the notification's business_id
                            // wins, and later duplicates are ignored.
                            for (Object item : businesses == null ? new ArrayList<>() : businesses) {
                                if (NullChecks.sameValue(((Business) item).getBusinessID(), businessId)) {
                                    business = (Business) item;
                                    break;
                                }
                            }
                            // Marks the session as logged in even when no matching business is
                            // found.
                            SessionHelper.setLoggedIn(this, true);
                            if (business != null) {
                                SessionHelper.setBusiness(this, business);
                                // indexOf relies on Business equality against the list from
                                // SessionHelper.getBusinesses, and it yields -1 when that list has
                                // no equal entry.
                                SessionHelper.setBusinessIndex(this, SessionHelper.getBusinesses(this).indexOf(business));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("SHOULD_OPEN_PROFILE", true);
                            ActivityNavigator.openActivityWithExtras(this, DashBoardActivity.class, true, bundle);
                            return;
                        }
                        case REVIEW_REPLY:
                        case NEW_CERTIFICATE:
                            openProfileDashboard();
                            return;
                        // Logs the post id first, then routes exactly like COMMENT_REPLY,
                        // PREMIUM_AUTHENTICATION and USER_TAGGED: straight to the post detail.
                        case COMMENT_ADDED: {
                            Log.d("NOTIFICATION_COMMENT_ADDED",
                                    "getContentIntent: " + getIntent().getStringExtra("post_id"));
                            String postId = getIntent().getStringExtra("post_id");
                            if (postId == null) {
                                postId = "";
                            }
                            openPostDetail(postId);
                            return;
                        }
                        case COMMENT_REPLY: {
                            String postId = getIntent().getStringExtra("post_id");
                            if (postId == null) {
                                postId = "";
                            }
                            openPostDetail(postId);
                            return;
                        }
                        case PREMIUM_AUTHENTICATION: {
                            String postId = getIntent().getStringExtra("post_id");
                            if (postId == null) {
                                postId = "";
                            }
                            openPostDetail(postId);
                            return;
                        }
                        case REQUEST_MORE_IMAGES: {
                            String photosLink = getIntent().getStringExtra("additional_photos_link");
                            if (photosLink == null) {
                                photosLink = "";
                            }
                            Uri uri = Uri.parse(!StringUtils.startsWithText(photosLink, "http://", false)
                                    && !StringUtils.startsWithText(photosLink, "https://", false)
                                    ? "http://".concat(photosLink) : photosLink);
                            // Unlike the other cases this one breaks out of the switch, so the
                            // shared browser launch after the switch handles it.
                            browserIntent = new Intent("android.intent.action.VIEW", uri);
                            break;
                        }
                        case NEW_QUERY: {
                            // The target here is a fixed string, and it goes through the same
                            // scheme check as the photos link.
                            Uri uri = Uri.parse(!StringUtils.startsWithText("https://admin.review-portal.example/admin/admin-home",
                                    "http://", false)
                                    && !StringUtils.startsWithText("https://admin.review-portal.example/admin/admin-home",
                                    "https://", false)
                                    ? "http://".concat("https://admin.review-portal.example/admin/admin-home")
                                    : "https://admin.review-portal.example/admin/admin-home");
                            browserIntent = new Intent("android.intent.action.VIEW", uri);
                            break;
                        }
                        case USER_TAGGED: {
                            String postId = getIntent().getStringExtra("post_id");
                            if (postId == null) {
                                postId = "";
                            }
                            openPostDetail(postId);
                            return;
                        }
                        // Opens the group profile with both the group and post ids, and a missing
                        // extra becomes "".
                        case GROUP_POST_APPROVAL: {
                            if (!isAppUsable) {
                                return;
                            }
                            String postIdExtra = getIntent().getStringExtra("post_id");
                            String postId = postIdExtra == null ? "" : postIdExtra;
                            String groupIdExtra = getIntent().getStringExtra("group_id");
                            String groupId = groupIdExtra == null ? "" : groupIdExtra;
                            Pair[] pairs = {new Pair("GROUP_ID_EXTRAS", groupId),
                                    new Pair("POST_ID_EXTRAS", postId)};
                            ActivityNavigator.openActivityWithExtras(this, ActivityGroupProfile.class, true,
                                    NullChecks.toBundle(pairs));
                            return;
                        }
                        // Carries only the group id; this path does not check isAppUsable before
                        // opening.
                        case GROUP_POST_REJECTED: {
                            Pair[] pairs = new Pair[1];
                            String groupIdExtra = getIntent().getStringExtra("group_id");
                            String groupId = groupIdExtra == null ? "" : groupIdExtra;
                            pairs[0] = new Pair("GROUP_ID_EXTRAS", groupId);
                            ActivityNavigator.openActivityWithExtras(this, GroupRulesActivity.class, true,
                                    NullChecks.toBundle(pairs));
                            return;
                        }
                        // Needs a non-empty room id and a receiver email; without either it falls
                        // back to the dashboard.
                        case NEW_INCOMING_MESSAGE: {
                            if (!isAppUsable) {
                                return;
                            }
                            String roomId = getIntent().getStringExtra("chat_room_id");
                            if (roomId == null) {
                                roomId = "";
                            }
                            Intent chatIntent = getIntent();
                            Serializable receiverExtra;
                            if (sdkVersion >= 33) {
                                receiverExtra = IntentExtras.getChatReceiver(chatIntent);
                            } else {
                                Serializable serializableExtra = chatIntent.getSerializableExtra("CHAT_RECEIVER_EXTRAS");
                                receiverExtra = (ChatUser) (serializableExtra instanceof ChatUser
                                        ? serializableExtra : null);
                            }
                            ChatUser chatReceiver = (ChatUser) receiverExtra;
                            if (chatReceiver == null) {
                                // A missing or wrongly typed receiver is replaced by a blank
                                // ChatUser, so the email check below runs on an object instead of
                                // null.
                                chatReceiver = new ChatUser();
                            }
                            if (ActivityNavigator.isEmptyString(roomId)
                                    || ActivityNavigator.isEmptyString(chatReceiver.getEmail())) {
                                openDashboard();
                                return;
                            }
                            // The conversation is started and the room is joined before
                            // ChatActivity opens, so the room id here is the one the chat screen
                            // receives.
                            DataManager.INSTANCE.startConversation(roomId);
                            ModalDispatcher.getSharedConfig();
                            // For business accounts the user email is passed through b0_2.g
                            // together with "business" before joining; personal accounts join with
                            // the plain email.
                            ChatRoomHelper.joinRoom(roomId,
                                    SessionHelper.isBusinessAccount(this)
                                            ? b0_2.g(SessionHelper.getUser(this).getUserEmail(), "business")
                                            : SessionHelper.getUser(this).getUserEmail());
                            Bundle bundle = new Bundle();
                            bundle.putString("ROOM_ID", roomId);
                            bundle.putSerializable("CHAT_RECEIVER_EXTRAS", chatReceiver);
                            // When the receiver's email is the user's own email followed by
                            // "business", UserProfileWhistler.switchProfile runs before the chat
                            // screen opens.
                            if (NullChecks.sameValue(chatReceiver.getEmail(),
                                    SessionHelper.getUser(this).getUserEmail() + "business")) {
                                UserProfileWhistler.INSTANCE.switchProfile();
                            }
                            ActivityNavigator.openActivityWithExtras(this, ChatActivity.class, true, bundle);
                            return;
                        }
                        // Any other notification type opens the dashboard.
                        default:
                            openDashboard();
                            return;
                    }
                    // Tags the VIEW intent with this package as the browser application id; if no
                    // app can handle it, the exception is ignored and no screen is opened.
                    browserIntent.putExtra("com.android.browser.application_id", getPackageName());
                    try {
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    openDashboard();
                }
            } else {
                fetchFcmToken();
            }
        } else if (isDeepLink != 0) {
            // Any exception in parsing or routing, such as substring getting an index out of
            // range, falls to the catch, which routes by login state.
            try {
                // The link carries its kind in "source=" followed by "&"
                String link = String.valueOf(getIntent().getData());
                // The source value starts right after "source=", which is 7 characters long, and
                // ends at the next "&". For a link ending "?source=S&id=42", source is "S".
                int sourceStart = StringUtils.indexOfText(link, "source=", 0, false, 6) + 7;
                int sourceEnd = StringUtils.indexOfText(link, "&", sourceStart, false, 4);
                // While the app is not usable the link is parsed for bounds but nothing is opened
                // or fetched.
                if (isAppUsable) {
                    String source = link.substring(sourceStart, sourceEnd);
                    if (NullChecks.sameValue(source, DeepLinkSource.USER_PROFILE.getParam())) {
                        // The id is everything after the first "id=" up to the end, so for
                        // "...&id=42" it is "42".
                        String userId = link.substring(StringUtils.indexOfText(link, "id=", 0, false, 6) + 3);
                        // A logged-out user skips this and reaches fetchFcmToken after the chain.
                        if (isLoggedIn) {
                            if (!isAppUsable) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID_EXTRAS", userId);
                            ActivityNavigator.openActivityWithExtras(this, GuestProfileActivity.class, true, bundle);
                            return;
                        }
                    } else if (NullChecks.sameValue(source, DeepLinkSource.GROUP_PROFILE.getParam())) {
                        String groupId = link.substring(StringUtils.indexOfText(link, "id=", 0, false, 6) + 3);
                        if (isLoggedIn) {
                            if (!isAppUsable) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("GROUP_ID_EXTRAS", groupId);
                            ActivityNavigator.openActivityWithExtras(this, ActivityGroupProfile.class, true, bundle);
                            return;
                        }
                    } else if (NullChecks.sameValue(source, DeepLinkSource.BUSINESS_PROFILE.getParam())) {
                        // For "source=S&id=B7&user_id=U3" the business id is "B7", cut at the next
                        // "&", and the user id is "U3", taken after "user_id=" to the end.
                        int idStart = StringUtils.indexOfText(link, "id=", 0, false, 6) + 3;
                        String businessId = link.substring(idStart, StringUtils.indexOfText(link, "&", idStart, false, 4));
                        String userId = link.substring(StringUtils.indexOfText(link, "user_id=", 0, false, 6) + 8);
                        if (isLoggedIn) {
                            if (!isAppUsable) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("USER_ID_EXTRAS", userId);
                            bundle.putString("BUSINESS_ID_EXTRAS", businessId);
                            bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                            ActivityNavigator.openActivityWithExtras(this, GuestProfileActivity.class, true, bundle);
                            return;
                        }
                    } else {
                        // A logged-out POST link does not return here, so it falls through to the
                        // activation check and then to the token fetch.
                        if (NullChecks.sameValue(source, DeepLinkSource.POST.getParam())) {
                            String postId = link.substring(StringUtils.indexOfText(link, "id=", 0, false, 6) + 3);
                            if (isLoggedIn) {
                                openPostDetail(postId);
                                return;
                            }
                        }
                        // Account activation shows the alert whether or not the user is logged in,
                        // and further routing is left to the SessionRetryAction.
                        if (NullChecks.sameValue(source, DeepLinkSource.ACCOUNT_ACTIVATION.getParam())) {
                            DialogUtils.showAlert(this, "Account Activated",
                                    "Your account has been activated. You can now login to your account", "Continue",
                                    new SessionRetryAction(10, this), false, null);
                            return;
                        }
                        // Unknown sources and logged-out users end up at the token fetch.
                        if (isLoggedIn) {
                            openDashboard();
                            return;
                        }
                    }
                    // Reached by logged-out users on profile, group and business links, and by any
                    // source after the checks above.
                    fetchFcmToken();
                }
            } catch (Exception e) {
                // Same fallback as a plain launch: the dashboard when logged in, the token fetch
                // otherwise.
                if (isLoggedIn) {
                    openDashboard();
                } else {
                    fetchFcmToken();
                }
            }
        } else if (isLoggedIn) {
            // Plain launch: logged-in users go to the dashboard, others go to the token fetch.
            openDashboard();
        } else {
            fetchFcmToken();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Every Throwable raised here, including the checked IOException from opening the asset,
        // is rethrown unchecked by sneakyThrow and ends onCreate.
        try {
            super.onCreate(bundle);
            LayoutInflater layoutInflater = getLayoutInflater();
            View rootView = layoutInflater.inflate(2131558499, null, false);
            // The layout must contain the Lottie view; when it is missing, the error names its
            // resource instead of failing later on a null binding.
            LottieAnimationView animationView = (LottieAnimationView) NullChecks.findChildViewById(2131361891, rootView);
            if (animationView == null) {
                String resourceName = rootView.getResources().getResourceName(2131361891);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The binding is stored before any routing, because a plain launch reads
            // binding.content below.
            setContentView((binding = new DialogBottomSheetBinding((LinearLayout) rootView, animationView, 23)).getRoot());
            SharedPreferences preferences = getSharedPreferences("authentic_detective", 0);
            // Loaded before routing so that handleIntent, whether called here or from onNewIntent,
            // sees the stored login state.
            isLoggedIn = preferences.getBoolean("IS_USER_LOGGED_IN", false);
            ArrayList currentCountries = FilterState.countries;
            Gson serializer = new Gson();
            // Reads the bundled country list as UTF-8 text through an 8192-character buffered
            // reader.
            InputStream stream = getAssets().open("country.json");
            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            BufferedReader reader;
            if ((Object) streamReader instanceof BufferedReader) {
                reader = (BufferedReader) (Object) streamReader;
            } else {
                reader = new BufferedReader(streamReader, 8192);
            }
            String countriesJson;
            try {
                // closeFinally closes the reader in both cases; on failure it keeps the read error
                // as the one thrown and adds any close error to it as suppressed.
                countriesJson = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            CloseableKt.closeFinally(reader, null);
            // A null result, such as Gson's result for empty text, is stored as an empty list, so
            // FilterState.countries is never set to null here.
            ArrayList countries = (ArrayList) serializer.fromJson(countriesJson, new CountryListToken().b);
            FilterState.countries = countries == null ? new ArrayList<>() : countries;
            boolean isFromFcm = getIntent().getBooleanExtra("IS_FROM_FCM", false);
            int isDeepLink = getIntent().getData() != null
                    && StringUtils.containsText(String.valueOf(getIntent().getData()), "ad/app", false) ? 1 : 0;
            // Reads as (plain launch) OR (App.enabled false). In either case the splash animation
            // gets its listener and handleIntent is not called here; only an FCM or deep-link
            // launch with App.enabled true routes at once.
            if (!isFromFcm && isDeepLink == 0 || !App.enabled) {
                LottieAnimationView splashAnimation = (LottieAnimationView) binding.content;
                SplashAnimatorListener listener = new SplashAnimatorListener(this);
                // The listener is attached through the view's fields e.b; once it is attached,
                // onCreate returns without navigating.
                splashAnimation.e.b.a(listener);
                return;
            }
            handleIntent();
        } catch (Throwable throwable) {
            // Wrapping the call in throw lets the compiler accept this line as the end of the
            // method, even though sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void switchProfile() {
        // Restarts DataManager for this user, refreshes profile data through the interface
        // default, and reloads notifications, in that order.
        DataManager dataManager = DataManager.INSTANCE;
        dataManager.stop();
        dataManager.startUser(this);
        ProfileWhistlerListeners.DefaultImpls.refreshData(this);
        NotificationWhistler.INSTANCE.loadNewNotifications();
    }

    @Override
    public final void getProfileNextPage() {
        // Forwards to the interface's default implementation, as do the other one-line overrides
        // in this class.
        ProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void onCertificateCount(int certificates) {
        ProfileWhistlerListeners.DefaultImpls.onCertificateCount(this, certificates);
    }

    @Override
    public final void onDestroy() {
        // Removes the registration made in onStart before the activity is torn down.
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent is what makes the getIntent calls inside handleIntent read
        // the new extras and data rather than the launch intent.
        setIntent(intent);
        handleIntent();
    }

    @Override
    public final void onRenderState(int state) {
        ProfileWhistlerListeners.DefaultImpls.onRenderState(this, state);
    }

    @Override
    public final void onRepCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers for profile callbacks each time the activity becomes visible.
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void openGroupProfile(int groupId) {
        ProfileWhistlerListeners.DefaultImpls.openGroupProfile(this, groupId);
    }

    @Override
    public final void refreshData() {
        ProfileWhistlerListeners.DefaultImpls.refreshData(this);
    }

    @Override
    public final void requestToUpdateProfile() {
        ProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }

    @Override
    public final void updateAppSettingsConfig() {
        try {
            PackageInfo packageInfo = ImageLoader.getPackageInfo(this);
            // From API 28 the long version code is cast to int, which keeps its low 32 bits; older
            // versions read the int field.
            int versionCode = Build.VERSION.SDK_INT >= 28 ? (int) packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
            DataRack dataRack = DataRack.INSTANCE;
            ForceUpdateConfig config = dataRack.getAppSettingConfig();
            boolean notInMaintenance = !dataRack.getMaintenanceMode().getShowMaintenanceMode();
            // The version blocks use only when a forced update is on and the installed code is
            // lower: with forceUpdate true, a required code of 40 and an installed 37, the result
            // is 0. With forceUpdate false, any version passes.
            int isVersionAllowed = config.getForceUpdate() && versionCode < config.getVersionCode() ? 0 : 1;
            // If any step above throws, isAppUsable keeps its previous value.
            isAppUsable = notInMaintenance && isVersionAllowed != 0;
        } catch (Exception e) {
        }
        // The superclass handler runs whether or not the check above succeeded.
        super.updateAppSettingsConfig();
    }

    @Override
    public final void updateCertificates(ArrayList certificates) {
        ProfileWhistlerListeners.DefaultImpls.updateCertificates(this, certificates);
    }

    @Override
    public final void updateReviews(ArrayList reviews, int reviewsSize, int page) {
        ProfileWhistlerListeners.DefaultImpls.updateReviews(this, reviews, reviewsSize, page);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is
        // and the method never returns normally.
        throw (T) thrown;
    }
}
