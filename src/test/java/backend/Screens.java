package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** Test helper: waits for what the app does on the main looper (network answers post back to it), and finds shown texts. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper with its clock moving 20 ms a step, so delayed work runs too; up to 5 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        // 250 steps of 20 ms of looper clock make 5 s. Each step also sleeps 20 ms of real time,
        // so work on other threads can post back.
        for (int i = 0; i < 250; i++) {
            // idleFor moves the clock on, so posts delayed by up to 20 ms run in this step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** Runs what is posted to the main looper, its clock standing still; up to 4 s. */
    public static boolean waitForPosted(BooleanSupplier condition) {
        // idle() runs only what is due now, so delayed posts never run here; 200 real sleeps of 20
        // ms bound the wait at 4 s.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep();
        }
        return false;
    }

    /** Whether a shown text view at or under view has exactly this text and is laid out: a list's row only when its layout manager placed it. */
    public static boolean hasText(View view, String text) {
        return findShown(view, text) != null;
    }

    /** The first text view at or under view that shows exactly this text and is laid out, else null. */
    public static TextView findShown(View view, String text) {
        // contentEquals compares characters, so styled or spanned text still matches plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && laidOut(view)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findShown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the view shows with a size, as a list's row does once the list has laid it out. */
    public static boolean laidOut(View view) {
        // A row the layout manager has not placed, or one under a hidden ancestor, fails one of
        // these checks.
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A photo from the gallery, as a user picks one: writes a 30 x 20 picture (told apart from a 48 x 48 placeholder)
     * to the file, taps the control, chooses the Gallery row of its dialog and answers the picker with the file.
     */
    public static void pickFromGallery(Activity activity, View control, File photo) throws IOException {
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", photo);
        control.performClick();
        // Index 1 is the Gallery row, so this depends on the order of the dialog's items.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        // Answering this exact intent lets the activity match the result to its request.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
