/*
 * Turns a click into a dashboard action chosen by the kind given at construction. Kinds 0 and 3
 * ignore the click, and kind 2 asks DashboardWhistler.INSTANCE to open the drawer. Kind 1 and
 * every other value load fragment 1 through the same singleton.
 */
package app.forum.post;

import app.feed.FeedFragment;

import android.view.View;

import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

import app.forum.ui.ForumHomeFragment;
import app.dashboard.DashboardFragment;

public final class DashboardClickListener implements View.OnClickListener {
    public final int kind;

    public DashboardClickListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                DashboardWhistler.INSTANCE.loadFragment(1);
                return;
            case 2:
                int i = ForumHomeFragment.DEFAULT_TAB;
                DashboardWhistler.INSTANCE.openDrawer();
                return;
            case 3:
                return;
            // Any kind not listed, including negative values, falls here and behaves like kind 1.
            default:
                DashboardWhistler.INSTANCE.loadFragment(1);
                return;
        }
    }
}
