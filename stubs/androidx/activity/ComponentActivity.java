// Stand-in for AndroidX ComponentActivity (AAR-only library): an Activity with a Lifecycle, a Back dispatcher and
// activity-result launchers that start activities (or ask permissions) and hand the result to their callbacks.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import c.h_2;

/**
 * Sets its Lifecycle state straight from each activity callback, passes Back to the dispatcher,
 * which falls back to Activity's own Back, and hands activity and permission results to the
 * registry, letting Activity handle any request code the registry does not claim; unlike AndroidX,
 * it has no saved-state registry or ViewModel store.
 */
public class ComponentActivity extends Activity implements LifecycleOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public final <I, O> h_2<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return activityResultRegistry.register(contract, callback);
    }

    /** The same registration with its arguments in the order some callers pass them. */
    public final <I, O> h_2<I> registerForActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // AndroidX has only the contract-first registerForActivityResult and one that also takes a
        // registry; this callback-first form and the three below exist only in this stub.
        return activityResultRegistry.register(contract, callback);
    }

    /** registerForActivityResult, callback first, under the name some callers use. */
    public final <I, O> h_2<I> registerForResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return activityResultRegistry.register(contract, callback);
    }

    /** registerForActivityResult, callback first, under another name some callers use. */
    public final <I, O> h_2<I> registerActivityResult(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return activityResultRegistry.register(contract, callback);
    }

    /** registerForActivityResult, callback first, under its minified name. */
    public final <I, O> h_2<I> x(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return activityResultRegistry.register(contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
