/*
 * Runnable over a PositionPopupView: run does nothing when popup.a is null and throws
 * NullPointerException otherwise.
 */
package popup;

import com.lxj.xpopup.core.PositionPopupView;

public final class PositionPopupTask implements Runnable {
    public final PositionPopupView popup;

    public PositionPopupTask(PositionPopupView view) {
        this.popup = view;
    }

    @Override
    public final void run() {
        if (popup.a != null) {
            throw null;
        }
    }
}
