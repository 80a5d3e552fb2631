/*
 * Reacts to results from screens the settings activity launched, with the action code choosing the
 * reaction. Each branch acts only when the result code is -1 (Activity.RESULT_OK), so any other
 * code, such as a cancel, is ignored. Successful profile edits and business additions show a
 * success message and rebind the profile. Action 1 instead passes RESULT_OK back and finishes the
 * settings screen.
 */
package app.settings;

import checks.NullChecks;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;

import com.galnebex.authentic_detective.activity.settings.SettingsActivity;

import app.download.AlertStyle;

public final class SettingsResultListener implements ActivityResultCallback {

    // 0: profile edited, 1: screen asked to close, other: business added
    public final int action;
    public final SettingsActivity activity;

    public SettingsResultListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SettingsActivity settingsActivity = this.activity;
        // The callback is raw-typed, so the result arrives as Object and is cast here; anything
        // other than an ActivityResult would throw ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.action) {
            case 0:
                NullChecks.checkParameter(settingsActivity, "this$0");
                NullChecks.checkParameter(activityResult, "it");
                if (activityResult.resultCode == -1) {
                    settingsActivity.showMessage("Profile updated", AlertStyle.SUCCESS);
                    settingsActivity.bindProfile();
                    break;
                }
                break;
            case 1:
                NullChecks.checkParameter(settingsActivity, "this$0");
                NullChecks.checkParameter(activityResult, "it");
                if (activityResult.resultCode == -1) {
                    // Forwarding RESULT_OK before finishing lets whatever launched settings see
                    // the same outcome.
                    settingsActivity.setResult(-1);
                    settingsActivity.finish();
                    break;
                }
                break;
            default:
                NullChecks.checkParameter(settingsActivity, "this$0");
                NullChecks.checkParameter(activityResult, "it");
                if (activityResult.resultCode == -1) {
                    // The changed flag is set before rebinding, and no other branch here sets it.
                    settingsActivity.hasChanged = true;
                    settingsActivity.showMessage("Business Added successfully", AlertStyle.SUCCESS);
                    settingsActivity.bindProfile();
                    break;
                }
                break;
        }
    }
}
