// Stand-in for AndroidX ActivityResultLauncher (AAR-only library) under the minified name the code also uses: every
// launcher that a fragment registers is one.
package c;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.Supplier;

public class h_2<I> extends ActivityResultLauncher<I> {
    public <O> h_2(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback, Supplier<ActivityResultRegistry> registry) {
        super(contract, callback, registry);
    }
}
