/*
 * Sends profile edits to the API and validates phone numbers. Both update methods check
 * connectivity first; when offline they show a warning and return without a request. Otherwise
 * they read the session key from the "authentic_detective" preferences and enqueue the call with
 * an EditProfileApiCallback. A business update uses mode 0 with the Business response type, and a
 * user update uses mode 1 with the User type.
 */
package app.editprofile;

import navigation.ActivityNavigator;

import checks.NullChecks;

import text.FieldText;

import android.content.SharedPreferences;
import android.util.Log;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import api.ApiService;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.settings.editProfile.EditProfileActivity;

import network.NetworkUtils;

import okhttp3.RequestBody;

import com.google.i18n.phonenumbers.Phonenumber;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class EditProfilePresenter extends ActivityNavigator {

    /**
     * Must be set before either update method runs; it is cast to BaseImagePickerActivity for
     * alerts and for obtaining the API service.
     */
    public EditProfileView view;

    public static boolean validatePhone(String countryCode, String phoneNumber) {
        Log.d("VALIDATION", "Phone : ".concat(phoneNumber));
        Log.d("VALIDATION", "Country Code : " + countryCode);
        // An empty number counts as valid.
        if (ActivityNavigator.isBlank(phoneNumber)) {
            return true;
        }
        // Any exception from parsing or validation returns false instead of reaching the caller.
        boolean fallback = false;
        try {
            PhoneNumberUtil phoneHelper = PhoneNumberUtil.getInstance();
            // countryCode is the region code both for parsing a number written without an
            // international prefix and for the validity check, so a number valid only for another
            // region returns false.
            Phonenumber.PhoneNumber parsed = phoneHelper.parse(phoneNumber, countryCode);
            Log.d("VALIDATION", "phoneNumber : " + parsed);
            boolean isValid = phoneHelper.isValidNumberForRegion(parsed, countryCode);
            Log.d("VALIDATION", "isValid : " + isValid);
            return isValid;
        } catch (Exception unused) {
            return fallback;
        }
    }

    public final void updateBusinessProfile(EditProfileActivity context, RequestBody builder) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(builder, "builder");
        boolean online = NetworkUtils.isOnline(context);
        EditProfileView editProfileView = this.view;
        if (!online) {
            ((BaseImagePickerActivity) editProfileView).showMessage(R.string.alert_check_internet, AlertStyle.WARNING);
            return;
        }
        ApiService apiService = FieldText.apiService((BaseImagePickerActivity) editProfileView);
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");
        // A missing session key becomes an empty string, and the request is still sent with it.
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string == null) {
            string = "";
        }
        // Mode 0 with the Business response type makes the callback save the returned business;
        // updateUserProfile uses mode 1 and the User type instead.
        apiService.updateBusinessProfile(string, builder).enqueue(new EditProfileApiCallback(this, context, new BusinessResponseType().b, 0));
    }

    public final void updateUserProfile(EditProfileActivity context, RequestBody builder) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(builder, "builder");
        boolean online = NetworkUtils.isOnline(context);
        EditProfileView editProfileView = this.view;
        if (!online) {
            ((BaseImagePickerActivity) editProfileView).showMessage(R.string.alert_check_internet, AlertStyle.WARNING);
            return;
        }
        ApiService apiService = FieldText.apiService((BaseImagePickerActivity) editProfileView);
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string == null) {
            string = "";
        }
        apiService.updateUserProfile(string, builder).enqueue(new EditProfileApiCallback(this, context, new UserResponseType().b, 1));
    }
}
