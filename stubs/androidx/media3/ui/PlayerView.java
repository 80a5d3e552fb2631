// Stand-in for AndroidX media3 PlayerView (AAR-only library, player not rebuilt): a plain surface that holds the
// player it shows and whether its controls are used.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.HostFragment;

public class PlayerView extends FrameLayout {
    /** The player shown, or null. */
    public HostFragment j;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(HostFragment player) {
        j = player;
    }

    public HostFragment getPlayer() {
        return j;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }
}
