package com.galnebex.authentic_detective.activity.forum;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Test helpers for the forum screens: waiting for the backend's answers and reading what is shown. */
final class ForumScreens {
    private ForumScreens() {
    }

    /** Runs the main looper until the condition holds (network answers post back to it), for up to 5 s. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 250 tries × 20 ms, about 5 s. The final result is returned so that callers assert on it.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Whether a visible text view at or under view contains text and is laid out with a size. */
    static boolean shows(View view, String text) {
        return backend.Screens.laidOut(find(view, text, 0));
    }

    /** The first visible view at or under view that is a text view containing text, or has the id. */
    static View find(View view, String text, int id) {
        // Hidden or gone views and everything under them are skipped, so text that is not shown
        // never counts.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A non-null text matches by content and ignores id. A null text matches by id alone.
        if (text != null ? view instanceof TextView && ((TextView) view).getText().toString().contains(text) : view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first, in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
