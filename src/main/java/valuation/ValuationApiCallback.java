/*
 * Receives the results of the screen's two network calls and reports them through the presenter's
 * view, which is cast to BaseImagePickerActivity. requestKind 0 handles the brand list, and any
 * other value handles order submission. Error, failure, no-internet and session outcomes do the
 * same thing for both kinds: dismiss loading, then show a message or app info. Only success
 * differs. The brand list is stored in FilterState and on the activity, while an order saves its
 * number on the presenter and launches the payment drop-in.
 */
package valuation;

import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import retrofit2.Call;

import dropin.BraintreeDropIn;

import app.download.AlertStyle;
import app.download.FilterState;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.addsOn.requestValuation.RequestValuationActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ValuationApiCallback extends APICallBack {
    /**
     * 0 selects the brand-list branches; every other value, such as the 1 passed on submit,
     * selects the order branches.
     */
    public final int requestKind;
    public final RequestValuationPresenter presenter;

    public ValuationApiCallback(RequestValuationPresenter requestValuationPresenter, Type type, int i) {
        // The Type, such as OrderResponseType's b field, is handed to the APICallBack constructor.
        super(type);
        this.requestKind = i;
        this.presenter = requestValuationPresenter;
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onError(ApiResponse object, int i) {
        int i2 = this.requestKind;
        // Default text, used only when the response has neither an additional message nor a
        // message.
        String str = "Something went wrong";
        RequestValuationPresenter requestValuationPresenter = this.presenter;
        // Both cases run identical code, so an error is shown the same way for brand and order
        // requests.
        switch (i2) {
            case 0:
                NullChecks.checkNotNullParameter(object, "response");
                // Loading is dismissed before the message so the indicator started on submit does
                // not stay visible.
                RequestValuationView view = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view).dismissLoading();
                // Message precedence is additionalMsg, then message, then the default. Example: a
                // null additionalMsg with message "Invalid COA" shows Invalid COA; when both are
                // null, Something went wrong is shown.
                String additionalMsg = object.getAdditionalMsg();
                if (additionalMsg == null) {
                    String message = object.getMessage();
                    if (message != null) {
                        str = message;
                    }
                } else {
                    str = additionalMsg;
                }
                RequestValuationView view2 = requestValuationPresenter.view;
                AlertStyle alertStyle = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) view2;
                baseImagePickerActivity.showMessage(str, alertStyle);
                return;
            default:
                NullChecks.checkNotNullParameter(object, "response");
                RequestValuationView view3 = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view3).dismissLoading();
                String additionalMsg2 = object.getAdditionalMsg();
                if (additionalMsg2 == null) {
                    String message2 = object.getMessage();
                    if (message2 != null) {
                        str = message2;
                    }
                } else {
                    str = additionalMsg2;
                }
                RequestValuationView view4 = requestValuationPresenter.view;
                AlertStyle alertStyle2 = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) view4;
                baseImagePickerActivity2.showMessage(str, alertStyle2);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onFail(Call apiCall, Throwable th) {
        int i = this.requestKind;
        RequestValuationPresenter requestValuationPresenter = this.presenter;
        switch (i) {
            case 0:
                // Both the call and the throwable must be non-null; their content is not used, and
                // a fixed resource string is shown.
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                RequestValuationView view = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view).dismissLoading();
                RequestValuationView view2 = requestValuationPresenter.view;
                AlertStyle alertStyle = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) view2;
                baseImagePickerActivity.showMessage(R.string.something_went_wrong, alertStyle);
                return;
            default:
                NullChecks.checkNotNullParameter(apiCall, "all");
                NullChecks.checkNotNullParameter(th, "t");
                RequestValuationView view3 = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view3).dismissLoading();
                RequestValuationView view4 = requestValuationPresenter.view;
                AlertStyle alertStyle2 = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) view4;
                baseImagePickerActivity2.showMessage(R.string.something_went_wrong, alertStyle2);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onInternetError() {
        int i = this.requestKind;
        RequestValuationPresenter requestValuationPresenter = this.presenter;
        switch (i) {
            case 0:
                // Shows the no-internet string as an error, whereas the pre-submit check in the
                // click listener shows the same string as a warning.
                RequestValuationView view = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view).dismissLoading();
                RequestValuationView view2 = requestValuationPresenter.view;
                AlertStyle alertStyle = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) view2;
                baseImagePickerActivity.showMessage(R.string.no_internet_found, alertStyle);
                return;
            default:
                RequestValuationView view3 = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view3).dismissLoading();
                RequestValuationView view4 = requestValuationPresenter.view;
                AlertStyle alertStyle2 = AlertStyle.ERROR;
                BaseImagePickerActivity baseImagePickerActivity2 = (BaseImagePickerActivity) view4;
                baseImagePickerActivity2.showMessage(R.string.no_internet_found, alertStyle2);
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSessionError() {
        int i = this.requestKind;
        RequestValuationPresenter requestValuationPresenter = this.presenter;
        switch (i) {
            case 0:
                // A session error dismisses loading and shows app info rather than a message text.
                RequestValuationView view = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view).dismissLoading();
                ((BaseImagePickerActivity) requestValuationPresenter.view).showAppInfo();
                return;
            default:
                RequestValuationView view2 = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view2).dismissLoading();
                ((BaseImagePickerActivity) requestValuationPresenter.view).showAppInfo();
                return;
        }
    }

    @Override // com.galnebex.authentic_detective.network.APICallBack
    public final void onSuccess(ApiResponse object, int i) {
        int i2 = this.requestKind;
        RequestValuationPresenter requestValuationPresenter = this.presenter;
        switch (i2) {
            case 0:
                NullChecks.checkNotNullParameter(object, "response");
                RequestValuationView view = requestValuationPresenter.view;
                ((BaseImagePickerActivity) view).dismissLoading();
                ArrayList items = FilterState.selectedBrands;
                // The raw data is stored first, possibly null, in the static
                // FilterState.authenticateResponse, which is state shared beyond this callback.
                FilterState.authenticateResponse = (ResponceAuthenticateNow) object.getData();
                ResponceAuthenticateNow responceAuthenticateNow = (ResponceAuthenticateNow) object.getData();
                // Null data is replaced by an empty ResponceAuthenticateNow so getBrands can still
                // be called; its result is then checked to be non-null.
                if (responceAuthenticateNow == null) {
                    responceAuthenticateNow = new ResponceAuthenticateNow();
                }
                ArrayList<Brand> brands = responceAuthenticateNow.getBrands();
                // The view is cast down to RequestValuationActivity, so this branch works only
                // when the presenter's view is that activity.
                RequestValuationActivity requestValuationActivity = (RequestValuationActivity) requestValuationPresenter.view;
                NullChecks.checkNotNullParameter(brands, "brands");
                requestValuationActivity.brands = brands;
                // loadBrands is rerun only when the activity flagged a pending load and brands
                // arrived; the flag is cleared in every case, so an empty list leaves nothing
                // pending. Example: pendingBrandLoad true with 5 brands reruns loadBrands; with 0
                // brands it does not.
                if (!brands.isEmpty() && requestValuationActivity.pendingBrandLoad) {
                    requestValuationActivity.loadBrands();
                }
                requestValuationActivity.pendingBrandLoad = false;
                return;
            default:
                NullChecks.checkNotNullParameter(object, "response");
                // On order success, a missing data object or order number becomes an empty string
                // on the presenter.
                ResponseOrder responseOrder = (ResponseOrder) object.getData();
                String orderNumber = null;
                if (responseOrder != null) {
                    orderNumber = responseOrder.orderNumber();
                }
                if (orderNumber == null) {
                    orderNumber = "";
                }
                requestValuationPresenter.orderNumber = orderNumber;
                // The drop-in must already be set on the presenter; if it is null, an
                // uninitialized-property exception is thrown, and throw null is reached only if
                // that call returns.
                BraintreeDropIn dropInLauncher = requestValuationPresenter.braintreeDropIn;
                if (dropInLauncher != null) {
                    dropInLauncher.launch();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("braintreeDropIn");
                    throw null;
                }
        }
    }
}
