/*
 * Handles two kinds of click on the change-password screen, chosen by the action code fixed at
 * construction. Code 0 goes back through the activity's navigateBack. Any other code validates the
 * new and confirm password fields and, if they pass, enqueues a change-password request. Every
 * read of the activity's binding checks it first, so the binding must be initialized before a
 * click or an exception is thrown.
 */
package app.changepass;

import api.ApiService;
import app.binding.ChangePasswordBinding;
import retrofit2.Call;
import app.download.AlertStyle;
import network.NetworkUtils;
import app.network.callback.MultiTargetApiCallback;
import app.rpc.ModalDispatcher;
import text.FieldText;
import checks.NullChecks;
import s6.a_2;

import com.galnebex.authentic_detective.activity.auth.changePass.ChangePasswordActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;

import android.content.SharedPreferences;
import android.view.View;

public final class ChangePasswordClickListener implements View.OnClickListener {
   public final int action;
   public final ChangePasswordActivity activity;

   public ChangePasswordClickListener(ChangePasswordActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      final ChangePasswordActivity activity = this.activity;
      // Only 0 is special; every other action value, for example 1 or 5, takes the submit path.
      switch (action) {
         case 0:
            NullChecks.checkNotNullParameter(activity, "");
            activity.navigateBack();
            return;
         default:
            NullChecks.checkNotNullParameter(activity, "");
            ChangePasswordBinding emptyCheckBinding = activity.binding;
            if (emptyCheckBinding == null) {
               NullChecks.throwUninitializedProperty("binding");
               throw null;
            }
            // An empty new password skips the nested checks and falls through to the error message
            // after them, the same outcome as a too-short one.
            if (!FieldText.isEmpty((AEditText) emptyCheckBinding.newPasswordInput)) {
               ChangePasswordBinding lengthCheckBinding = activity.binding;
               if (lengthCheckBinding == null) {
                  NullChecks.throwUninitializedProperty("binding");
                  throw null;
               }
               // Length counts the characters of the text as a String: a 7-character entry fails
               // and falls to the shared error, while 8 passes.
               if (String.valueOf(((AEditText) lengthCheckBinding.newPasswordInput).getText()).length() >= 8) {
                  ChangePasswordBinding confirmBinding = activity.binding;
                  if (confirmBinding == null) {
                     NullChecks.throwUninitializedProperty("binding");
                     throw null;
                  }
                  String confirmPassword = String.valueOf(((AEditText) confirmBinding.confirmPasswordInput).getText());
                  ChangePasswordBinding compareBinding = activity.binding;
                  if (compareBinding == null) {
                     NullChecks.throwUninitializedProperty("binding");
                     throw null;
                  }
                  // Equality is checked only after the length test, so a short pair that also
                  // mismatches reports the length error rather than the mismatch.
                  if (!NullChecks.areEqual(confirmPassword, String.valueOf(((AEditText) compareBinding.newPasswordInput).getText()))) {
                     activity.showMessageText("Password mismatch", AlertStyle.ERROR);
                     return;
                  }
                  // With no network the user gets a warning and no request is sent; the keyboard
                  // and loading indicator are left untouched.
                  if (!NetworkUtils.isNetworkAvailable(activity)) {
                     activity.showMessage(2131951918, AlertStyle.WARNING);
                     return;
                  }
                  activity.hideKeyboard();
                  activity.showLoading2();
                  ApiService api = ModalDispatcher.getCurrentAdapter();
                  SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", 0);
                  NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                  // A missing or null stored session key becomes an empty string, so
                  // changePassword never receives null for it.
                  String sessionKey = "";
                  String string = sharedPreferences.getString("SESSION_KEY", "");
                  if (string != null) {
                     sessionKey = string;
                  }
                  ChangePasswordBinding requestBinding = activity.binding;
                  if (requestBinding == null) {
                     NullChecks.throwUninitializedProperty("binding");
                     throw null;
                  }
                  // The request sends only the new password; the confirm value served just for the
                  // comparison above.
                  Call<ApiResponse<Object>> call = api.changePassword(sessionKey, String.valueOf(((AEditText) requestBinding.newPasswordInput).getText()));
                  a_2 responseType = new ApiResponseObjectType();
                  // The request runs asynchronously, and its response goes to
                  // MultiTargetApiCallback together with the activity and the type value taken
                  // from ApiResponseObjectType.
                  call.enqueue(new MultiTargetApiCallback(activity, responseType.b));
                  return;
               }
            }
            // Reached when the new password is empty or shorter than 8 characters.
            activity.showMessage(2131951813, AlertStyle.ERROR);
      }
   }
}
