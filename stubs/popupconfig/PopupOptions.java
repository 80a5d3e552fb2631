// Stand-in for XPopup's PopupInfo (com.github.li-xiaojun:XPopup, AAR only): the options a popup is
// shown with. BasePopupView attaches the popup to anchorView; the other options are kept as set.
package popupconfig;

import android.view.View;

import animation.PopupAnimation;

public class PopupOptions {
    public Boolean dismissible;
    public PopupAnimation animation;
    /** The XPopupCallback, if any. */
    public Object callback;
    /** The custom PopupAnimator, if any. */
    public Object animator;
    public boolean animated;
    public boolean shadowEnabled;
    public View anchorView;
}
