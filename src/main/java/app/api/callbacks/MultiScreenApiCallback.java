/*
 * Routes the outcome of one network request back to the screen that made it, for nine screens
 * sharing one callback class. Each constructor fixes kind (0 to 8) and stores that screen's
 * presenter, view model or holder in first and a companion value in second. Each of the five
 * overridden handlers switches on kind and casts both fields back to the types that constructor
 * accepted. Failure handlers mostly dismiss the loading indicator and show an error. onSuccess
 * does each screen's follow-up: confirming a request, starting payment, persisting a login,
 * refreshing notifications, updating a note, clearing a deleted account's session, showing
 * reactions or passing on a payment authorization.
 */
package app.api.callbacks;

import actions.SessionRetryAction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.x_2;

import app.ui.launchers.BaseImagePickerActivity;

import retrofit2.Call;

import dropin.BraintreeDropIn;
import checkout.ResourceProvider;

import checks.NullChecks;

import collections.CollectionJoiner;

import com.braintreepayments.api.C0_2;
import com.braintreepayments.api.I_2;
import com.braintreepayments.api.n_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addsOn.requestAuthenticityCard.RequestAuthenticityCardActivity;
import com.galnebex.authentic_detective.activity.addsOn.requestValuation.RequestValuationActivity;
import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.activity.pdfViwer.PdfViewerActivity;
import com.galnebex.authentic_detective.activity.settings.SettingsActivity;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import com.galnebex.authentic_detective.model.authenticate.pricing.ResponsePaypalToken;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.Certificate;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.credential.MyCredentials;
import com.galnebex.authentic_detective.model.login.LoginResponse;
import com.galnebex.authentic_detective.model.user.User;
import com.galnebex.authentic_detective.network.APICallBack;

import groupprofile.GroupProfileBinding;

import app.download.AlertStyle;
import app.download.DialogUtils;

import app.ui.feedback.BaseFragment;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.ui.binding.ResultViewBinding;

import app.addbusiness.listeners.DialogDismissListener;

import T6.LoginPresenter;
import T6.LoginView;

import navigation.ActivityNavigator;

import payment.ClientAuthorization;

import pdfviewer.PdfHelper;
import pdfviewer.PdfCloseListener;

import notification.PresenterHolder;
import notification.PresenterView;

import app.reactions.ReactionsFragment;
import app.reactions.ReactionsView;
import app.reactions.ReactionsViewHolder;

import session.SessionHelper;

import app.settings.SettingsPresenter;
import app.settings.SettingsView;

import text.StringUtils;

import app.typetoken.MyCredentialsCopyToken;

import valuation.RequestValuationPresenter;

import app.messaging2.CoaNumberGroup;

/**
 * The pairing of kind with field types is a contract. Every handler casts first and second on the
 * assumption that the constructor which set kind also set them. A new screen therefore needs a new
 * constructor with its own kind and a matching case in all five switches; otherwise it falls into
 * the default branches, which treat first as a C0_2.
 */
public final class MultiScreenApiCallback extends APICallBack {

    // Selects which screen's handling this callback performs; set by the constructor used.
    public final int kind;
    /**
     * Owner of the view being updated: a view model, presenter or holder whose view field the
     * handlers cast to an activity or fragment. For kind 8 it is the C0_2 whose b and c fields the
     * default branches use.
     */
    public final Object first;
    /**
     * Meaning depends on kind. For kinds 0, 2, 3, 4, 6 and 7 it is read as a Context for strings,
     * toasts and preferences. For kind 1 it is the list of entered certificate numbers, for kind 5
     * the note text (null for removal), and for kind 8 a ResourceProvider.
     */
    public final Object second;

    /**
     * Handles an error response from the server. Kinds 0 to 6 choose the text with the same
     * fallback: additionalMsg, then message, then the literal Something went wrong. For example,
     * additionalMsg null and message Invalid code shows Invalid code.
     */
    @Override
    public final void onError(ApiResponse apiResponse, int i) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                String additionalMsg = apiResponse.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = apiResponse.getMessage();
                    additionalMsg = message == null ? "Something went wrong" : message;
                }
                ((BaseImagePickerActivity) requestCardViewModel.view).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                // The raw message is kept apart from the displayed text because the certificate
                // lookup below parses message, not additionalMsg. A response whose additionalMsg
                // is set still triggers highlighting when message matches.
                String message2 = apiResponse.getMessage();
                String additionalMsg2 = apiResponse.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message3 = apiResponse.getMessage();
                    additionalMsg2 = message3 == null ? "Something went wrong" : message3;
                }
                RequestCardView requestCardView = requestCardViewModel.view;
                ((BaseImagePickerActivity) requestCardView).showDefaultMessage(additionalMsg2, AlertStyle.ERROR);
                // When the server reports an unknown certificate number, the number is taken as
                // the last space-separated word of message and searched for in the entered numbers
                // held in second. Example: message Certificate number not exists ABC123 with
                // entries [XY9, ABC123] gives ABC123, index 1, so item 1 of the rootAddCoaNumber
                // group is highlighted.
                if (message2 != null && StringUtils.contains(message2, "Certificate number not exists", true)) {
                    String str2 = (String) CollectionJoiner.lastOrNull(StringUtils.split(message2, new String[]{" "}));
                    // lastOrNull yields null only for an empty split result. The word not found is
                    // then searched for, and unless the list holds that exact text, indexOf
                    // returns -1 and nothing is highlighted.
                    if (str2 == null) {
                        str2 = "not found";
                    }
                    // indexOf compares with equals, so the entries must be strings identical to
                    // the reported word.
                    int indexOf = ((List) this.second).indexOf(str2);
                    if (indexOf != -1) {
                        ResultViewBinding resultViewBinding = ((RequestAuthenticityCardActivity) requestCardView).binding;
                        // binding is a late-initialized property. If it was never set, this throws
                        // after the error alert has already been shown.
                        if (resultViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        CoaNumberGroup coaNumberGroup = (CoaNumberGroup) resultViewBinding.extraView;
                        NullChecks.checkExpressionNotNull(coaNumberGroup, "rootAddCoaNumber");
                        ActivityNavigator.highlightItemAt(coaNumberGroup, indexOf);
                    }
                }
                return;
            }
            case 2: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                // Kind 2 repeats the kind 0 handling for the valuation request screen.
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.first;
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                String additionalMsg3 = apiResponse.getAdditionalMsg();
                if (additionalMsg3 == null) {
                    String message4 = apiResponse.getMessage();
                    additionalMsg3 = message4 == null ? "Something went wrong" : message4;
                }
                ((BaseImagePickerActivity) requestValuationPresenter.view).showDefaultMessage(additionalMsg3, AlertStyle.ERROR);
                return;
            }
            case 3: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                // Kind 3 shows the login error the same way, after dismissing loading.
                LoginPresenter loginPresenter = (LoginPresenter) this.first;
                ((BaseImagePickerActivity) loginPresenter.view).dismissLoading();
                LoginView loginView = loginPresenter.view;
                String additionalMsg4 = apiResponse.getAdditionalMsg();
                if (additionalMsg4 == null) {
                    String message5 = apiResponse.getMessage();
                    additionalMsg4 = message5 == null ? "Something went wrong" : message5;
                }
                ((BaseImagePickerActivity) loginView).showDefaultMessage(additionalMsg4, AlertStyle.ERROR);
                return;
            }
            case 4: {
                // Kind 4 targets a fragment, so there is no loading indicator to dismiss. The
                // message goes through BaseFragment.showMessage with false as its third argument.
                NullChecks.checkParameterNotNull(apiResponse, "response");
                PresenterView presenterView = ((PresenterHolder) this.first).view;
                String additionalMsg5 = apiResponse.getAdditionalMsg();
                if (additionalMsg5 == null) {
                    String message6 = apiResponse.getMessage();
                    additionalMsg5 = message6 == null ? "Something went wrong" : message6;
                }
                ((BaseFragment) presenterView).showMessage(additionalMsg5, AlertStyle.ERROR, false);
                return;
            }
            case 5: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                PdfHelper pdfHelper = (PdfHelper) this.first;
                ((BaseImagePickerActivity) pdfHelper.view).dismissLoading();
                String additionalMsg6 = apiResponse.getAdditionalMsg();
                if (additionalMsg6 == null) {
                    String message7 = apiResponse.getMessage();
                    additionalMsg6 = message7 == null ? "Something went wrong" : message7;
                }
                ((BaseImagePickerActivity) pdfHelper.view).showDefaultMessage(additionalMsg6, AlertStyle.ERROR);
                return;
            }
            case 6: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.first;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                SettingsView settingsView = settingsPresenter.view;
                String additionalMsg7 = apiResponse.getAdditionalMsg();
                if (additionalMsg7 == null) {
                    String message8 = apiResponse.getMessage();
                    additionalMsg7 = message8 == null ? "Something went wrong" : message8;
                }
                ((BaseImagePickerActivity) settingsView).showDefaultMessage(additionalMsg7, AlertStyle.ERROR);
                return;
            }
            case 7: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                // Kind 7 reads only message and falls back to the localized something_went_wrong
                // string rather than the literal text. Duration 0 is Toast.LENGTH_SHORT.
                Context context2 = (Context) this.second;
                String message9 = apiResponse.getMessage();
                if (message9 == null) {
                    message9 = context2.getString(R.string.something_went_wrong);
                    NullChecks.checkExpressionNotNull(message9, "getString(...)");
                }
                Toast.makeText(context2, message9, 0).show();
                // Every kind 7 failure path passes a fresh empty list to setReactions, so the
                // fragment shows no reactions after a failed load.
                ReactionsView reactionsView = ((ReactionsViewHolder) this.first).view;
                ArrayList arrayList2 = new ArrayList<>();
                ((ReactionsFragment) reactionsView).setReactions(arrayList2);
                return;
            }
            default: {
                // The default branch serves kind 8. Failures call e on first's b with a null first
                // argument and an Exception carrying the text. Success calls the same e with an
                // authorization and null, so exactly one of the two arguments is non-null.
                NullChecks.checkParameterNotNull(apiResponse, "response");
                String message10 = apiResponse.getMessage();
                if (message10 == null) {
                    message10 = "Something went wrong";
                }
                ((n_2) ((C0_2) this.first).b).e(null, new Exception(message10));
                return;
            }
        }
    }

    /**
     * Handles a call that failed with a Throwable and no server response. th's text is never
     * shown; every kind shows a generic something-went-wrong message instead.
     */
    @Override
    public final void onFail(Call apiCall, Throwable th) {
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                // Kinds 0 and 2 resolve the string through second cast to Context and show it with
                // showDefaultMessage. Kinds 1, 3, 5 and 6 pass the resource id to showMessage
                // instead.
                String string = ((Context) this.second).getString(R.string.something_went_wrong);
                NullChecks.checkExpressionNotNull(string, "getString(...)");
                ((BaseImagePickerActivity) requestCardViewModel.view).showDefaultMessage(string, AlertStyle.ERROR);
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                ((BaseImagePickerActivity) requestCardViewModel.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            }
            case 2: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.first;
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                String string = ((Context) this.second).getString(R.string.something_went_wrong);
                NullChecks.checkExpressionNotNull(string, "getString(...)");
                ((BaseImagePickerActivity) requestValuationPresenter.view).showDefaultMessage(string, AlertStyle.ERROR);
                return;
            }
            case 3: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                LoginPresenter loginPresenter = (LoginPresenter) this.first;
                ((BaseImagePickerActivity) loginPresenter.view).dismissLoading();
                LoginView loginView = loginPresenter.view;
                ((BaseImagePickerActivity) loginView).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            }
            case 4: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                PresenterView presenterView = ((PresenterHolder) this.first).view;
                ((BaseFragment) presenterView).showMessageRes(R.string.something_went_wrong, AlertStyle.ERROR, false);
                return;
            }
            case 5: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                PdfHelper pdfHelper = (PdfHelper) this.first;
                ((BaseImagePickerActivity) pdfHelper.view).dismissLoading();
                ((BaseImagePickerActivity) pdfHelper.view).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            }
            case 6: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.first;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                SettingsView settingsView = settingsPresenter.view;
                ((BaseImagePickerActivity) settingsView).showMessage(R.string.something_went_wrong, AlertStyle.ERROR);
                return;
            }
            case 7: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                // makeText is given the resource id directly here; 0 is LENGTH_SHORT.
                Toast.makeText((Context) this.second, R.string.something_went_wrong, 0).show();
                ReactionsView reactionsView = ((ReactionsViewHolder) this.first).view;
                ArrayList arrayList = new ArrayList<>();
                ((ReactionsFragment) reactionsView).setReactions(arrayList);
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(apiCall, "all");
                NullChecks.checkParameterNotNull(th, "t");
                ((n_2) ((C0_2) this.first).b).e(null, new Exception("Something went wrong"));
                return;
            }
        }
    }

    /**
     * Called when no connection is available, with nothing to inspect. Each kind shows the
     * no_internet_message string through the same display route it uses in onFail.
     */
    @Override
    public final void onInternetError() {
        switch (this.kind) {
            case 0: {
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                String string = ((Context) this.second).getString(R.string.no_internet_message);
                NullChecks.checkExpressionNotNull(string, "getString(...)");
                ((BaseImagePickerActivity) requestCardViewModel.view).showDefaultMessage(string, AlertStyle.ERROR);
                return;
            }
            case 1: {
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                ((BaseImagePickerActivity) requestCardViewModel.view).showMessage(R.string.no_internet_message, AlertStyle.ERROR);
                return;
            }
            case 2: {
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.first;
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                String string = ((Context) this.second).getString(R.string.no_internet_message);
                NullChecks.checkExpressionNotNull(string, "getString(...)");
                ((BaseImagePickerActivity) requestValuationPresenter.view).showDefaultMessage(string, AlertStyle.ERROR);
                return;
            }
            case 3: {
                LoginPresenter loginPresenter = (LoginPresenter) this.first;
                ((BaseImagePickerActivity) loginPresenter.view).dismissLoading();
                LoginView loginView = loginPresenter.view;
                ((BaseImagePickerActivity) loginView).showMessage(R.string.no_internet_message, AlertStyle.ERROR);
                return;
            }
            case 4: {
                PresenterView presenterView = ((PresenterHolder) this.first).view;
                ((BaseFragment) presenterView).showMessageRes(R.string.no_internet_message, AlertStyle.ERROR, false);
                return;
            }
            case 5: {
                PdfHelper pdfHelper = (PdfHelper) this.first;
                ((BaseImagePickerActivity) pdfHelper.view).dismissLoading();
                ((BaseImagePickerActivity) pdfHelper.view).showMessage(R.string.no_internet_message, AlertStyle.ERROR);
                return;
            }
            case 6: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.first;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                SettingsView settingsView = settingsPresenter.view;
                ((BaseImagePickerActivity) settingsView).showMessage(R.string.no_internet_message, AlertStyle.ERROR);
                return;
            }
            case 7: {
                Toast.makeText((Context) this.second, R.string.no_internet_message, 0).show();
                ReactionsView reactionsView = ((ReactionsViewHolder) this.first).view;
                ArrayList arrayList = new ArrayList<>();
                ((ReactionsFragment) reactionsView).setReactions(arrayList);
                return;
            }
            default:
                ((n_2) ((C0_2) this.first).b).e(null, new Exception(((ResourceProvider) this.second).context.getString(R.string.no_internet_message)));
                return;
        }
    }

    /**
     * Called when the server rejects the session. Kinds 0 to 6 dismiss loading where they have an
     * indicator and then call showSessionExpired. Kind 7 shows only the generic toast and empties
     * the list, and kind 8 reports an Exception reading User session expired.
     */
    @Override
    public final void onSessionError() {
        switch (this.kind) {
            case 0: {
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                ((BaseImagePickerActivity) requestCardViewModel.view).showSessionExpired();
                return;
            }
            case 1: {
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                ((BaseImagePickerActivity) requestCardViewModel.view).showSessionExpired();
                return;
            }
            case 2: {
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.first;
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) requestValuationPresenter.view).showSessionExpired();
                return;
            }
            case 3: {
                LoginPresenter loginPresenter = (LoginPresenter) this.first;
                ((BaseImagePickerActivity) loginPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) loginPresenter.view).showSessionExpired();
                return;
            }
            // Kind 4 has no loading to dismiss and calls the fragment's own showSessionExpired.
            case 4:
                ((BaseFragment) ((PresenterHolder) this.first).view).showSessionExpired();
                return;
            case 5: {
                PdfHelper pdfHelper = (PdfHelper) this.first;
                ((BaseImagePickerActivity) pdfHelper.view).dismissLoading();
                ((BaseImagePickerActivity) pdfHelper.view).showSessionExpired();
                return;
            }
            case 6: {
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.first;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) settingsPresenter.view).showSessionExpired();
                return;
            }
            case 7: {
                // Kind 7 does not report the session as expired; the user sees the same generic
                // toast as for any other failure.
                Toast.makeText((Context) this.second, R.string.something_went_wrong, 0).show();
                ReactionsView reactionsView = ((ReactionsViewHolder) this.first).view;
                ArrayList arrayList = new ArrayList<>();
                ((ReactionsFragment) reactionsView).setReactions(arrayList);
                return;
            }
            default:
                ((n_2) ((C0_2) this.first).b).e(null, new Exception("User session expired"));
                return;
        }
    }

    /**
     * Performs each screen's follow-up once the request succeeded. str starts as empty text and is
     * reused by kinds 1, 5 and 8 as the non-null fallback for a missing order number, note or
     * token.
     */
    @Override
    public final void onSuccess(ApiResponse apiResponse, int i) {
        // Fetched once here because showDialogDefault in kind 3 takes the instance as its first
        // argument. The other kinds call the static showDialog.
        DialogUtils dialogUtils = DialogUtils.INSTANCE;
        String str = "";
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                ((BaseImagePickerActivity) requestCardViewModel.view).dismissLoading();
                RequestAuthenticityCardActivity requestAuthenticityCardActivity = (RequestAuthenticityCardActivity) requestCardViewModel.view;
                // getClass() throws NullPointerException if the cast view is null, before any
                // dialog is built.
                requestAuthenticityCardActivity.getClass();
                // The OK button runs SessionRetryAction with code 1 against the activity. The
                // other screens pass codes 2, 3 and 9 to the same class.
                DialogUtils.showDialog(requestAuthenticityCardActivity, "Success", "Authenticity Cards Request sent to admin", "OK", new SessionRetryAction(1, requestAuthenticityCardActivity), false, null);
                return;
            }
            case 1: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                RequestCardViewModel requestCardViewModel = (RequestCardViewModel) this.first;
                // Stores the order number in message before resultHolder is launched, so it is
                // already set when that flow starts. Missing data or a null orderNumber leaves
                // message as empty text.
                ResponseOrder responseOrder = (ResponseOrder) apiResponse.getData();
                String orderNumber = responseOrder != null ? responseOrder.orderNumber() : null;
                if (orderNumber != null) {
                    str = orderNumber;
                }
                requestCardViewModel.message = str;
                // resultHolder must be initialized before this response arrives; otherwise the
                // uninitialized-property error for braintreeDropIn is thrown.
                BraintreeDropIn dropInHolder = requestCardViewModel.resultHolder;
                if (dropInHolder != null) {
                    dropInHolder.launch();
                    return;
                } else {
                    NullChecks.throwUninitialized("braintreeDropIn");
                    throw null;
                }
            }
            case 2: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                RequestValuationPresenter requestValuationPresenter = (RequestValuationPresenter) this.first;
                ((BaseImagePickerActivity) requestValuationPresenter.view).dismissLoading();
                RequestValuationActivity requestValuationActivity = (RequestValuationActivity) requestValuationPresenter.view;
                requestValuationActivity.getClass();
                DialogUtils.showDialog(requestValuationActivity, "Success", "Valuation Request sent to admin", "OK", new SessionRetryAction(2, requestValuationActivity), false, null);
                return;
            }
            case 3: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                LoginPresenter loginPresenter = (LoginPresenter) this.first;
                ((BaseImagePickerActivity) loginPresenter.view).dismissLoading();
                // A blocked user gets a dialog offering support contact, and the method returns
                // before anything is written. No token, user or logged-in flag is stored for that
                // account.
                LoginResponse loginResponse = (LoginResponse) apiResponse.getData();
                if (loginResponse != null) {
                    User user = loginResponse.getUser();
                    if (user != null && user.isBlocked()) {
                        LoginActivity loginActivity = (LoginActivity) loginPresenter.view;
                        loginActivity.getClass();
                        DialogUtils.showDialogDefault(dialogUtils, loginActivity, "Blocked", "You have been blocked please contact support for further details", "Contact support", null, new SessionRetryAction(3, loginActivity), null, false, 80);
                        return;
                    }
                }
                // second is the LoginActivity given to the constructor, used here as the Context
                // for all session storage.
                Context context = (Context) this.second;
                LoginResponse loginResponse2 = (LoginResponse) apiResponse.getData();
                String accessToken = loginResponse2 != null ? loginResponse2.getAccessToken() : null;
                NullChecks.checkParameterNotNull(context, "context");
                // The token is written first, then the user, then IS_USER_LOGGED_IN. apply()
                // queues each write without blocking this callback.
                SessionHelper.getPreferences(context).edit().putString("SESSION_KEY", accessToken).apply();
                LoginResponse loginResponse3 = (LoginResponse) apiResponse.getData();
                SessionHelper.saveUser(context, loginResponse3 != null ? loginResponse3.getUser() : null);
                SessionHelper.getPreferences(context).edit().putBoolean("IS_USER_LOGGED_IN", true).apply();
                LoginResponse loginResponse4 = (LoginResponse) apiResponse.getData();
                User user2;
                // A missing response or user falls back to a new User, so isBusiness is read
                // without a null check. The profile switcher flag is then copied from the business
                // flag just saved.
                if (loginResponse4 == null || (user2 = loginResponse4.getUser()) == null) {
                    user2 = new User();
                }
                SessionHelper.setIsBusiness(context, user2.isBusiness());
                SessionHelper.setShowProfileSwitcher(context, SessionHelper.isBusiness(context));
                LoginResponse loginResponse5 = (LoginResponse) apiResponse.getData();
                User user3;
                if (loginResponse5 == null || (user3 = loginResponse5.getUser()) == null) {
                    user3 = new User();
                }
                // For business accounts the whole business list is saved, and its first entry
                // becomes the selected business at index 0. firstOrNull stores null when the list
                // is empty, and checkNotNull throws if data or user is absent.
                if (user3.isBusiness()) {
                    Object data = apiResponse.getData();
                    NullChecks.checkNotNull(data);
                    User user4 = ((LoginResponse) data).getUser();
                    NullChecks.checkNotNull(user4);
                    SessionHelper.saveBusinesses(context, user4.getBusiness());
                    Object data2 = apiResponse.getData();
                    NullChecks.checkNotNull(data2);
                    User user5 = ((LoginResponse) data2).getUser();
                    NullChecks.checkNotNull(user5);
                    SessionHelper.saveSelectedBusiness(context, (Business) CollectionJoiner.firstOrNull(user5.getBusiness()));
                    SessionHelper.saveSelectedBusinessIndex(context, 0);
                }
                LoginActivity loginActivity2 = (LoginActivity) loginPresenter.view;
                loginActivity2.getClass();
                // This bundle is handed to DashBoardActivity by the navigation call at the end of
                // this branch.
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_FROM_LOGIN", true);
                GroupProfileBinding groupProfileBinding = loginActivity2.binding;
                MyCredentials myCredentials = null;
                if (groupProfileBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else if (((ACheckBox) groupProfileBinding.rememberCheckBox).isChecked()) {
                    GroupProfileBinding groupProfileBinding2 = loginActivity2.binding;
                    if (groupProfileBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String valueOf = String.valueOf(((AEditText) groupProfileBinding2.emailInput).getText());
                    GroupProfileBinding groupProfileBinding3 = loginActivity2.binding;
                    if (groupProfileBinding3 != null) {
                        myCredentials = new MyCredentials(valueOf, String.valueOf(((AEditText) groupProfileBinding3.passwordInput).getText()), true);
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    myCredentials = new MyCredentials(null, null, false, 7, null);
                }
                // Gson serializes the credentials using the generic Type from
                // MyCredentialsCopyToken. The result goes into the app's named preferences file
                // opened with mode 0, which is MODE_PRIVATE.
                Gson jsonSerializer = new Gson();
                Type type = new MyCredentialsCopyToken().b;
                String h = jsonSerializer.toJson(myCredentials, type);
                NullChecks.checkExpressionNotNull(h, "toJson(...)");
                SharedPreferences sharedPreferences2 = loginActivity2.getSharedPreferences("authentic_detective", 0);
                NullChecks.checkExpressionNotNull(sharedPreferences2, "getSharedPreferences(...)");
                sharedPreferences2.edit().putString("MY_CREDENTIALS", h).apply();
                // Navigation comes only after all preference writes have been queued, so the
                // dashboard opens after the session, user and credentials are already stored.
                ActivityNavigator.openActivity(loginActivity2, DashBoardActivity.class, true, bundle);
                return;
            }
            case 4:
                NullChecks.checkParameterNotNull(apiResponse, "response");
                ((PresenterHolder) this.first).fetchNotifications((Context) this.second, 1);
                return;
            case 5: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                PdfHelper pdfHelper = (PdfHelper) this.first;
                ((BaseImagePickerActivity) pdfHelper.view).dismissLoading();
                // second is the note text that was sent: null means the note was removed, anything
                // else means it was updated. Example: abc shows Note updated, sets notes to abc
                // and makes delete visible. Null shows Note removed, sets notes to empty text and
                // hides delete (0 is View.VISIBLE, 8 is View.GONE).
                String str2 = (String) this.second;
                String str3 = str2 == null ? "Note removed" : "Note updated";
                PdfCloseListener pdfView = pdfHelper.view;
                ((BaseImagePickerActivity) pdfView).showDefaultMessage(str3, AlertStyle.SUCCESS);
                if (str2 != null) {
                    str = str2;
                }
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) pdfView;
                pdfViewerActivity.getClass();
                pdfViewerActivity.notes = str;
                // The note is also copied onto the certificate of the page being viewed. getOrNull
                // returns null when pageIndex is outside certificates, and then only the activity
                // field and the views change.
                CertificateQuery certificateQuery = (CertificateQuery) CollectionJoiner.getOrNull(pdfViewerActivity.pageIndex, pdfViewerActivity.certificates);
                if (certificateQuery != null) {
                    Certificate certificate = certificateQuery.certificate();
                    if (certificate != null) {
                        certificate.setNote(str);
                    }
                }
                // binding is checked again before each use. An uninitialized read throws before
                // the remaining views are touched.
                ResultViewBinding resultViewBinding = pdfViewerActivity.binding;
                if (resultViewBinding != null) {
                    ((AEditText) resultViewBinding.searchField).setText(str);
                    ResultViewBinding resultViewBinding2 = pdfViewerActivity.binding;
                    if (resultViewBinding2 != null) {
                        View btnDelete = resultViewBinding2.subtitleText;
                        NullChecks.checkExpressionNotNull(btnDelete, "btnDelete");
                        btnDelete.setVisibility(str.length() > 0 ? 0 : 8);
                        ResultViewBinding resultViewBinding3 = pdfViewerActivity.binding;
                        if (resultViewBinding3 != null) {
                            View btnUpdate = resultViewBinding3.dateText;
                            NullChecks.checkExpressionNotNull(btnUpdate, "btnUpdate");
                            // The update button is always hidden after a save, whatever the note
                            // holds.
                            btnUpdate.setVisibility(8);
                            ResultViewBinding resultViewBinding4 = pdfViewerActivity.binding;
                            if (resultViewBinding4 != null) {
                                AEditText aEditText = (AEditText) resultViewBinding4.searchField;
                                // Focus is cleared and the keyboard hidden last, once the field
                                // already shows the saved text.
                                aEditText.clearFocus();
                                ResultViewBinding resultViewBinding5 = pdfViewerActivity.binding;
                                if (resultViewBinding5 != null) {
                                    NetworkUtils.hideKeyboard(pdfViewerActivity, (AEditText) resultViewBinding5.searchField);
                                    return;
                                } else {
                                    NullChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            }
            case 6: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                SettingsPresenter settingsPresenter = (SettingsPresenter) this.first;
                ((BaseImagePickerActivity) settingsPresenter.view).dismissLoading();
                Context context2 = (Context) this.second;
                // The local session is cleared before the confirmation dialog opens, so it is gone
                // whether or not Continue is pressed.
                SessionHelper.clearSession(context2);
                DialogUtils.showDialog(context2, "Account Deleted", "Your account has been successfully deleted.", "Continue", new SessionRetryAction(9, settingsPresenter), true, new DialogDismissListener(2));
                return;
            }
            case 7: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                ReactionsView reactionsView = ((ReactionsViewHolder) this.first).view;
                // A null data list becomes an empty list, so setReactions always receives a
                // non-null list.
                ArrayList arrayList = (ArrayList) apiResponse.getData();
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                ((ReactionsFragment) reactionsView).setReactions(arrayList);
                return;
            }
            default: {
                NullChecks.checkParameterNotNull(apiResponse, "response");
                C0_2 paymentClient = (C0_2) this.first;
                ResponsePaypalToken responsePaypalToken = (ResponsePaypalToken) apiResponse.getData();
                // The token (empty text when data or token is null) is parsed by
                // ClientAuthorization.fromString and kept in c's b field. The same object is then
                // passed to e with a null error.
                String token = responsePaypalToken != null ? responsePaypalToken.getToken() : null;
                if (token != null) {
                    str = token;
                }
                ((I_2) paymentClient.c).b = ClientAuthorization.fromString(str);
                ((n_2) paymentClient.b).e((ClientAuthorization) ((I_2) paymentClient.c).b, null);
                return;
            }
        }
    }

    /**
     * Kind 0: second is read only as a Context, in onFail and onInternetError. type goes to the
     * superclass first, and checkNotNull runs on it only after super has received it.
     */
    public MultiScreenApiCallback(RequestCardViewModel requestCardViewModel, x_2 x_2Var, Type type) {
        super(type);
        this.kind = 0;
        this.first = requestCardViewModel;
        this.second = x_2Var;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 1: second holds the certificate numbers that are searched when the server reports an
     * unknown one.
     */
    public MultiScreenApiCallback(RequestCardViewModel requestCardViewModel, ArrayList arrayList, Type type) {
        super(type);
        this.kind = 1;
        this.first = requestCardViewModel;
        this.second = arrayList;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 2: same pairing as kind 0, for the valuation request screen.
     */
    public MultiScreenApiCallback(RequestValuationPresenter requestValuationPresenter, x_2 x_2Var, Type type) {
        super(type);
        this.kind = 2;
        this.first = requestValuationPresenter;
        this.second = x_2Var;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 3: the activity in second is the Context for session storage. The presenter's view is
     * cast to LoginActivity for the blocked dialog, the credential fields and navigation.
     */
    public MultiScreenApiCallback(LoginPresenter loginPresenter, LoginActivity loginActivity, Type type) {
        super(type);
        this.kind = 3;
        this.first = loginPresenter;
        this.second = loginActivity;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 4: the Context is read only on success, to fetch notifications again; the failure paths
     * ignore it.
     */
    public MultiScreenApiCallback(PresenterHolder presenterHolder, Context context, Type type) {
        super(type);
        this.kind = 4;
        this.first = presenterHolder;
        this.second = context;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 5: str is the note value being saved, with null meaning removal.
     */
    public MultiScreenApiCallback(PdfHelper pdfHelper, String str, Type type) {
        super(type);
        this.kind = 5;
        this.first = pdfHelper;
        this.second = str;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 6: the activity is the Context whose session is cleared after the account is deleted.
     */
    public MultiScreenApiCallback(SettingsPresenter settingsPresenter, SettingsActivity settingsActivity, Type type) {
        super(type);
        this.kind = 6;
        this.first = settingsPresenter;
        this.second = settingsActivity;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 7: the Context is used for the toasts shown on every failure path.
     */
    public MultiScreenApiCallback(ReactionsViewHolder reactionsViewHolder, Context context, Type type) {
        super(type);
        this.kind = 7;
        this.first = reactionsViewHolder;
        this.second = context;
        NullChecks.checkNotNull(type);
    }

    /**
     * Kind 8 is the only value that reaches the default branches. paymentClient receives every
     * outcome through its b field, and resourceProvider supplies the no-internet text.
     */
    public MultiScreenApiCallback(C0_2 paymentClient, ResourceProvider resourceProvider, Type type) {
        super(type);
        this.kind = 8;
        this.first = paymentClient;
        this.second = resourceProvider;
        NullChecks.checkNotNull(type);
    }
}
