/*
 * Handles the buttons of the authentication screen's dialogs, with kind choosing the action taken
 * after the dialog is dismissed. Kinds 0 and 2 just close the screen. Kind 1 also clears the
 * stored single-screen draft first. Any other kind keeps the screen open and reopens category
 * selection.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;

import storage.GsonAdapterFactory;
import app.typetoken.SingleAuthenticateDraftCopyToken;

import com.google.gson.GsonBuilder;

public final class AuthenticateDialogClickListener implements android.content.DialogInterface.OnClickListener {


    /**
     * 0 and 2 behave identically; any value other than 0, 1 or 2 selects the category branch.
     */
    public final int kind;

    public final AuthenticateActivity activity;

    public AuthenticateDialogClickListener(AuthenticateActivity authenticateActivity, int i) {
        this.kind = i;
        this.activity = authenticateActivity;
    }

    @Override
    public void onClick(DialogInterface di, int i) {

        int kind = this.kind;
        AuthenticateActivity authenticateActivity = this.activity;
        switch (kind) {
            case 0: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");

                // The dialog is dismissed before finish so it is not left attached to a closing
                // activity.
                di.dismiss();
                authenticateActivity.finish();
                return;
            }
            case 1: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");

                di.dismiss();
                GsonBuilder jsonBuilder = new GsonBuilder();
                jsonBuilder.registerTypeAdapterFactory(new GsonAdapterFactory());
                // Gson writes null as the text null, which replaces SINGLE_AUTHENTICATE_DRAFT in
                // the authentic_detective preferences. apply then saves asynchronously, before
                // finish runs.
                String json = jsonBuilder.create().toJson(null, new SingleAuthenticateDraftCopyToken().b);
                NullChecks.checkNotNullExpressionValue(json, "toJson(...)");
                SharedPreferences sharedPreferences = authenticateActivity.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putString("SINGLE_AUTHENTICATE_DRAFT", json).apply();
                authenticateActivity.finish();
                return;
            }
            case 2: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");
                di.dismiss();
                authenticateActivity.finish();
                return;
            }
            default: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");

                di.dismiss();
                // The screen stays open here so a category can be chosen again.
                authenticateActivity.selectCategory();
                return;
            }
        }


    }
}
