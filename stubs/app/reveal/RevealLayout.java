// Stand-in for the showcase (spotlight tour) library's overlay view (AAR only, not rebuilt): it is made
// from a step's settings and shown over the activity; this plain stand-in draws no overlay.
package app.reveal;

import android.app.Activity;
import android.widget.FrameLayout;

import spotlight.FocusConfig;
import spotlight.TitleStyle;

public class RevealLayout extends FrameLayout {
    public final Activity activity;
    public final FocusConfig config;
    public final TitleStyle titleStyle;

    public RevealLayout(Activity activity, FocusConfig config, TitleStyle titleStyle) {
        super(activity);
        this.activity = activity;
        this.config = config;
        this.titleStyle = titleStyle;
    }

    public void show() {
    }
}
