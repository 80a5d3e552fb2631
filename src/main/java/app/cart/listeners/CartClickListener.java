/*
 * Turns a click on the cart screen into one of four actions chosen by kind: starting the
 * authenticate screen in bulk mode, submitting every selected item as one bulk request, handing
 * back navigation to the activity, or opening the coupon dialog. Each path reads only the
 * CartActivity passed in. The submit path converts the activity's selected builders into CartModel
 * rows and queues a single request, whose outcome is handled by BulkSubmitCallback rather than
 * here.
 */
package app.cart.listeners;

import checks.NullChecks;

import navigation.ActivityNavigator;
import app.readonly.ListUtils;
import api.ApiProvider;
import api.ApiService;
import androidx.activity.result.ActivityResultLauncher;
import network.NetworkUtils;
import app.download.AlertStyle;
import app.download.DialogUtils;
import app.ui.launchers.BaseImagePickerActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.model.authenticate.CartModel;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.builders.CartBuilder;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click handler for the cart screen; kind selects the action: 0 add an item, 1 submit the cart, 2
 * the activity's own back handling (the save-draft prompt), any other value the coupon dialog.
 */
public final class CartClickListener implements View.OnClickListener {
    public final int kind;
    public final CartActivity activity;

    public CartClickListener(CartActivity cartActivity, int i) {
        this.kind = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CartActivity cartActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.requireParameter(cartActivity, "this$0");
                // The bulk flag and the activity's subscription go to the launched screen as
                // extras; its result returns through the activity's registered launcher, not to
                // this listener.
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_BULK_EXTRAS", true);
                bundle.putSerializable("USER_ACTIVE_SUBS_EXTRAS", cartActivity.subscription);
                ActivityResultLauncher resultLauncher = cartActivity.resultLauncher;
                if (resultLauncher != null) {
                    ActivityNavigator.launchForResult(cartActivity, AuthenticateActivity.class, resultLauncher, bundle);
                } else {
                    // The launcher must be registered before any click; otherwise
                    // failUninitialized reports the field name and the throw ends the click.
                    NullChecks.failUninitialized("authenticateActivityResultLauncher");
                    throw null;
                }
                return;
            case 1:
                NullChecks.requireParameter(cartActivity, "this$0");
                Iterable iterable = cartActivity.selectedBuilders;
                // One CartModel is built per selected builder, in list order; an empty selection
                // still yields an empty list, and the request is still sent when online.
                ArrayList arrayList = new ArrayList(ListUtils.sizeOf(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    AuthenticateNowBuilder authenticateNowBuilder = (AuthenticateNowBuilder) it.next();
                    // Image lists are flattened to comma-joined strings, e.g. images a and b
                    // become "a,b"; an empty list joins to an empty string.
                    String attributeImages = TextUtils.join(",", authenticateNowBuilder.getAttributeImages());
                    String otherImages = TextUtils.join(",", authenticateNowBuilder.getOtherImages());
                    String valueOf = String.valueOf(authenticateNowBuilder.getBrand().getID());
                    String categoryID = authenticateNowBuilder.getCategory().getCategoryID();
                    String model = authenticateNowBuilder.getModel();
                    String description = authenticateNowBuilder.getDescription();
                    String email = authenticateNowBuilder.getEmail();
                    NullChecks.requireNonNull(attributeImages);
                    NullChecks.requireNonNull(otherImages);
                    int valuation = authenticateNowBuilder.getValuation();
                    String brandName = authenticateNowBuilder.getBrand().getBrandName();
                    // isPaid is 1 only for a strictly positive priceWithValuation: 12.5 gives 1,
                    // 0.0 gives 0. The actual and discounted prices are still sent alongside it.
                    int isPaid = authenticateNowBuilder.priceWithValuation() > 0.0 ? 1 : 0;
                    double actualPriceWithValuation = authenticateNowBuilder.actualPriceWithValuation();
                    boolean useSubscription = authenticateNowBuilder.getUseSubscription();
                    double priceWithValuation = authenticateNowBuilder.priceWithValuation();
                    String sku = authenticateNowBuilder.getSku();
                    arrayList.add(new CartModel(valueOf, categoryID, model, description, email, attributeImages, otherImages, valuation, brandName, isPaid, actualPriceWithValuation, useSubscription, priceWithValuation, sku));
                }
                CartPresenter cartPresenter = cartActivity.presenter;
                if (cartPresenter != null) {
                    CartView cartView = cartPresenter.view;
                    CartBuilder cartBuilder = new CartBuilder(arrayList);
                    // The online check runs before any loading indicator is touched, so when
                    // offline only a warning message is shown and nothing is queued.
                    if (!NetworkUtils.isOnline(cartActivity)) {
                        ((BaseImagePickerActivity) cartView).showMessage(2131951918, AlertStyle.WARNING);
                    } else {
                        BaseImagePickerActivity baseImagePickerActivity = (BaseImagePickerActivity) cartView;
                        baseImagePickerActivity.dismissLoading();
                        baseImagePickerActivity.showLoading2();
                        // ApiProvider is created lazily, and init() runs before the instance is
                        // stored, so later submits reuse the same initialized provider and its
                        // service.
                        if (ApiProvider.instance == null) {
                            ApiProvider apiProvider = new ApiProvider();
                            apiProvider.init();
                            ApiProvider.instance = apiProvider;
                        }
                        ApiProvider apiProvider2 = ApiProvider.instance;
                        NullChecks.requireNonNull(apiProvider2);
                        ApiService apiService = apiProvider2.service;
                        NullChecks.requireNonNull(apiService);
                        // The session key comes from the app's private preferences file; both a
                        // missing key and a stored null become an empty string before the call.
                        SharedPreferences sharedPreferences = cartActivity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.requireExpression(sharedPreferences, "getSharedPreferences(...)");
                        String string = sharedPreferences.getString("SESSION_KEY", "");
                        if (string == null) {
                            string = "";
                        }
                        // The request is only queued here; BulkSubmitCallback receives the
                        // presenter and handles the response, so this method returns while the
                        // loading indicator is still shown.
                        apiService.submitAuthenticateNowBulk(string, cartBuilder).enqueue(new BulkSubmitCallback(cartPresenter, new BulkSubmitResponseType().b, 1));
                    }
                } else {
                    // A presenter must exist by the time the submit button is clicked; otherwise
                    // the click fails naming the field.
                    NullChecks.failUninitialized("presenter");
                    throw null;
                }
                return;
            case 2:
                NullChecks.requireParameter(cartActivity, "this$0");
                cartActivity.handleBackPress();
                return;
            default:
                NullChecks.requireParameter(cartActivity, "this$0");
                // The coupon dialog reports back through CartItemCallback kind 0, which stores the
                // entered code and asks the presenter to apply it when the dialog result is 0.
                DialogUtils.showCouponDialog(cartActivity, new CartItemCallback(cartActivity, 0));
        }
    }
}
