// Stand-in for AndroidX ActivityResultRegistry (AAR-only library): starts launches with startActivityForResult or
// requestPermissions under a request code of its own and routes each result back to the launcher's callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps each waiting launcher under its request code until dispatchResult removes it, so a code is
 * answered at most once.
 */
public final class ActivityResultRegistry {
    private static final int FIRST_REQUEST_CODE = 0xA000;
    private final Activity activity;
    private final Map<Integer, ActivityResultLauncher<?>> pending = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public <I, O> c.h_2<I> register(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new c.h_2<>(contract, callback, () -> this);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    <I> void launch(ActivityResultLauncher<I> launcher, I input) {
        ActivityResultContract<I, ?> contract = launcher.contract;
        ActivityResultContract.SynchronousResult<?> synchronous = contract.getSynchronousResult(activity, input);
        // A result known at once reaches the callback inside launch here, whereas AndroidX posts
        // it to the main thread.
        if (synchronous != null) {
            ((ActivityResultCallback) launcher.callback).onActivityResult(synchronous.getValue());
            return;
        }
        // Codes count up from a fixed start, where AndroidX picks them at random.
        int requestCode = nextRequestCode++;
        pending.put(requestCode, launcher);
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            activity.requestPermissions(permissions, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    void unregister(ActivityResultLauncher<?> launcher) {
        Iterator<ActivityResultLauncher<?>> it = pending.values().iterator();
        while (it.hasNext()) {
            if (it.next() == launcher) it.remove();
        }
    }

    /** Returns false when the request code is not one of this registry's launches. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher<?> launcher = pending.remove(requestCode);
        if (launcher == null) return false;
        Object result = launcher.contract.parseResult(resultCode, data);
        ((ActivityResultCallback) launcher.callback).onActivityResult(result);
        return true;
    }
}
