/*
 * Turns a tap on a dashboard control into a page change on the activity's pager, with the
 * constructor's kind choosing the target page. Every case reads the activity's binding, reports an
 * uninitialized-property error if it has not been set yet, and otherwise moves the pager to a page
 * index held on the activity. Kind 2 is the exception: a tap while the feed page is already
 * showing asks DashboardWhistler to scroll to the top instead of switching pages.
 */
package app.dashboard.listeners;

import checks.NullChecks;

import app.ui.binding.DashboardBinding;

import android.view.View;

import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the target: 0 is page 0, 1 is forumTab, 2 is feedTab, 3 is notificationTab, and any
     * other value, including negatives, falls to profileTab.
     */
    public final int kind;
    public final DashBoardActivity activity;

    public ClickListener(DashBoardActivity dashBoardActivity, int i) {
        this.kind = i;
        this.activity = dashBoardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DashBoardActivity dashBoardActivity = this.activity;
        // The activity's tab fields are read at tap time, so changes to forumTab and the others
        // after construction take effect on the next click.
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
                DashboardBinding dashboardBinding = dashBoardActivity.binding;
                if (dashboardBinding != null) {
                    dashboardBinding.pager.setCurrentItem(0);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
                DashboardBinding dashboardBinding2 = dashBoardActivity.binding;
                if (dashboardBinding2 != null) {
                    dashboardBinding2.pager.setCurrentItem(dashBoardActivity.forumTab);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
                DashboardBinding dashboardBinding3 = dashBoardActivity.binding;
                if (dashboardBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A second tap on the feed control is the signal for scrolling, so the current
                // page is compared with feedTab before anything moves.
                int currentItem = dashboardBinding3.pager.getCurrentItem();
                int feedTab = dashBoardActivity.feedTab;
                if (currentItem == feedTab) {
                    DashboardWhistler.INSTANCE.scrollToTop();
                    return;
                }
                // The binding is read again rather than reusing the earlier local, and it goes
                // through the same null check before the pager switches to the feed page.
                DashboardBinding currentBinding = dashBoardActivity.binding;
                if (currentBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.pager.setCurrentItem(feedTab);
                return;
            case 3:
                NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
                DashboardBinding dashboardBinding4 = dashBoardActivity.binding;
                if (dashboardBinding4 != null) {
                    dashboardBinding4.pager.setCurrentItem(dashBoardActivity.notificationTab);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any kind outside 0 to 3 ends here, so a mistyped kind silently opens the profile
            // page instead of failing.
            default:
                NullChecks.checkNotNullParameter(dashBoardActivity, "this$0");
                DashboardBinding dashboardBinding5 = dashBoardActivity.binding;
                if (dashboardBinding5 != null) {
                    dashboardBinding5.pager.setCurrentItem(dashBoardActivity.profileTab);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
