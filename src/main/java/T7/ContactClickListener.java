/*
 * Handles clicks on the contact-us screen; action 0 goes back and any other action submits the
 * form. Submission checks name, email and message in that order, and the first failure is shown as
 * an error through a single exit at the end. When all three pass and the network is up, the
 * loading indicator is reset, the stored session key is read, and the form is sent with its result
 * passed to a MultiTargetApiCallback. The activity's binding must be set, or each access throws.
 */
package T7;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import retrofit2.Call;

import app.network.callback.MultiTargetApiCallback;

import android.content.SharedPreferences;
import android.view.View;

import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;

import network.NetworkUtils;

import api.ApiService;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import views.ContactUsBinding;

/**
 * A single class serves both buttons, told apart by the action given at construction.
 */
public final class ContactClickListener implements View.OnClickListener {
    /**
     * 0 means back navigation, and any other value means submit.
     */
    public final int action;
    public final ContactUsActivity activity;

    public ContactClickListener(ContactUsActivity contactUsActivity, int i) {
        this.action = i;
        this.activity = contactUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Holds the first validation failure, which is shown at the end of the method.
        String message;
        switch (this.action) {
            case 0:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackNavigation();
                return;
            default:
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                ContactUsBinding contactUsBinding = this.activity.binding;
                if (contactUsBinding == null) {
                    NullChecks.throwLateinitNotInitialized("binding");
                    throw null;
                }
                // Name is checked first; a blank name stops the checks before email is read.
                if (FieldText.isBlank((AEditText) contactUsBinding.nameInput)) {
                    message = "Please enter your name";
                } else {
                    ContactUsBinding contactUsBinding2 = this.activity.binding;
                    if (contactUsBinding2 == null) {
                        NullChecks.throwLateinitNotInitialized("binding");
                        throw null;
                    }
                    // Email is validated on its raw, untrimmed text.
                    if (!ActivityNavigator.isValidEmail(String.valueOf(((AEditText) contactUsBinding2.emailInput).getText()))) {
                        message = "Please enter a valid email";
                    } else {
                        ContactUsBinding contactUsBinding3 = this.activity.binding;
                        if (contactUsBinding3 == null) {
                            NullChecks.throwLateinitNotInitialized("binding");
                            throw null;
                        }
                        // A non-blank message leads on to sending; a blank one falls through to
                        // the message at the end.
                        if (!FieldText.isBlank((AEditText) contactUsBinding3.messageInput)) {
                            // Unlike login, a missing network is reported in error style.
                            if (!NetworkUtils.isNetworkAvailable(this.activity)) {
                                this.activity.showMessage(2131951918, AlertStyle.ERROR);
                                return;
                            }
                            // Any current indicator is dismissed before a new one is shown.
                            this.activity.dismissLoading();
                            this.activity.showLoading2();
                            // The service is taken from ModalDispatcher rather than from the
                            // activity.
                            ApiService apiService = ModalDispatcher.getCurrentAdapter();
                            SharedPreferences sharedPreferences = this.activity.getSharedPreferences("authentic_detective", 0);
                            NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            // Session key from shared preferences, empty when absent or null.
                            String string = sharedPreferences.getString("SESSION_KEY", "");
                            if (string == null) {
                                string = "";
                            }
                            ContactUsBinding contactUsBinding4 = this.activity.binding;
                            if (contactUsBinding4 == null) {
                                NullChecks.throwLateinitNotInitialized("binding");
                                throw null;
                            }
                            // Name and email are sent untrimmed, exactly as typed.
                            String name = String.valueOf(((AEditText) contactUsBinding4.nameInput).getText());
                            ContactUsBinding contactUsBinding5 = this.activity.binding;
                            if (contactUsBinding5 == null) {
                                NullChecks.throwLateinitNotInitialized("binding");
                                throw null;
                            }
                            String email = String.valueOf(((AEditText) contactUsBinding5.emailInput).getText());
                            ContactUsBinding contactUsBinding6 = this.activity.binding;
                            if (contactUsBinding6 == null) {
                                NullChecks.throwLateinitNotInitialized("binding");
                                throw null;
                            }
                            // Arguments go as session key, name, email, then message text.
                            Call<ApiResponse<Object>> submitContactUs = apiService.submitContactUs(string, name, email,
                                    String.valueOf(((AEditText) contactUsBinding6.messageInput).getText()));
                            ContactResponseTypeToken contactResponseTypeToken = new ContactResponseTypeToken();
                            // The callback gets the activity and the token's b field for handling
                            // the reply.
                            submitContactUs.enqueue(new MultiTargetApiCallback(this.activity, contactResponseTypeToken.b));
                            return;
                        }
                        // Reached only when the message field is blank.
                        message = "Please enter your message";
                    }
                }
                // Shared exit for all three validation failures.
                this.activity.showDefaultMessage(message, AlertStyle.ERROR);
                return;
        }
    }
}
