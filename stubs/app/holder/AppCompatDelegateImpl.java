// Stand-in for AppCompat's AppCompatDelegateImpl (minified into app.holder). Themes come from the
// framework here, so re-applying the night mode to a delegate changes nothing.
package app.holder;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public boolean applyApplicationSpecificConfig(boolean allowRecreation, boolean isLocalesApplied) {
        return false;
    }
}
