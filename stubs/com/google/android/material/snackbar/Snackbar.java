// Stand-in for Material Snackbar (AAR-only library): a bar with a message that is added over the content at the
// bottom of the nearest CoordinatorLayout (or the window's content), and removed after its duration.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    public static final int DISMISS_EVENT_TIMEOUT = 2;
    public static final int DISMISS_EVENT_MANUAL = 3;

    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Runnable dismissRunnable = () -> dispatchDismiss(DISMISS_EVENT_TIMEOUT);

    /** The bar's view: holds the message, or whatever the caller puts in its place. */
    public static final class SnackbarLayout extends FrameLayout {

        public SnackbarLayout(Context context) {
            super(context);
        }

        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        view = new SnackbarLayout(context);
        // The colors are fixed and there is no action button, whereas the library takes its colors
        // from the theme and offers an action.
        view.setBackgroundColor(0xFF323232);
        TextView message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setText(text);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        view.addView(message);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        view.setLayoutParams(params);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new Snackbar(parent, text, duration);
    }

    /** The nearest CoordinatorLayout, else the window's content frame, else the topmost FrameLayout. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                return (ViewGroup) view;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return fallback;
    }

    public View getView() {
        return view;
    }

    public boolean isShown() {
        return view.getParent() != null;
    }

    public void show() {
        if (view.getParent() == null) {
            // There is no queue and no animation, so bars shown together stack, whereas the
            // library shows one at a time.
            parent.addView(view);
        }
        view.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL);
    }

    /** Removes the bar; event tells why (DISMISS_EVENT_TIMEOUT after its duration, DISMISS_EVENT_MANUAL). */
    public void dispatchDismiss(int event) {
        // The event is not passed anywhere and the bar disappears at once, whereas the library
        // animates it out and passes the event to its callbacks.
        view.removeCallbacks(dismissRunnable);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
