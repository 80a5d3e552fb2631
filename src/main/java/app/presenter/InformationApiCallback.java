/*
 * Receives the outcome of network calls for InformationActivity and routes it to the activity held
 * by a SubscriptionPresenter, in one of two modes picked by the action code. Mode 0 handles the
 * brand list: a success stores the brands in FilterState.selectedCategories and reloads the brand
 * adapter, a session error shows the app info screen, and other failures are ignored. Any other
 * mode handles the user subscription: every callback first dismisses the loading indicator,
 * failures show a message, and a success with an active subscription goes to the activity and its
 * item adapter. The presenter's view must be an InformationActivity for data to be applied.
 */
package app.presenter;

import checks.NullChecks;

import app.download.AlertStyle;
import app.download.FilterState;

import com.braintreepayments.api.z1_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import app.ui.launchers.BaseImagePickerActivity;

import app.navigation.CategoryAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class InformationApiCallback extends APICallBack {

    /**
     * 0 selects brand-list handling; any other value selects subscription handling.
     */
    public final int action;
    public final SubscriptionPresenter presenter;

    public InformationApiCallback(SubscriptionPresenter subscriptionPresenter, Type type, int i2) {
        // The response type goes to APICallBack first, because super must run before anything
        // else; the null check on it follows in either branch.
        super(type);
        action = i2;
        if (i2 != 1) {
            presenter = subscriptionPresenter;
            NullChecks.checkNotNull(type);
        } else {
            presenter = subscriptionPresenter;
            NullChecks.checkNotNull(type);
        }
    }

    @Override
    public final void onError(ApiResponse response, int i2) {
        switch (action) {
            case 0:
                NullChecks.checkParameter(response, "response");
                break;
            default:
                NullChecks.checkParameter(response, "response");
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).dismissLoading();
                // The message shown falls back from additionalMsg to message to a fixed text, so
                // an error carrying neither still shows something.
                String additionalMsg = response.getAdditionalMsg();
                if (additionalMsg == null) {
                    additionalMsg = response.getMessage();
                    if (additionalMsg == null) {
                        additionalMsg = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) subscriptionPresenter.view).showDefaultMessage(additionalMsg, AlertStyle.ERROR);
        }
    }

    @Override
    public final void onFail(Call call, Throwable t) {
        switch (action) {
            case 0:
                NullChecks.checkParameter(call, "all");
                NullChecks.checkParameter(t, "t");
                break;
            default:
                NullChecks.checkParameter(call, "all");
                NullChecks.checkParameter(t, "t");
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) subscriptionPresenter.view).showMessage(R.string.call_failed, AlertStyle.ERROR);
        }
    }

    @Override
    public final void onInternetError() {
        switch (action) {
            case 0:
                break;
            default:
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) subscriptionPresenter.view).showMessage(R.string.no_internet, AlertStyle.ERROR);
        }
    }

    @Override
    public final void onSessionError() {
        switch (action) {
            case 0: {
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).showAppInfo();
                break;
            }
            default: {
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).dismissLoading();
                ((BaseImagePickerActivity) subscriptionPresenter.view).showAppInfo();
            }
        }
    }

    @Override
    public final void onSuccess(ApiResponse response, int i2) {
        switch (action) {
            case 0: {
                NullChecks.checkParameter(response, "response");
                SubscriptionPresenter subscriptionPresenter = presenter;
                ArrayList arrayList = FilterState.selectedBrands;
                // Null data becomes an empty list, so neither the adapter nor selectedCategories
                // receives null here, and a later brand search then finds no match.
                ArrayList<Brand> arrayList2 = (ArrayList<Brand>) response.getData();
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList<>();
                }
                // CoaSearchListener in mode 0 scans this shared list when checking a typed brand
                // name.
                FilterState.selectedCategories = arrayList2;
                InformationActivity informationActivity = (InformationActivity) subscriptionPresenter.view;
                z1_2 adapter = informationActivity.brandAdapter;
                if (adapter != null) {
                    // The adapter gets the new list before setupBrandAdapter runs; if brandAdapter
                    // is not yet initialised, the callback throws instead.
                    adapter.p(arrayList2);
                    informationActivity.setupBrandAdapter();
                    break;
                } else {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
            }
            default: {
                NullChecks.checkParameter(response, "response");
                SubscriptionPresenter subscriptionPresenter = presenter;
                ((BaseImagePickerActivity) subscriptionPresenter.view).dismissLoading();
                ResponseUserSubscription data = (ResponseUserSubscription) response.getData();
                // Missing data counts as a default ResponseUserSubscription, and only its
                // isSubscriptionActive answer decides. An inactive subscription leaves the
                // activity and its adapter unchanged.
                if ((data == null ? new ResponseUserSubscription() : data).isSubscriptionActive()) {
                    ResponseUserSubscription data2 = (ResponseUserSubscription) response.getData();
                    ResponseUserSubscription subscription = data2 != null ? data2 : new ResponseUserSubscription();
                    InformationActivity activity = (InformationActivity) subscriptionPresenter.view;
                    activity.subscription = subscription;
                    CategoryAdapter adapterSubscription = activity.itemAdapter;
                    if (adapterSubscription != null) {
                        // Both fields are set before d() is called, so d() runs with the new
                        // subscription already in place.
                        adapterSubscription.updating = true;
                        adapterSubscription.state = subscription;
                        adapterSubscription.d();
                    } else {
                        NullChecks.throwUninitialized("adapterSubscription");
                        throw null;
                    }
                } else {
                    subscriptionPresenter.view.getClass();
                }
            }
        }
    }
}
