package callbacks;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.galnebex.authentic_detective.activity.auth.firstScreen.OnBoard2Activity;
import com.galnebex.authentic_detective.activity.splash.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import navigation.ActivityNavigator;

/**
 * Push-token listeners run on the main thread. Kind 3 (dashboard) keeps the token once the fetch
 * completes successfully; kind 4 (splash, signed out) keeps the fetched token and opens the
 * onboarding screen.
 */
public final class MainThreadTask implements OnCompleteListener, OnSuccessListener {
    /**
     * Only kinds 3 and 4 do anything; any other kind ignores both callbacks.
     */
    public final int kind;
    public final Object owner;

    public MainThreadTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Stores the token where login and the dashboard read it. */
    private static void saveToken(Context context, String token) {
        // Mode 0 is MODE_PRIVATE. apply() writes in the background, so the value is visible in
        // memory at once but may not yet be on disk.
        context.getSharedPreferences("authentic_detective", 0).edit().putString("FCM_TOKEN", token).apply();
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 4 acts only in onSuccess, so it ignores completion here.
        if (this.kind == 3) {
            if (!task.isSuccessful()) {
                Log.w("FCM_TOKEN", "Fetching FCM registration token failed", task.getException());
                return;
            }
            // For kind 3 the owner must be a Fragment. A fragment with no context drops the token
            // without saving it.
            Context context = ((Fragment) this.owner).getContext();
            if (context != null) {
                saveToken(context, (String) task.getResult());
            }
        }
    }

    @Override
    public final void onSuccess(Object token) {
        if (this.kind == 4) {
            SplashActivity splash = (SplashActivity) this.owner;
            saveToken(splash, (String) token);
            // The token is saved either way; onboarding opens only when the app is usable.
            if (splash.isAppUsable) {
                ActivityNavigator.openActivity(splash, OnBoard2Activity.class, true);
            }
        }
    }
}
