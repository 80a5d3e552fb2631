// Stand-in for a minified AndroidX Activity class (AAR-only library): the platform back callback that hands a
// system Back gesture to the given action.
package androidx.activity;

import android.window.OnBackInvokedCallback;

public final class y_2 implements OnBackInvokedCallback {
    private final Runnable onBack;

    public y_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
