// Stand-in for AndroidX ActivityResultLauncher (AAR-only library): launches its contract's intent through the host
// activity's registry; the result goes to its callback.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.Supplier;

public class ActivityResultLauncher<I> {
    final ActivityResultContract<I, ?> contract;
    final ActivityResultCallback<?> callback;
    private final Supplier<ActivityResultRegistry> registry;

    public <O> ActivityResultLauncher(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback, Supplier<ActivityResultRegistry> registry) {
        this.contract = contract;
        this.callback = callback;
        this.registry = registry;
    }

    public void launch(I input) {
        registry.get().launch(this, input);
    }

    public ActivityResultContract<I, ?> getContract() {
        return contract;
    }

    public void unregister() {
        registry.get().unregister(this);
    }
}
