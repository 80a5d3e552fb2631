/*
 * Drives the app under Robolectric as a scripted session: play sets up the device (NFC reader on,
 * one outside app that takes shares, web links, files and mail), starts the launch activity, then
 * for each action calls perform, settle and print. The task lives in two deques, stack and
 * intents, that are pushed and popped together, so the same position names an activity and the
 * intent it was built with; forResult marks which of those intents expect a result. settle pumps
 * the main looper and calls follow, which turns the starts, finishes and results the activities
 * recorded into lifecycle moves on that stack. find, windows and topDialog locate views for the
 * actions, always in the top activity and its dialogs.
 */
package launcher;

import host.ShadowTaskActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One run of the program: Robolectric has created App from the manifest; this starts the
 * manifest's launcher activity (the backend stand-in serving it), follows the activities the app starts, performs the actions
 * (tap:, type:, rate:, ime:, back, wait:, png:, and what the system does: pick:, allow, push:, notification, link:,
 * nfc:, relaunch; see README) and prints the screen after each. The device has an NFC reader, turned on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen
public class LauncherSession {
    /**
     * Activity controllers, top of the task first; every push or pop here is matched on intents so
     * both stay in the same order.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * The intent each activity in stack was built with, in the same order; follow looks these
     * exact intents up in forResult to decide whether a finished activity's caller gets a result.
     */
    private final Deque<Intent> intents = new ArrayDeque<>();
    /** The intents started for a result (startActivityForResult): only their callers get one. */
    private final List<Intent> forResult = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Text of the toast printed last, compared by identity so the same toast is not printed again
     * after later actions.
     */
    private CharSequence lastToast;
    /**
     * The intent the session started with; relaunch copies it so this one stays unchanged for
     * later relaunches.
     */
    private Intent launch;
    /** The latest intent that left the app. */
    private Intent outside;

    @Test
    public void run() throws Exception {
        // Actions come one per line; with the property unset the split yields one empty string,
        // which play skips as blank, so only the start is printed.
        play(System.getProperty("launcher.actions", "").split("\n"));
    }

    /** Starts the app and performs the actions, printing the screen after the start and after each. */
    void play(String... actions) throws Exception {
        backend.BackendServer.start();
        // A reader needs the hardware flag, the package manager feature and an enabled adapter
        // together, so that nfc: actions find a reader that is on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // The phone's other apps: one takes what is shared, viewed (links, files) or mailed, so those intents leave the app
        ComponentName others = new ComponentName("com.example.apps", "com.example.apps.Target");
        // With these filters registered, share, view and mail intents resolve to that activity,
        // and follow records any started intent whose component is missing or in another package
        // as outside.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(others);
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND);
        share.addAction(Intent.ACTION_SEND_MULTIPLE);
        share.addDataType("*/*");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        List.of("http", "https", "market").forEach(links::addDataScheme);
        IntentFilter files = new IntentFilter(Intent.ACTION_VIEW);
        files.addDataType("*/*");
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        for (IntentFilter filter : List.of(share, links, files, mail)) {
            // Filter matching needs every category of an intent to be in the filter, so giving
            // each filter both lets intents that carry either one, or both, match.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_BROWSABLE);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(others, filter);
        }
        // When set, launcher.activity names one activity class of the app to start instead of the
        // manifest's launcher entry.
        String only = System.getProperty("launcher.activity");
        launch = only != null ? new Intent().setClassName(app, only)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        // Work posted during setup, delayed work included, runs and any navigation it causes is
        // followed before the first screen is printed.
        settle(300);
        print("start");
        shown("start", windows());
        for (String action : actions) {
            if (action.isBlank()) {
                continue;
            }
            // Each action is trimmed, so the property may carry indentation or trailing spaces
            // around an action.
            perform(action.trim());
            settle(300);
            print(action.trim());
            shown(action.trim(), windows());
        }
    }

    /** Called with the showing windows, topmost first, after the start and after each action. */
    void shown(String action, List<View> windows) {
    }

    private Activity top() {
        // Throws NullPointerException once the stack is empty, so code that can run after the app
        // closed checks stack first.
        return stack.peek().get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            // The current top is paused and stopped before the new one is built, as when one
            // activity covers another; returnTo later restarts it from that stopped state.
            stack.peek().pause().stop();
        }
        // Clearing the task destroys every activity, the just-stopped top included, and pops their
        // intents in step.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().destroy();
                intents.pop();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        intents.push(intent);
        // Root flags are set before setup so the new activity's onCreate already sees whether it
        // is the task root.
        taskRoots();
        controller.setup();
    }

    /** As in a task: only the bottom activity is its root (Robolectric answers true for every one). */
    private void taskRoots() {
        // peekLast is the bottom of the deque, because push adds at the front.
        stack.forEach(controller -> shadowOf(controller.get()).setIsTaskRoot(controller == stack.peekLast()));
    }

    /** Runs the main looper and lets background work (network calls) post back, then follows navigation. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // Runs at least one round even for 0 ms; each round advances the looper 20 ms and sleeps
        // 20 ms of real time so background threads can post their results, so settle(300) makes
        // about 15 rounds.
        do {
            // the app's clock moves with the real one, so delayed work (postDelayed) runs too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            follow();
        } while (System.currentTimeMillis() < end);
    }

    private void follow() throws Exception {
        // finishAffinity: the activities below the caller in the task finish with it
        if (ShadowTaskActivity.affinityFinished) {
            ShadowTaskActivity.affinityFinished = false;
            // Every activity is marked finishing; the two passes below then destroy those under
            // the top and pop the finished tops.
            stack.forEach(controller -> controller.get().finish());
        }
        // Requests made with startActivityForResult are drained first; a negative request code
        // means no result was asked for, so only codes of 0 and up are remembered for returnTo.
        for (ShadowActivity.IntentForResult started; !stack.isEmpty()
                && (started = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            if (started.requestCode >= 0) {
                forResult.add(started.intent);
            }
        }
        // Started intents are taken in order: an explicit one for this package becomes the new top
        // through start, and any other, implicit ones included, is only recorded, the last one
        // being what pick answers.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                outside = next;
                System.out.println("(leaves the app: " + next + ")");
            }
        }
        // A finished activity below the top is destroyed where it is; its caller gets no result
        List<ActivityController<? extends Activity>> controllers = new ArrayList<>(stack);
        List<Intent> requests = new ArrayList<>(intents);
        for (int i = 1; i < controllers.size(); i++) {
            if (controllers.get(i).get().isFinishing()) {
                stack.remove(controllers.get(i));
                intents.removeFirstOccurrence(requests.get(i));
                forResult.remove(requests.get(i));
                controllers.get(i).destroy();
                taskRoots();
            }
        }
        // Pops finished tops one at a time, each giving its result code and data before it is
        // destroyed; if the caller it returns to has finished too, as after finishAffinity, the
        // loop pops that one next.
        while (stack.size() > 0 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = intents.pop();
            int code = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause().stop().destroy();
            taskRoots();
            // Nothing is left to resume; print checks for an empty stack, so later actions print
            // nothing.
            if (stack.isEmpty()) {
                System.out.println("(the app closed)");
                return;
            }
            // A result is passed on only when the popped activity's intent was started for one;
            // forResult.remove also clears that entry, and otherwise request is null and the
            // caller just restarts and resumes.
            returnTo(forResult.remove(request) ? request : null, code, data);
        }
    }

    /** As Android does: the caller restarts, gets the result of what it started for one, then resumes. */
    private void returnTo(Intent request, int code, Intent data) {
        // The caller is always stopped here: start stopped it when the finished activity covered
        // it, and pick stops it itself, so restart brings it back to started before the result
        // arrives.
        stack.peek().restart();
        if (request != null) {
            shadowOf(top()).receiveResult(request, code, data);
        }
        stack.peek().resume();
    }

    private void perform(String action) throws Exception {
        // Splits at the first colon: "tap:a:b" gives verb tap and argument "a:b"; an action
        // without a colon is its own verb with an empty argument.
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "tap": {
                // Climbs from the found view to the nearest clickable ancestor, stopping below an
                // AdapterView; a row of a list is clicked through the list so its item click
                // listener gets the row's position and id. A disabled view gets no click and the
                // output says so.
                View view = find(arg);
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else if (!view.isEnabled()) {
                    System.out.println("(switched off: the tap does nothing)");
                } else {
                    view.performClick();
                }
                break;
            }
            case "hold": {
                // Climbs to the nearest long-clickable ancestor; unlike tap this passes through
                // lists, and with none it long-clicks the window's root.
                View view = find(arg);
                while (!view.isLongClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performLongClick();
                break;
            }
            case "type": {
                // The argument is id=text split at the first '=', so the text may contain '='
                // itself: "type:name=a=b" sets name to "a=b".
                int eq = arg.indexOf('=');
                TextView field = (TextView) find(arg.substring(0, eq));
                if (field instanceof EditText) {
                    // as typing: the cursor stands after the text, also for the field's watchers
                    field.setText("");
                    field.append(arg.substring(eq + 1));
                } else {
                    field.setText(arg.substring(eq + 1));
                }
                break;
            }
            case "rate": {
                // Same id=value form, the value parsed as a float: "rate:stars=3.5" sets 3.5
                // stars.
                int eq = arg.indexOf('=');
                ((RatingBar) find(arg.substring(0, eq))).setRating(Float.parseFloat(arg.substring(eq + 1)));
                break;
            }
            case "ime": {
                TextView field = (TextView) find(arg);
                // The field's declared action is sent; one that declares none gets
                // IME_ACTION_DONE, so its editor action listener is still called with a real
                // action.
                int ime = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(ime == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : ime);
                break;
            }
            case "pick":
                pick(arg.split(","));
                break;
            case "allow": {
                // Grants every permission of the latest request and reports them all granted,
                // since the new int array holds zeros, which is PERMISSION_GRANTED; with no
                // request made this throws.
                ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                break;
            }
            case "push": {
                // Comma-separated key=value pairs become string extras, so a value may hold '='
                // but not ','; the service the app's manifest declares for this action is
                // resolved, then created, given the intent once and destroyed, as for a single
                // incoming message.
                Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                for (String pair : arg.split(",")) {
                    message.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                @SuppressWarnings("unchecked")
                Class<? extends Service> service = (Class<? extends Service>) Class.forName(
                        app.getPackageManager().resolveService(message, 0).serviceInfo.name);
                Robolectric.buildService(service, message).create().startCommand(0, 1).destroy();
                break;
            }
            case "notification": {
                NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                // The notification posted last, by largest post time, is the one opened; with none
                // active this throws.
                StatusBarNotification latest = Arrays.stream(manager.getActiveNotifications())
                        .max(Comparator.comparingLong(StatusBarNotification::getPostTime))
                        .orElseThrow(() -> new IllegalStateException("no notification"));
                // An auto-cancel notification is removed first, as a tap on a device would;
                // sending its content intent records the start that the next settle follows.
                if ((latest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(latest.getTag(), latest.getId());
                }
                latest.getNotification().contentIntent.send();
                break;
            }
            case "link": {
                // a verified app link opens in the app, not in the browser
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
                // The app's own manifest decides which activity takes the link; the name is set so
                // start can load the class, and with no match resolveActivity gives null and this
                // fails.
                view.setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
                // Started at once on top of the current task, without going through follow.
                start(view);
                break;
            }
            case "nfc": {
                Bundle nfcA = new Bundle();
                // The tag carries NFC-A technology with these extras; it is dispatched even when
                // no screen reads tags, after a line saying so.
                nfcA.putShort("sak", (short) 8);
                nfcA.putByteArray("atqa", new byte[]{0x04, 0x00});
                // The id is hex; the leading "01" keeps the number positive and the hex's leading
                // zero bytes, and copyOfRange then drops that first byte: "nfc:04A1" gives 0104A1,
                // bytes 01 04 A1, so the tag id is 04 A1.
                byte[] id = new java.math.BigInteger("01" + arg, 16).toByteArray();
                if (!shadowOf(NfcAdapter.getDefaultAdapter(app)).isInReaderMode()) {
                    System.out.println("(no screen is reading NFC tags)");
                }
                shadowOf(NfcAdapter.getDefaultAdapter(app)).dispatchTagDiscovered(Tag.createMockTag(
                        Arrays.copyOfRange(id, 1, id.length), new int[]{TagTechnology.NFC_A}, new Bundle[]{nfcA}, 0L));
                break;
            }
            case "relaunch":
                // NEW_TASK with CLEAR_TASK makes start destroy the whole stack before the launch
                // activity is built again.
                start(new Intent(launch).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case "back": {
                // Back goes to the topmost dialog when one is shown over the top activity,
                // otherwise to the activity; a finish it causes is handled by the settle after the
                // action.
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            }
            case "wait":
                // Adds N ms of looper and real time on top of the 300 ms every action gets, as
                // "wait:2500" does for slow answers.
                settle(Long.parseLong(arg));
                break;
            case "png":
                savePng(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    /** The showing windows of the screen, topmost first: its dialogs and sheets, the latest shown on top, then the screen. */
    private List<View> windows() {
        // Only showing dialogs owned by the top activity count: the dialog's context is unwrapped
        // through ContextWrapper layers until an Activity or a plain context is reached, and the
        // activity's own screen is always added last.
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && owner == top()) {
                // a dialog shown again is listed again, on top
                windows.remove(dialog.getWindow().getDecorView());
                windows.add(0, dialog.getWindow().getDecorView());
            }
        }
        windows.add(top().getWindow().getDecorView());
        return windows;
    }

    private View root() {
        // The topmost window: the newest showing dialog of the top activity, else its screen.
        return windows().get(0);
    }

    private Dialog topDialog() {
        View root = root();
        // Maps the topmost window back to its Dialog; null when that window is the activity's own
        // screen.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.getWindow().getDecorView() == root).findFirst().orElse(null);
    }

    /**
     * Answers the latest intent that left the app (picker, camera, document) with RESULT_OK and the files, as the
     * system would: a camera writes the first file into the Uri it was handed, a picker returns their Uris.
     */
    private void pick(String[] files) {
        // outside must have been set by an earlier start that left the app, or this fails; paths
        // are made absolute against the working directory.
        Uri[] uris = Arrays.stream(files).map(f -> Uri.fromFile(new File(f).getAbsoluteFile())).toArray(Uri[]::new);
        Intent data = new Intent();
        Uri output = outside.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // For a camera intent the data stays empty and only files[0] is used: its bytes are served
        // whenever the app opens the output Uri through its content resolver.
        if (output != null) {
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(output, () -> {
                try {
                    return new FileInputStream(files[0]);
                } catch (java.io.FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } else if (uris.length == 1) {
            data.setData(uris[0]);
        } else {
            // Several files come back as ClipData with the first as its first item:
            // "pick:a.jpg,b.jpg" gives two file Uris there and no data Uri.
            ClipData clip = ClipData.newRawUri(null, uris[0]);
            Arrays.stream(uris).skip(1).forEach(uri -> clip.addItem(new ClipData.Item(uri)));
            data.setClipData(clip);
        }
        // Stopped as if the outside app had covered it, so returnTo can restart it and deliver
        // RESULT_OK for outside.
        stack.peek().pause().stop();
        returnTo(outside, Activity.RESULT_OK, data);
    }

    /**
     * KEY, or KEY#N for the N-th match (from 1): views with that id name, shown ones first, else shown views with
     * that text, or that hint on an empty field; in the topmost showing window that has one, then the ones below.
     */
    private View find(String key) {
        // The greedy (.+) takes all before the last '#' that only digits follow: "a#b#3" is name
        // "a#b", match 3, and "save#2" is the second view with id save.
        Matcher numbered = Pattern.compile("(.+)#(\\d+)").matcher(key);
        String name = numbered.matches() ? numbered.group(1) : key;
        int n = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        // 0 when the app has no id of that name; then no view matches by id and text or hint
        // decide.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View window : windows()) {
            List<View> shown = new ArrayList<>();
            List<View> hidden = new ArrayList<>();
            // Within a window shown views come before hidden ones, so a hidden view can still be
            // found by id; text and hint are searched only when no view there has the id, and only
            // among shown views, since the hidden list is not appended again.
            collect(window, true, view -> id != 0 && view.getId() == id, shown, hidden);
            shown.addAll(hidden);
            if (shown.isEmpty()) {
                collect(window, true, view -> view instanceof TextView && (name.contentEquals(((TextView) view).getText())
                        || ((TextView) view).getText().length() == 0 && name.equals(String.valueOf(((TextView) view).getHint()))), shown, hidden);
            }
            // The first window with at least N matches wins; one with fewer is passed over for the
            // windows below it.
            if (shown.size() >= n) {
                return shown.get(n - 1);
            }
        }
        throw new IllegalArgumentException("no view " + key + " (id, text or hint) on " + top().getClass().getSimpleName());
    }

    private static void collect(View view, boolean visible, Predicate<View> match, List<View> shown, List<View> hidden) {
        // visible stays true only while the view and every ancestor are VISIBLE, so a view under a
        // GONE or INVISIBLE parent goes to hidden; the whole tree is walked either way.
        visible &= view.getVisibility() == View.VISIBLE;
        if (match.test(view)) {
            (visible ? shown : hidden).add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), visible, match, shown, hidden);
            }
        }
    }

    private void print(String label) {
        // Prints nothing after the app closed; otherwise a header names the top activity and each
        // window's texts follow, a dialog's after a "(dialog)" line.
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("== " + label + " -> " + top().getClass().getSimpleName());
        for (View window : windows()) {
            if (window != top().getWindow().getDecorView()) {
                System.out.println("  (dialog)");
            }
            printTexts(window);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        // The latest toast is printed once: its text is compared by identity with the one printed
        // last.
        if (toast != null && toast != lastToast) {
            System.out.println("  (toast) " + toast);
            lastToast = toast;
        }
    }

    private void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field with a hint shows the hint, marked; an empty text without a hint
            // prints nothing.
            CharSequence shown = text.getText().length() > 0 || text.getHint() == null ? text.getText() : "(hint) " + text.getHint();
            if (shown != null && shown.length() > 0) {
                // Only ids of the app's own resources, whose top byte is 0x7f, are named;
                // framework ids and generated ids print as an empty [].
                String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
                System.out.println("  [" + id + "] " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void savePng(String file) throws Exception {
        // Renders the topmost window, a dialog when one is shown; a window not yet laid out (size
        // 0) takes the display size, and it is measured and laid out exactly at that size before
        // drawing into an ARGB bitmap written as PNG at full quality.
        View decor = root();
        int width = decor.getWidth() > 0 ? decor.getWidth() : app.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getHeight() > 0 ? decor.getHeight() : app.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + file + ")");
    }
}
