// Stand-in for media3's PlayerControlView (media3 UI internals folded into this package, AAR only; no
// job reaches it): the view whose settings window lists LikeUsersAdapter's options (variant 0) and
// OptionListAdapter's speeds (type 0). Not rebuilt: it holds only what those adapters read.
package app.ui.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import playback.FeatureSupport;

public class HostFragment extends FrameLayout {
    /** The settings window, under both names its callers use. */
    public final PopupWindow popup;
    /**
     * Both names hold the same PopupWindow, so a change made through either one shows through the
     * other.
     */
    public final PopupWindow alertDialog;
    public FeatureSupport featureSupport;
    public LikeUsersAdapter adapter;
    /**
     * Starts at 1, normal speed, until selectValue stores another.
     */
    public float selectedValue = 1f;

    public HostFragment(Context context) {
        super(context);
        this.popup = new PopupWindow(context);
        this.alertDialog = popup;
    }

    /** The chosen playback speed. */
    public static void selectValue(HostFragment host, float value) {
        host.selectedValue = value;
    }
}
