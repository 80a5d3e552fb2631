package auth;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import navigation.ActivityNavigator;

/**
 * Shared static helpers: the coroutine scope tied to a screen's lifecycle (uploads run in it),
 * date and elapsed-time labels, closing streams, and sliding the mention lists in and out.
 */
public final class AuthUtils {
    private static final long ANIMATION_MILLIS = 200L;

    private AuthUtils() {
    }

    /** A scope cancelled when the owner is destroyed; its work runs on the main thread. */
    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        LifecycleCoroutineScopeImpl scope = new LifecycleCoroutineScopeImpl(owner.getLifecycle(),
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        scope.register();
        return scope;
    }

    public static LifecycleCoroutineScopeImpl getAuthToken(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getToken(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static String formatDate(Long millis, String pattern) {
        return ActivityNavigator.formatDate(millis, pattern);
    }

    /** How long ago, worded as ActivityNavigator.formatTime does it. */
    public static String formatTime(long millis) {
        return ActivityNavigator.formatElapsed(millis);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Closes the stream; a failure while closing is added to the cause when there is one. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeResource(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // The mention list slides in from, or out to, the edge it sits at.
    public static void showFromTop(View view, Context context) {
        slide(view, -1f, 0f, true);
    }

    public static void hideToTop(View view, Context context) {
        slide(view, 0f, -1f, false);
    }

    public static void showFromBottom(View view, Context context) {
        slide(view, 1f, 0f, true);
    }

    public static void hideToBottom(View view, Context context) {
        slide(view, 0f, 1f, false);
    }

    private static void slide(View view, float fromY, float toY, boolean show) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MILLIS);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.startAnimation(animation);
    }
}
