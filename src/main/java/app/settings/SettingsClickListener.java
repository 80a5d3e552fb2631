/*
 * Dispatches taps on the settings entries by an action code chosen when the listener is attached.
 * Simple entries start an activity directly, and entries whose screen reports back go through one
 * of the activity's result launchers. The legal pages open as web links. Logout and account
 * deletion first show a confirmation dialog, whose confirm button leads to ConfirmDialogListener
 * with action 0 or 1 respectively.
 */
package app.settings;

import checks.NullChecks;

import navigation.ActivityNavigator;
import helpers.ImageLoader;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addBusiness.AddBusinessActivity;
import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;
import com.galnebex.authentic_detective.activity.settings.aboutUs.AboutUsActivity;
import com.galnebex.authentic_detective.activity.settings.blockedAccounts.BlockedAccountsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.SupportCenterActivity;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;
import com.galnebex.authentic_detective.activity.settings.sustainibility.SustainabilityActivity;
import com.galnebex.authentic_detective.activity.subscription.ActivitySubscription;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.enums.PagesType;

import app.download.DialogButtonListener;
import app.download.DialogDismissListener;
import app.download.DialogUtils;

public final class SettingsClickListener implements View.OnClickListener {

    // selects which settings entry was tapped
    public final int action;
    /**
     * Supplies the context, the result launchers and the dialogs' host for every entry.
     */
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SettingsActivity.classInit;
                NullChecks.checkParameter(settingsActivity, "this$0");
                // The logout listener is created before the dialog so the success button can
                // forward to it.
                ConfirmDialogListener confirmDialogListener = new ConfirmDialogListener(settingsActivity, 0);
                Dialog dialog = new Dialog(settingsActivity);
                dialog.setContentView(R.layout.dialog_confirmation);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window
                    // width and sizes its height to its content.
                    window.setLayout(-1, -2);
                }
                if (window != null) {
                    // Replaces the default window background with a transparent color (0).
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Not cancelable, so back presses and outside taps don't dismiss it; the cancel
                // and success views wired below handle closing.
                dialog.setCancelable(false);
                ((ATextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new DialogDismissListener(dialog, 1));
                ((ATextView) dialog.findViewById(R.id.success)).setOnClickListener(new DialogButtonListener(dialog, confirmDialogListener, 3));
                dialog.show();
                break;
            case 1:
                NullChecks.checkParameter(settingsActivity, "this$0");
                // Entries that expect a result need their launcher from the activity; if it is
                // unset, the tap fails through throwNotInitialized instead of navigating.
                ActivityResultLauncher mActivityResultLauncher = settingsActivity.aboutUsLauncher;
                if (mActivityResultLauncher != null) {
                    ActivityNavigator.startForResult(settingsActivity, AboutUsActivity.class, mActivityResultLauncher, null);
                    break;
                } else {
                    NullChecks.throwNotInitialized("aboutUsLauncher");
                    throw null;
                }
            case 2:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityNavigator.start(settingsActivity, SustainabilityActivity.class, false);
                break;
            case 3:
                NullChecks.checkParameter(settingsActivity, "this$0");
                // Account deletion uses the shared DialogUtils confirmation instead of the custom
                // layout, and its OK button gets ConfirmDialogListener action 1, which sends the
                // delete request.
                DialogUtils.showConfirmDialog(DialogUtils.INSTANCE, settingsActivity, "Are you sure you want to delete \nyour account?", "", "OK", "Cancel", new ConfirmDialogListener(settingsActivity, 1), null, true, 64);
                break;
            case 4:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityResultLauncher mActivityResultLauncher2 = settingsActivity.addBusinessLauncher;
                if (mActivityResultLauncher2 != null) {
                    ActivityNavigator.startForResult(settingsActivity, AddBusinessActivity.class, mActivityResultLauncher2, null);
                    break;
                } else {
                    NullChecks.throwNotInitialized("addBusinessLauncher");
                    throw null;
                }
            case 5:
                NullChecks.checkParameter(settingsActivity, "this$0");
                // Action 5 hands off to finishSettings on the activity instead of navigating.
                settingsActivity.finishSettings();
                break;
            case 6:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityNavigator.start(settingsActivity, ActivitySubscription.class, false);
                break;
            case 7:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityNavigator.start(settingsActivity, ChangePasswordActivity.class, false);
                break;
            case 8:
                NullChecks.checkParameter(settingsActivity, "this$0");
                // Actions 8 and 9 run identical code, both opening profile editing through
                // editProfileLauncher, so two views can share one destination.
                ActivityResultLauncher mActivityResultLauncher3 = settingsActivity.editProfileLauncher;
                if (mActivityResultLauncher3 != null) {
                    ActivityNavigator.startForResult(settingsActivity, EditProfileActivity.class, mActivityResultLauncher3, null);
                    break;
                } else {
                    NullChecks.throwNotInitialized("editProfileLauncher");
                    throw null;
                }
            case 9:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityResultLauncher mActivityResultLauncher4 = settingsActivity.editProfileLauncher;
                if (mActivityResultLauncher4 != null) {
                    ActivityNavigator.startForResult(settingsActivity, EditProfileActivity.class, mActivityResultLauncher4, null);
                    break;
                } else {
                    NullChecks.throwNotInitialized("editProfileLauncher");
                    throw null;
                }
            case 10:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityNavigator.start(settingsActivity, BlockedAccountsActivity.class, false);
                break;
            case 11:
                NullChecks.checkParameter(settingsActivity, "this$0");
                // Privacy policy and terms open the web link taken from PagesType through
                // ImageLoader.openLink rather than an in-app screen.
                ImageLoader.openLink(settingsActivity, PagesType.PRIVACY_POLICY.getWebLink());
                break;
            case 12:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ImageLoader.openLink(settingsActivity, PagesType.TERM_AND_CONDITIONS.getWebLink());
                break;
            // Any code outside 0 to 12, negatives included, opens the support center.
            default:
                NullChecks.checkParameter(settingsActivity, "this$0");
                ActivityNavigator.start(settingsActivity, SupportCenterActivity.class, false);
                break;
        }
    }
}
