// Stand-in for a minified AndroidX Activity back-callback class (AAR-only library) that the code creates as
// F_2(kind, host). Kind 7 (a fragment): when the fragment was opened with SHOULD_FINISH_ACTIVITY_ON_BACK, Back
// goes on to the activity's own Back (its goBack), which closes the screen; else it pops the fragment's back
// stack. Kind 8 (the dashboard): Back goes to the dashboard's "scroll to top or show exit" action, which
// DashboardWhistler hands to its listeners; it is reached by name, as it belongs to the app.
package androidx.activity;

import androidx.fragment.app.Fragment;

public final class F_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object host;

    public F_2(int kind, Object host) {
        super(true);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 7: {
                Fragment fragment = (Fragment) host;
                boolean finish = fragment.getArguments() != null && fragment.getArguments().getBoolean("SHOULD_FINISH_ACTIVITY_ON_BACK");
                if (finish || !fragment.getParentFragmentManager().popBackStackImmediate()) {
                    setEnabled(false);
                    fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
                return;
            }
            case 8:
                try {
                    Class<?> whistler = Class.forName("com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler");
                    Object instance = whistler.getField("INSTANCE").get(null);
                    whistler.getMethod("scrollToTopOrExit").invoke(instance);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Dashboard back action unavailable", e);
                }
                return;
            default:
                throw new IllegalStateException("Unknown back callback kind " + kind);
        }
    }
}
