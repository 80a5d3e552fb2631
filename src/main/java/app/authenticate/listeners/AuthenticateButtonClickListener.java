/*
 * Routes clicks from the single authentication screen to six branches, chosen by kind: back, brand
 * picker, submit, chip-scan dialog and two help dialogs. Submit does most of the work. It
 * validates the form fields in a fixed order and gathers uploaded image ids from the adapter. It
 * then fills a fresh AuthenticateNowBuilder on the activity with the form values and a price
 * chosen from subscription state. In bulk mode it hands the builder back to the calling screen;
 * otherwise it posts it as a multipart request through the presenter's asynchronous callback. All
 * state is read from and written to the shared activity.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.StringUtils;

import text.FieldText;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowSubmit;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;

import network.NetworkUtils;

import java.util.ArrayList;
import java.util.Iterator;

import app.rpc.ModalDispatcher;

import storage.GsonAdapterFactory;
import app.typetoken.SingleAuthenticateDraftCopyToken;

import com.google.gson.GsonBuilder;

import app.download.AlertStyle;
import app.download.DialogUtils;

import app.ui.binding.ResultViewBinding;
import app.ui.launchers.BaseImagePickerActivity;
import app.nfc.NfcDialogBuilder;
import app.nfc.NfcDialog;
import api.ApiService;
import retrofit2.Call;
import okhttp3.MultipartBody;

public final class AuthenticateButtonClickListener implements android.view.View.OnClickListener {


    /**
     * Selects the branch in onClick. Values 0 to 4 have their own case, and any other value shows
     * the chip-scan help.
     */
    public final int kind;

    public final AuthenticateActivity activity;

    public AuthenticateButtonClickListener(AuthenticateActivity authenticateActivity, int i) {
        this.kind = i;
        this.activity = authenticateActivity;
    }

    @Override
    public void onClick(View view) {

        int kind = this.kind;
        AuthenticateActivity authenticateActivity = this.activity;
        switch (kind) {
            case 0: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");

                authenticateActivity.handleBackPressed();
                return;
            }
            case 1: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");


                authenticateActivity.selectBrand();
                return;
            }
            case 2: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");
                // The presenter is read before the fields because validation messages go through
                // its weak view reference. When that view is gone, a failed check returns silently
                // with no message.
                AuthenticatePresenter authenticatePresenter = authenticateActivity.presenter;
                if (authenticatePresenter == null) {
                    NullChecks.throwUninitialized("presenter");

                }
                ResultViewBinding brandBinding = authenticateActivity.binding;
                if (brandBinding == null) {
                    NullChecks.throwUninitialized("binding");

                }
                // Brand and category come from the labels set by the pickers and are trimmed, so a
                // whitespace-only label counts as blank.
                String brand = StringUtils.trim(brandBinding.valueText.getText().toString()).toString();
                ResultViewBinding categoryBinding = authenticateActivity.binding;
                if (categoryBinding == null) {
                    NullChecks.throwUninitialized("binding");

                }
                String category = StringUtils.trim(categoryBinding.labelText.getText().toString()).toString();
                ResultViewBinding modelBinding = authenticateActivity.binding;
                if (modelBinding == null) {
                    NullChecks.throwUninitialized("binding");

                }
                // Model text comes from the listView field, the same field the builder later reads
                // for setModel.
                String model = FieldText.textOf((AEditText) modelBinding.listView);
                ResultViewBinding emailBinding = authenticateActivity.binding;
                if (emailBinding == null) {
                    NullChecks.throwUninitialized("binding");

                }
                // Email is trimmed here for validation only; the builder later reads the raw field
                // text again.
                String email = StringUtils.trim(String.valueOf(((AEditText) emailBinding.searchField).getText())).toString();
                NullChecks.checkNotNullParameter(brand, "brand");
                NullChecks.checkNotNullParameter(category, "category");
                NullChecks.checkNotNullParameter(model, "model");
                NullChecks.checkNotNullParameter(email, "email");

                // Checks run brand, category, model, email in that order and stop at the first
                // failure, so the user sees one message per tap.
                if (ActivityNavigator.isBlank(brand)) {
                    AuthenticateView authenticateView = (AuthenticateView) authenticatePresenter.viewRef.get();
                    if (authenticateView == null) {
                        return;
                    }
                    ((BaseImagePickerActivity) authenticateView).showDefaultMessage("Please select a brand", AlertStyle.ERROR);
                    return;
                }
                if (ActivityNavigator.isBlank(category)) {
                    AuthenticateView authenticateView = (AuthenticateView) authenticatePresenter.viewRef.get();
                    if (authenticateView == null) {
                        return;
                    }
                    ((BaseImagePickerActivity) authenticateView).showDefaultMessage("Please select a category", AlertStyle.ERROR);
                    return;
                }
                if (ActivityNavigator.isBlank(model)) {
                    AuthenticateView authenticateView = (AuthenticateView) authenticatePresenter.viewRef.get();
                    if (authenticateView == null) {
                        return;
                    }
                    ((BaseImagePickerActivity) authenticateView).showDefaultMessage("Please enter your product model", AlertStyle.ERROR);
                    return;
                }
                // Email is the only field checked for format rather than for blankness.
                if (!ActivityNavigator.isValidEmail(email)) {
                    AuthenticateView authenticateView = (AuthenticateView) authenticatePresenter.viewRef.get();
                    if (authenticateView == null) {
                        return;
                    }
                    ((BaseImagePickerActivity) authenticateView).showDefaultMessage("Please enter a valid email", AlertStyle.ERROR);
                    return;
                }

                // The upload guard comes after validation, so form errors take priority over the
                // wait notice. This message goes straight to the activity, not through the
                // presenter.
                if (authenticateActivity.isUploading) {
                    authenticateActivity.showDefaultMessage("Please wait a moment...", AlertStyle.INFO);

                    return;
                }
                ArrayList<String> attributeImageIds = new ArrayList<>();
                ArrayList<String> otherImageIds = new ArrayList<>();
                ForumAdapter adapter = authenticateActivity.adapter;
                if (adapter == null) {
                    NullChecks.throwUninitialized("adapter");

                }
                // Maps each non-null picked Uri to the uuid of the first uploaded attribute image
                // with an equal Uri. Uris with no upload record and null slots are skipped, so the
                // id list can be shorter than the adapter's items.
                Iterator<Uri> it = ((ArrayList<Uri>) adapter.getItems()).iterator();
                while (true) {
                    // Reset on each outer pass so a match from the previous Uri is never reused.
                    UploadedImagesModel uploadedImagesModel = null;
                    if (!it.hasNext()) {
                        break;
                    }
                    Uri uri = it.next();
                    if (uri != null) {
                        Iterator uploadedIterator = authenticateActivity.uploadedAttributeImages.iterator();
                        while (true) {
                            if (!uploadedIterator.hasNext()) {
                                break;
                            }
                            UploadedImagesModel uploadedImage = (UploadedImagesModel) uploadedIterator.next();
                            if (NullChecks.areEqual(uploadedImage.getUri(), uri)) {
                                uploadedImagesModel = uploadedImage;
                                break;
                            }
                        }
                        if (uploadedImagesModel != null) {
                            attributeImageIds.add(uploadedImagesModel.getUuid());
                        }
                    }
                }

                // A new builder on each tap replaces any earlier one on the activity. Brand and
                // category come from the selected objects, while model, description, SKU and email
                // are read untrimmed from their fields.
                authenticateActivity.authenticateBuilder = new AuthenticateNowBuilder();
                authenticateActivity.authenticateBuilder.setBrand(authenticateActivity.selectedBrand);
                authenticateActivity.authenticateBuilder.setCategory(authenticateActivity.selectedCategory);
                authenticateActivity.authenticateBuilder.setModel(String.valueOf(((AEditText) authenticateActivity.binding.listView).getText()));
                authenticateActivity.authenticateBuilder.setDescription(String.valueOf(((AEditText) authenticateActivity.binding.footerLayout).getText()));
                // otherImageIds is never filled in this handler, so the builder receives an empty
                // list.
                authenticateActivity.authenticateBuilder.setOtherImages(otherImageIds);
                authenticateActivity.authenticateBuilder.setSku(String.valueOf(((AEditText) authenticateActivity.binding.secondaryListView).getText()));
                authenticateActivity.authenticateBuilder.setAttributeImages(attributeImageIds);
                authenticateActivity.authenticateBuilder.setEmail(String.valueOf(((AEditText) authenticateActivity.binding.searchField).getText()));
                // The valuation flag is sent as 1 when the box is checked, otherwise 0.
                authenticateActivity.authenticateBuilder.setValuation(((ACheckBox) authenticateActivity.binding.checkView).isChecked() ? 1 : 0);
                // Subscription state is read once here and drives the three pricing branches
                // below.
                boolean subscriptionActive = authenticateActivity.subscription.isSubscriptionActive();
                boolean hasCertificates = authenticateActivity.subscription.getActivePackage().getRemainingCertificates() > 0;
                // A special category bypasses both subscription branches.
                boolean special = authenticateActivity.selectedCategory.isSpecial();

                // Free use needs an active subscription, at least one remaining certificate and a
                // non-special category.
                boolean useSubscription = subscriptionActive && hasCertificates && !special;

                // An active subscription without certificates left charges the package price.
                boolean usePackagePrice = subscriptionActive && !hasCertificates && !special;
                // Computed on every tap, though only the two subscription branches use it.
                double priceToPay = authenticateActivity.subscription.getPackage().pricePerRequest();

                authenticateActivity.authenticateBuilder.setUseSubscription(useSubscription);
                // Example: an active subscription with 2 certificates left, an ordinary category
                // and a package price of 5.0 gives charge 0.0 and actual 5.0. With 0 certificates,
                // both are 5.0. An inactive subscription or a special category uses the category's
                // price for both.
                if (useSubscription) {
                    authenticateActivity.authenticateBuilder.setQueryPriceToCharge(0.0);
                    authenticateActivity.authenticateBuilder.setActualQueryPrice(priceToPay);

                } else if (usePackagePrice) {
                    authenticateActivity.authenticateBuilder.setQueryPriceToCharge(priceToPay);
                    authenticateActivity.authenticateBuilder.setActualQueryPrice(priceToPay);
                } else {
                    // The category price is a string parsed as a double, so a non-numeric value
                    // throws NumberFormatException.
                    authenticateActivity.authenticateBuilder.setQueryPriceToCharge(Double.parseDouble(authenticateActivity.selectedCategory.getPrice()));
                    authenticateActivity.authenticateBuilder.setActualQueryPrice(Double.parseDouble(authenticateActivity.selectedCategory.getPrice()));
                }
                // Bulk mode returns the builder to the caller instead of submitting. The builder
                // goes into the Bundle under AUTHENTICATE_DATA_EXTRAS through putSerializable, so
                // it must be Serializable.
                if (authenticateActivity.isBulkMode) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("AUTHENTICATE_DATA_EXTRAS", authenticateActivity.authenticateBuilder);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    GsonBuilder jsonBuilder = new GsonBuilder();
                    jsonBuilder.registerTypeAdapterFactory(new GsonAdapterFactory());
                    // Gson serializes null as the JSON text null, so the stored single-screen
                    // draft is replaced by null before the screen closes.
                    String json = jsonBuilder.create().toJson(null, new SingleAuthenticateDraftCopyToken().b);
                    NullChecks.checkNotNullExpressionValue(json, "toJson(...)");
                    SharedPreferences sharedPreferences = authenticateActivity.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    // apply writes asynchronously, so finish does not wait on the disk write.
                    sharedPreferences.edit().putString("SINGLE_AUTHENTICATE_DRAFT", json).apply();
                    // -1 is Activity.RESULT_OK, paired with the intent that carries the builder.
                    authenticateActivity.setResult(-1, intent);
                    authenticateActivity.finish();
                } else {
                    AuthenticatePresenter submitPresenter = authenticateActivity.presenter;
                    if (submitPresenter == null) {
                        NullChecks.throwUninitialized("presenter");

                    }
                    // The multipart body is built before the connectivity check, so it is produced
                    // even when the request is not sent.
                    MultipartBody payload = authenticateActivity.authenticateBuilder.builder();
                    NullChecks.checkNotNullParameter(payload, "builder");
                    // When offline, only the no_internet message is shown and nothing is queued;
                    // the builder stays on the activity.
                    if (!NetworkUtils.isConnected(authenticateActivity)) {
                        AuthenticateView offlineView = (AuthenticateView) submitPresenter.viewRef.get();
                        if (offlineView != null) {
                            ((BaseImagePickerActivity) offlineView).showMessage(R.string.no_internet, AlertStyle.ERROR);
                        }
                    } else {
                        // Dismissing first and then showing restarts the loading indicator for
                        // this request.
                        AuthenticateView loadingView = (AuthenticateView) submitPresenter.viewRef.get();
                        if (loadingView != null) {
                            ((BaseImagePickerActivity) loadingView).dismissLoading();
                        }
                        AuthenticateView progressView = (AuthenticateView) submitPresenter.viewRef.get();
                        if (progressView != null) {
                            ((BaseImagePickerActivity) progressView).showLoading();
                        }
                        ApiService apiService = ModalDispatcher.getCurrentAdapter();
                        SharedPreferences sessionPreferences = authenticateActivity.getSharedPreferences("authentic_detective", 0);
                        NullChecks.checkNotNullExpressionValue(sessionPreferences, "getSharedPreferences(...)");
                        // A missing session key falls back to an empty token, and the second null
                        // check covers getString's nullable return.
                        String tokenString = sessionPreferences.getString("SESSION_KEY", "");
                        Call<ApiResponse<ResponseAuthenticateNowSubmit>> call = apiService.submitAuthenticateNow(tokenString != null ? tokenString : "", payload);
                        // enqueue sends the call asynchronously and hands the result to
                        // AuthenticateNowCallback along with the presenter and the response type
                        // token.
                        call.enqueue(new AuthenticateNowCallback(submitPresenter, new AuthenticateNowSubmitResponseType().b, 2));
                    }
                }
                return;
            }
            case 3: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");
                // Builds the chip-scan dialog and attaches two callbacks: kind 0 handles a read
                // tag and kind 1 handles a failure.
                NfcDialogBuilder nfcDialogBuilder = new NfcDialogBuilder(authenticateActivity);
                NfcDialog nfcDialog = nfcDialogBuilder.build();
                AuthenticateCallback readCallback = new AuthenticateCallback(authenticateActivity, 0);
                nfcDialog.getClass();
                nfcDialog.onTagDiscovered = readCallback;
                nfcDialog.onUnsupported = new AuthenticateCallback(authenticateActivity, 1);
                return;
            }
            case 4: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");
                // Shows help text with a single Ok label and no further action in this handler.
                DialogUtils.showInfoDialog(authenticateActivity, "Model", "If you do not know the model name, please add your own identifier so you can reference this request if we require additional photos.", "Ok", null, true, null);
                return;
            }
            default: {

                NullChecks.checkNotNullParameter(authenticateActivity, "this$0");
                DialogUtils.showInfoDialog(authenticateActivity, "Chip Scan", "This is a microchip scan used for certain brands such as Louis Vuitton. If your brand requires a microchip scan please scan and save the results, then add it below.", "Ok", null, true, null);
                return;
            }
        }


    }
}
