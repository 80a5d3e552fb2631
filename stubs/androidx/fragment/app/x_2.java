// Stand-in for AndroidX FragmentActivity (AAR-only library), under the minified name that the code also uses for it:
// an activity that hosts fragments, moves them through its own lifecycle and pops their back stack on Back.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class x_2 extends ComponentActivity {
    /** The fragment host; u.f() is its fragment manager. */
    public final FragmentController u;
    public final FragmentController mFragments;

    public x_2() {
        u = new FragmentController(new L_2(this, null));
        mFragments = u;
        final L_2 manager = u.f();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Stays enabled and forwards Back when nothing pops; AndroidX enables its callback
                // only while the back stack is non-empty.
                if (!manager.popBackStackImmediate()) {
                    setEnabled(false);
                    getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    public L_2 getSupportFragmentManager() {
        return u.f();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u.f().dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        u.f().executePendingTransactions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        u.f().dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        u.f().dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        u.f().dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        u.f().dispatchState(Fragment.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        u.f().dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }
}
