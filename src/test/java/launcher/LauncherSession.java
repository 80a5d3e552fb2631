package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * One run of the program: Robolectric has created App from the manifest; this starts the
 * manifest's launcher activity (the backend stand-in serving it), follows the activities the app starts, performs the actions
 * (tap:idOrText, type:id=text, back, wait:ms, png:file) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class LauncherSession {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        backend.BackendServer.start();
        String only = System.getProperty("launcher.activity");
        Intent launch = only != null ? new Intent().setClassName(app, only)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        settle(300);
        print("start");
        for (String action : System.getProperty("launcher.actions", "").split("\n")) {
            if (action.isBlank()) {
                continue;
            }
            perform(action.trim());
            settle(300);
            print(action.trim());
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().destroy();
                intents.pop();
            }
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        intents.push(intent);
    }

    /** Runs the main looper and lets background work (network calls) post back, then follows navigation. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // the app's clock moves with the real one, so delayed work (postDelayed) runs too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            follow();
        } while (System.currentTimeMillis() < end);
    }

    private void follow() throws Exception {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                System.out.println("(leaves the app: " + next + ")");
            }
        }
        while (stack.size() > 0 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = intents.pop();
            int code = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause().stop().destroy();
            if (stack.isEmpty()) {
                System.out.println("(the app closed)");
                return;
            }
            shadowOf(top()).receiveResult(request, code, data);
            stack.peek().restart().start().resume();
        }
    }

    private void perform(String action) throws Exception {
        String verb = action.contains(":") ? action.substring(0, action.indexOf(':')) : action;
        String arg = action.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "tap": {
                View view = find(arg);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            }
            case "type": {
                int eq = arg.indexOf('=');
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(arg));
                break;
            case "png":
                savePng(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown action " + action);
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String key) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        View found = id != 0 ? root().findViewById(id) : null;
        if (found == null) {
            found = findText(root(), key);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view with id or text '" + key + "' on " + top().getClass().getSimpleName());
        }
        return found;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String label) {
        if (stack.isEmpty()) {
            return;
        }
        System.out.println("== " + label + " -> " + top().getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  (dialog)");
            printTexts(dialog.getWindow().getDecorView());
        }
        printTexts(top().getWindow().getDecorView());
        CharSequence toast = ShadowToast.getTextOfLatestToast();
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
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "(hint) " + text.getHint();
            if (shown != null && shown.length() > 0) {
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
