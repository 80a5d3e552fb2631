/*
 * Replays one fixed walk through the app in a LauncherSession whose shown hook checks the topmost
 * window after every action except waits, collecting each problem as a line in faults so the test
 * reports them all at once. check gathers the app's own controls, then tests each for a size, for
 * lying inside the window or its nearest scrolling ancestor, for being what a tap on its middle
 * reaches, and for not overlapping an earlier control of the same scroller. reached follows touch
 * dispatch by trying children last to first, and isWithin lets a tap on a control's ancestor or
 * descendant count as reaching it.
 */
package launcher;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens on a phone of 360 by 740 dp, met by touch from the start (sign-in, the dashboard's tabs, lists,
 * dialogs): every shown control of the app's own (a view with an id that takes a tap, a field, a text) has a size,
 * lies on the screen or in a list or scrolling view that brings it there, lies on no other, and is what a tap on its
 * middle reaches.
 * {@link PhoneScreensWalkTest} runs it in a JVM of its own, as the start runs {@link LauncherSession}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensWalk {
    /**
     * One line per problem, each starting with the action after which it was seen; an empty list
     * joins to the empty string the assertion expects.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlMetFromTheStartHasItsPlaceOnThePhone() throws Exception {
        new LauncherSession() {
            @Override
            void shown(String action, List<View> windows) {
                if (!action.startsWith("wait:")) { // after each touch; what a wait shows is met by the next one
                    check(action, windows.get(0));
                }
            }
        }.play(WALK);
        assertEquals("", String.join("\n", faults));
    }

    /**
     * Actions in play's syntax; waits give network answers time to arrive before the next tap.
     */
    private static final String[] WALK = {
            "wait:800", "tap:sign_up_button", "tap:business_tab", "back", "tap:login_button", "tap:forgot_password_button",
            "back", "type:email_input=dana@example.com", "type:password_input=demo1234", "tap:login_button", "wait:2500",
            "tap:You can now access, save, and print all of your receipts!", "tap:cardCallPersonal", "tap:cardPhoneCall",
            "back", "tap:closedIcon", "back", "tap:lblCounts", "back", "tap:dashboard_forum_button", "wait:1000",
            "tap:addPostButton", "wait:800", "tap:Watch Collectors", "back", "back",
            "tap:dashboard_feed_button", "wait:1000", "tap:dashboard_notification_button", "wait:1000",
            "tap:dashboard_profile_card", "wait:1000", "tap:imageTwo", "tap:Log out", "back", "back",
    };

    private void check(String action, View window) {
        int width = window.getWidth();
        int height = window.getHeight();
        List<View> controls = new ArrayList<>();
        collect(window, controls);
        for (int i = 0; i < controls.size(); i++) {
            View view = controls.get(i);
            // The action, the control's id name and its class label every fault found for it.
            String name = action + ": " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")";
            Rect rect = onWindow(view);
            // With -Dwalk.dump=true each control's window rectangle is printed too.
            if (Boolean.getBoolean("walk.dump")) {
                System.out.println("   " + name + " " + rect.toShortString());
            }
            // A zero-sized control is reported and skipped, since its position and tap checks
            // would say nothing.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight());
                continue;
            }
            View scroller = scroller(view);
            Rect bounds = scroller == null ? new Rect(0, 0, width, height) : onWindow(scroller);
            // A horizontal scroller may hold a control beyond its left or right edge, so only top
            // and bottom are checked; a vertical one only left and right, and with no scroller the
            // top and bottom must also fit the window. One pixel of slack is allowed: in a window
            // 1080 wide, a right edge of 1081 passes and 1082 fails.
            boolean across = scroller instanceof HorizontalScrollView
                    || scroller instanceof RecyclerView && ((RecyclerView) scroller).getLayoutManager().canScrollHorizontally();
            if (across ? rect.top < bounds.top - 1 || rect.bottom > bounds.bottom + 1
                    : rect.left < bounds.left - 1 || rect.right > bounds.right + 1
                    || scroller == null && (rect.top < -1 || rect.bottom > height + 1)) {
                faults.add(name + " is off the screen: " + rect.toShortString() + " in " + bounds.toShortString());
                continue;
            }
            Rect seen = new Rect();
            // getGlobalVisibleRect is false for a control clipped away entirely, as when scrolled
            // out, and such a control is not tap- or overlap-checked.
            if (view.getGlobalVisibleRect(seen)) {
                View reached = reached(window, seen.centerX(), seen.centerY());
                // A tap landing on the control's ancestor or descendant counts as reaching it, as
                // with a text inside a clickable card.
                if (reached != null && !isWithin(reached, view) && !isWithin(view, reached)) {
                    faults.add(name + " is covered: a tap reaches " + reached.getClass().getSimpleName()
                            + (reached.getId() > 0 ? " " + reached.getResources().getResourceName(reached.getId()) : ""));
                }
                // Each pair is checked once, against controls collected earlier; nested controls
                // and overlaps of 2 px or less are never faulted.
                for (View other : controls.subList(0, i)) {
                    Rect under = new Rect();
                    // what floats over a list or a scrolling view (a button) may lie on it
                    if (!isWithin(view, other) && !isWithin(other, view) && scroller(other) == scroller
                            && other.getGlobalVisibleRect(under)
                            && under.intersect(seen) && under.width() > 2 && under.height() > 2) {
                        faults.add(name + " lies on " + other.getResources().getResourceEntryName(other.getId()));
                    }
                }
            }
        }
    }

    /** The app's own shown views with an id that take a tap or show a text or a field. */
    private static void collect(View view, List<View> controls) {
        // Hidden subtrees are skipped whole; ids with top byte 0x7f are the app's own resources,
        // so framework views are left out, and a TextView counts when it shows text or can take
        // focus, as an empty field does.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f && (view.isClickable() || view instanceof TextView
                && (((TextView) view).getText().length() > 0 || view.isFocusable()))) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    private static Rect onWindow(View view) {
        // Position in the window plus the view's own size; unlike getGlobalVisibleRect this is not
        // clipped by parents.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static View scroller(View view) {
        // The nearest scrolling ancestor, or null when the view sits in none.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof NestedScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return (View) parent;
            }
        }
        return null;
    }

    /** The view a tap at (x, y) of the window goes to: the topmost shown one there that takes taps. */
    private static View reached(View view, int x, int y) {
        Rect rect = onWindow(view);
        if (view.getVisibility() != View.VISIBLE || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried last to first since later children are drawn over earlier ones; a
            // view that takes no taps yields null, so the tap goes on to the siblings below and
            // then to the parent.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View reached = reached(((ViewGroup) view).getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean isWithin(View view, View ancestor) {
        // True also when view is ancestor itself.
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == ancestor) {
                return true;
            }
        }
        return false;
    }
}
