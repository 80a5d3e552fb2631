/*
 * Handles a click in a BaseFragment's dialog, with action choosing between closing the app and
 * logging out. Action 0 dismisses the dialog and finishes the host activity along with its
 * affinity stack. Any other action clears the stored session, finishes the stack and opens
 * LoginActivity.
 */
package app.ui.feedback;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.DialogInterface;

import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;

import session.SessionHelper;

public final class ExitDialogCallback implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseFragment fragment;

    public ExitDialogCallback(BaseFragment baseFragment, int action) {
        this.action = action;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (action) {
            case 0:
                // Closes the app
                NullChecks.requireParameter(baseFragment, "this$0");
                dialogInterface.dismiss();
                baseFragment.getHostActivity().finishAffinity();
                baseFragment.getHostActivity().finish();
                return;
            default:
                // Clears the session and returns to the login screen
                NullChecks.requireParameter(baseFragment, "this$0");
                // The session is cleared before LoginActivity opens, so the login screen starts
                // after the session data is gone.
                SessionHelper.clear(baseFragment.getAppContext());
                baseFragment.getHostActivity().finishAffinity();
                ActivityNavigator.open(baseFragment.getHostActivity(), LoginActivity.class, true);
                return;
        }
    }
}
