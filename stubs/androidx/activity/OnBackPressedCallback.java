// Stand-in for AndroidX OnBackPressedCallback (AAR-only library): a back handler that can be enabled or removed.
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public abstract class OnBackPressedCallback {
    private boolean enabled;
    final List<Runnable> removers = new ArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void remove() {
        for (Runnable r : new ArrayList<>(removers)) r.run();
        removers.clear();
    }
}
