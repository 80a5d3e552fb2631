/*
 * Handles the replies to two cart requests, with kind choosing the branch: 0 for a bulk checkout,
 * and any other value for a bulk submit whose reply carries a bulk ID. Every outcome first
 * dismisses the loading indicator on the presenter's view. Error, failure, offline and session
 * outcomes then behave the same for both kinds. A successful submit counts the cart items paid by
 * subscription and then either checks out at once, queuing a new kind-0 callback, or opens a
 * PaymentFragment with the price, bulk ID and coupon. A successful checkout tells the CartActivity
 * that the request was submitted.
 */
package app.cart.listeners;

import checks.NullChecks;

import factory.FeedControllerFactory;

import actions.ActivityAction;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowBulkSubmit;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.user.User;
import com.galnebex.authentic_detective.network.APICallBack;

import app.download.AlertStyle;
import app.forum2.PaymentFragment;
import app.forum2.ValuationFragment;
import app.payment.PaymentRequest;
import app.typetoken.UserToken;
import app.ui.launchers.BaseImagePickerActivity;
import api.ApiService;
import text.FieldText;
import retrofit2.Call;
import network.NetworkUtils;
import com.google.gson.Gson;
import s6.a_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class BulkSubmitCallback extends APICallBack {
    /**
     * Zero selects the checkout branch in every callback method; every other value, not just 1,
     * falls to the submit branch.
     */
    public final int kind;
    /**
     * Its view must be castable to both BaseImagePickerActivity and CartActivity, since the
     * methods below cast it to each; otherwise a ClassCastException is thrown.
     */
    public final CartPresenter presenter;

    public BulkSubmitCallback(CartPresenter cartPresenter, Type runtimeType, int kind) {
        // runtimeType is the response type handed to APICallBack; callers in these files pass the
        // b of a response type subclass such as BulkResponseType.
        super(runtimeType);
        this.kind = kind;
        this.presenter = cartPresenter;
        NullChecks.checkNotNull(runtimeType);
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse response, int httpCode) {
        // Both branches run the same steps, so the error display does not depend on kind.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // The text falls back from additionalMsg to message to a fixed string: with
                // additionalMsg null and message "Cart expired" the alert reads "Cart expired",
                // and with both null it reads "Something went wrong".
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = response.getMessage();
                    if (message == null) {
                        message = "Something went wrong";
                    }
                    additionalMsg = message;
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                String additionalMsg2 = response.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message2 = response.getMessage();
                    if (message2 == null) {
                        message2 = "Something went wrong";
                    }
                    additionalMsg2 = message2;
                }
                ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage(additionalMsg2, AlertStyle.ERROR);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call all, Throwable t) {
        // Transport failures show the generic string resource rather than the throwable's text,
        // the same way for both kinds.
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(R.string.error_something_wrong, AlertStyle.ERROR);
                return;
            default:
                NullChecks.checkNotNullParameter(all, "all");
                NullChecks.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(R.string.error_something_wrong, AlertStyle.ERROR);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        // The offline case shows the check-internet resource for both kinds and makes no retry.
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(R.string.error_check_internet, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showMessage(R.string.error_check_internet, AlertStyle.ERROR);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        // On a session error, both kinds hide the loader and then call showAppInfo instead of
        // showing an error alert.
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((BaseImagePickerActivity) this.presenter.view).showAppInfo();
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse response, int httpCode) {
        switch (this.kind) {
            case 0:
                // The checkout reply's data is not read; only success matters before
                // onRequestSubmitted is called.
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                ((CartActivity) this.presenter.view).onRequestSubmitted();
                return;
            default:
                NullChecks.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) this.presenter.view).dismissLoading();
                // A null or empty list is reported as a failure and stops here, so the get(0)
                // below always has an element.
                if (((ArrayList) response.getData()) == null || ((ArrayList) response.getData()).isEmpty()) {
                    ((BaseImagePickerActivity) this.presenter.view).showDefaultMessage("Something went wrong", AlertStyle.ERROR);
                    return;
                }
                Object data = response.getData();
                NullChecks.checkNotNull(data);
                // Only the first element's bulk ID is used, even if the reply lists several.
                String bulkId = ((ResponseAuthenticateNowBulkSubmit) ((ArrayList) data).get(0)).getBulkId();
                CartActivity cartActivity = (CartActivity) this.presenter.view;
                // getClass() throws NullPointerException here if the view is null, before any
                // field is read.
                cartActivity.getClass();
                NullChecks.checkNotNullParameter(bulkId, "bulkId");
                // count the cart items that are paid with a subscription
                ArrayList arrayList = cartActivity.selectedBuilders;
                Collection collection = arrayList;
                // For a non-null list isCollection is true, so an empty cart skips the loop and i
                // stays 0.
                boolean isCollection = collection instanceof Collection;
                int i = 0;
                if (!isCollection || !collection.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        // Only builders with useSubscription set are counted; the check throws if
                        // the count wraps below zero. Example: three builders, two using a
                        // subscription, give i = 2.
                        if (((AuthenticateNowBuilder) it.next()).getUseSubscription() && (count = count + 1) < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    i = count;
                }
                // nothing left to pay: check out directly instead of opening the payment dialog
                if (cartActivity.skipPayment || cartActivity.getPayableTotal() == 0.0) {
                    Gson jsonSerializer = new Gson();
                    SharedPreferences sharedPreferences = cartActivity.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // The stored user is read as JSON from the "CURRENT_USER" key; when the key is
                    // missing, Gson returns null for the null string and an empty User is used, so
                    // name and email come from a blank user.
                    User user = (User) jsonSerializer.fromJson(sharedPreferences.getString("CURRENT_USER", null), new UserToken().b);
                    if (user == null) {
                        user = new User();
                    }
                    PaymentRequest createPaymentRequest = FeedControllerFactory.createPaymentRequest(bulkId);
                    createPaymentRequest.setNameAndEmail(user.getUserName(), user.getUserEmail());
                    // queriesCount carries the subscription count from the loop above, not the
                    // cart size.
                    createPaymentRequest.queriesCount = i;
                    String couponCode = cartActivity.couponCode;
                    // A null couponCode throws here, so the activity must hold a non-null code,
                    // even if it is empty.
                    NullChecks.checkNotNullParameter(couponCode, "code");
                    createPaymentRequest.couponCode = couponCode;
                    CartPresenter cartPresenter = cartActivity.presenter;
                    // The presenter is taken from the activity, not this.presenter, and an unset
                    // one throws as uninitialized.
                    if (cartPresenter == null) {
                        NullChecks.throwUninitialized("presenter");
                        throw null;
                    }
                    boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(cartActivity);
                    CartView cartView = cartPresenter.view;
                    // Loading was already dismissed above, so going offline here just shows the
                    // message and returns without checking out.
                    if (!isNetworkAvailable) {
                        ((BaseImagePickerActivity) cartView).showMessage(R.string.error_check_internet, AlertStyle.ERROR);
                        return;
                    }
                    ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) cartView);
                    SharedPreferences sessionPreferences = cartActivity.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sessionPreferences, "getSharedPreferences(...)");
                    // A missing session key becomes "", and the null check also keeps "" if the
                    // stored value is null.
                    String sessionKey = sessionPreferences.getString("SESSION_KEY", "");
                    Call<ApiResponse<Object>> checkoutBulk = apiService.checkoutBulk(sessionKey != null ? sessionKey : "", createPaymentRequest.buildParams());
                    a_2 typeToken = new BulkResponseType();
                    // The checkout reply goes to a new callback with kind 0, whose success path
                    // calls onRequestSubmitted.
                    checkoutBulk.enqueue(new BulkSubmitCallback(cartPresenter, typeToken.b, 0));
                    return;
                }
                // When payment is still due, the dialog gets the payable total as price, the bulk
                // ID as productId, the number of selected builders as certificateCount and the
                // subscription count as subscriptionFlag.
                double payableAmount = cartActivity.getPayableTotal();
                int size = cartActivity.selectedBuilders.size();
                String couponCode = cartActivity.couponCode;
                PaymentFragment paymentFragment = new PaymentFragment();
                FragmentManager fragmentManager = cartActivity.getSupportFragmentManager();
                NullChecks.checkNotNull(fragmentManager);
                ActivityAction action = new ActivityAction(5, cartActivity);
                // As in the direct checkout path, a null coupon code throws before the fragment is
                // filled.
                NullChecks.checkNotNullParameter(couponCode, "couponCode");
                paymentFragment.cancelAction = action;
                paymentFragment.price = payableAmount;
                paymentFragment.productId = bulkId;
                paymentFragment.certificateCount = size;
                paymentFragment.couponCode = couponCode;
                paymentFragment.subscriptionFlag = i;
                // The fragment is shown under the ValuationFragment class name as its tag.
                paymentFragment.show(fragmentManager, ValuationFragment.class.getName());
                return;
        }
    }
}
