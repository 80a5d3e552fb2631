/*
 * Collects one authentication request (brand, category, model, extra info and attribute photos),
 * then either starts checkout or, in bulk mode, hands the built request back to the caller. Picked
 * or captured images are compressed to files, shown in the grid adapter and appended to a queue
 * that updateUploadQueue drains one image at a time through the presenter. The presenter calls
 * back through startUpload or addUploadedImage, which clear the busy flag and call
 * updateUploadQueue again, so uploads chain until the queue is empty. Brand, category, uploaded
 * images and queue live in a draft object that is written to shared preferences after every queue
 * step and restored in onCreate. onCreate must run first, since it builds the binding, adapter,
 * text watcher and presenter; later methods throw through NullChecks if one is missing.
 */
package com.galnebex.authentic_detective.activity.authenticate.single;

import checks.NullChecks;

import navigation.ActivityNavigator;

import helpers.ImageLoader;

import app.readonly.ListUtils;

import actions.ActivityAction;

import app.payment.PaymentRequest;

import app.ui.binding.ResultViewBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ObjectResponseTypeC;
import app.authenticate.listeners.ForumAdapter;
import app.authenticate.listeners.AuthenticatePresenter;
import app.authenticate.listeners.AuthenticateView;
import app.authenticate.listeners.AuthenticateButtonClickListener;
import app.authenticate.listeners.AuthenticateDialogClickListener;
import app.authenticate.listeners.AuthenticateNowCallback;
import app.authenticate.listeners.AuthenticateCallback;

import app.ui.launchers.BaseActivity;

import api.ApiService;
import app.dispatch.CallbackDispatcher;
import app.forum2.ValuationFragment;
import app.review.IntentExtras;
import auth.AuthUtils;
import factory.FeedControllerFactory;
import g4.SwitchCheckedListener;
import app.addbusiness.listeners.ActivityTextWatcher;

import com.braintreepayments.api.y1_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import s6.a_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.authenticate.QueueImageModel;
import com.galnebex.authentic_detective.model.authenticate.SingleAuthenticateDraft;
import com.galnebex.authentic_detective.model.authenticate.UploadedImagesModel;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;
import com.galnebex.authentic_detective.model.user.User;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import network.ApiClient;

import retrofit2.Call;

import storage.GsonAdapterFactory;
import app.typetoken.SingleAuthenticateDraftToken;
import app.typetoken.UserToken;

import app.download.AlertStyle;
import app.download.DialogUtils;

/**
 * Implements AuthenticateView so the presenter, which holds this activity through a weak
 * reference, can call back into the upload, brand and checkout methods below.
 */
public final class AuthenticateActivity extends BaseActivity implements AuthenticateView {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Assigned once in onCreate; every later access re-reads it and throws through
     * NullChecks.throwUninitialized if it is still null.
     */
    public ResultViewBinding binding;
    /**
     * Attached to the model and email fields in onCreate; updateUploadQueue also calls it directly
     * with empty input so its handler re-runs after each upload step.
     */
    public ActivityTextWatcher textWatcher;
    /**
     * Holds every thumbnail in the grid, both uploaded and still queued; updateUploadQueue also
     * scans its items for duplicates.
     */
    public ForumAdapter adapter;
    public AuthenticatePresenter presenter;
    /**
     * Brands and categories stay empty until showBrandsAndCategories fills them; selectBrand
     * treats an empty brand list as "not loaded yet".
     */
    public ArrayList brands = new ArrayList();
    public ArrayList categories = new ArrayList();
    /**
     * Start as empty objects so their getters can be called before the user picks anything;
     * onCreate replaces both from a saved draft.
     */
    public Category selectedCategory = new Category();
    public Brand selectedBrand = new Brand();
    /**
     * Recomputed on every updateUploadQueue call: true when any uploaded image's Uri also appears
     * among the adapter items.
     */
    public boolean hasDuplicateImage;
    /**
     * Results handed back by the presenter, appended by addUploadedImage and mirrored into the
     * draft.
     */
    public ArrayList uploadedAttributeImages = new ArrayList();
    /**
     * Images waiting to be uploaded; index 0 is always the next one sent to the presenter.
     */
    public ArrayList attributeQueue = new ArrayList();
    /**
     * True while one upload is in flight, so updateUploadQueue starts at most one
     * presenter.uploadImage call at a time.
     */
    public boolean isUploading;
    /**
     * Null only until onCreate finishes, which either restores a saved draft or creates a fresh
     * one.
     */
    public SingleAuthenticateDraft draft;
    public AuthenticateNowBuilder authenticateBuilder = new AuthenticateNowBuilder();
    public boolean isBulkMode;
    public ResponseUserSubscription subscription = new ResponseUserSubscription();
    /**
     * Set when selectBrand had to request data first, so the picker opens once the brands arrive.
     */
    public boolean pendingBrandLoad;

    /**
     * Handles one image: a compressed copy is written to a file, shown in the grid, then queued
     * for upload.
     */
    @Override
    public final void onImageResult(boolean isFromCamera, Uri imgUri) {
        try{
            // Any failure while compressing, building the Uri or adding to the adapter lands in
            // the catch block; then nothing is queued and only a toast is shown.
            File imageFile = DialogUtils.compressImageToFile(this, imgUri, true, 30);
            Uri imageUri = Uri.fromFile(imageFile);
            ForumAdapter currentAdapter = adapter;
            // The thumbnail is added before queueing so it appears at once, even while another
            // upload is still running.
            if (currentAdapter != null) currentAdapter.addImages(ArrayUtils.asList(new Uri[]{imageUri}));
            else NullChecks.throwUninitialized("adapter");
            attributeQueue.add(new QueueImageModel(imageUri));
            // Starts this upload right away if no other upload is in flight; otherwise it waits
            // its turn in the queue.
            updateUploadQueue();
        }catch (Exception e){
            Toast.makeText(this, "The selected image is corrupted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compresses each picked Uri on its own, so one unreadable image does not drop the rest.
     * Example: three picks where the second fails leave two images in the grid and the queue, and
     * show a single toast.
     */
    @Override
    public final void onImagesSelected(ArrayList images) {
        boolean hasError = false;
        ArrayList<Uri> cacheImages = new ArrayList<>();
        // Unchecked cast; every element of the incoming list is expected to be a Uri.
        for (Uri file : (ArrayList<Uri>) images) {
            try {
                File imageFile = DialogUtils.compressImageToFile(this, file, true, 30);
                Uri imageUri = Uri.fromFile(imageFile);
                cacheImages.add(imageUri);
            }catch (Exception e){
                hasError = true;
            }
        }

        if(hasError){
            Toast.makeText(this, "Some of the selected images are corrupted", Toast.LENGTH_SHORT).show();
        }

        ForumAdapter currentAdapter = adapter;
        // The adapter gets a new list holding the same Uris, so it does not share cacheImages.
        if (currentAdapter != null) currentAdapter.addImages(new ArrayList(cacheImages));
        else NullChecks.throwUninitialized("adapter");

        int queueSize = ListUtils.sizeOf(cacheImages);

        ArrayList imageModels = new ArrayList(queueSize);

        // Wraps each compressed Uri in a queue entry; queue order follows pick order.
        for (Uri it : cacheImages) {
            imageModels.add(new QueueImageModel(it));
        }

        attributeQueue.addAll(imageModels);
        // Runs even if every image failed, so the draft is still saved and the duplicate flag and
        // watcher are refreshed.
        updateUploadQueue();
    }

    /**
     * Called when a submission succeeds: wipes the saved draft, then shows a success dialog whose
     * listener gets code 2.
     */
    @Override
    public final void clearUploads() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonAdapterFactory()).create();
        Type type = new SingleAuthenticateDraftToken().b;
        // Serializing null clears the saved draft
        String jsonString = gson.toJson(null, type);
        SharedPreferences sp = getSharedPreferences("authentic_detective", MODE_PRIVATE);
        sp.edit().putString("SINGLE_AUTHENTICATE_DRAFT", jsonString).apply();
        DialogUtils.showAlertDialog(this, "Success", "Your request has been submitted successfully", "OK",
                new AuthenticateDialogClickListener(this, 2), false, null);
    }

    /**
     * Takes an id and moves on to checkout. In bulk mode the builder goes back to the caller;
     * otherwise a request that costs nothing and has no valuation is checked out directly, and any
     * other request opens the checkout bottom sheet.
     */
    @Override
    public final void showMessage(String id) {
        if(isBulkMode){
            // In bulk mode the brand is copied into the builder only here, just before it is put
            // into the result bundle, which needs it to be Serializable.
            authenticateBuilder.setBrand(selectedBrand);
            Bundle bundle = new Bundle();
            bundle.putSerializable("AUTHENTICATE_DATA_EXTRAS",authenticateBuilder);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonAdapterFactory()).create();
            Type type = new SingleAuthenticateDraftToken().b;
            // Serializing null clears the saved draft
            String jsonString = gson.toJson(null, type);
            SharedPreferences sp = getSharedPreferences("authentic_detective", MODE_PRIVATE);
            sp.edit().putString("SINGLE_AUTHENTICATE_DRAFT", jsonString).apply();
            // RESULT_OK plus the extras lets the caller collect the request; the saved draft is
            // wiped first so a later launch of this screen starts empty.
            setResult(RESULT_OK,intent);
            finish();
        }else{
            boolean isValuation = authenticateBuilder.getValuation() == 1;
            // Example: price 0.0 and valuation 0 take the direct path; price 0.0 with valuation 1,
            // or any nonzero price, opens the bottom sheet. The price check is an exact comparison
            // with 0.0.
            if(authenticateBuilder.getQueryPriceToCharge() == 0.0 && !isValuation){
                Gson gson = new Gson();
                SharedPreferences sp = getSharedPreferences("authentic_detective", MODE_PRIVATE);
                // If no user is stored, Gson returns null for the missing string and an empty User
                // is used, so name and email come back from its defaults.
                User user = gson.fromJson(sp.getString("CURRENT_USER", null), new UserToken().b);
                if(user == null){
                    user = new User();
                }

                // Builds the payment request for this id with the user's name and email and a
                // count of one query.
                PaymentRequest request = FeedControllerFactory.createPaymentRequest(id);
                request.setNameAndEmail(user.getUserName(),user.getUserEmail());
                request.queriesCount = 1;

                AuthenticatePresenter presenter = this.presenter;
                if(presenter != null) {
                    boolean isConnected = NetworkUtils.isNetworkAvailable(this);
                    // The presenter reaches this activity only through its weak reference, so each
                    // get() is null-checked before the view is used.
                    Reference viewReference = presenter.viewRef;
                    // When offline, an error alert is shown and no request is sent; the keyboard
                    // and progress calls only run when connected.
                    if (!isConnected) {
                        AuthenticateView view = (AuthenticateView) viewReference.get();
                        if (view != null) {
                            ((BaseActivity) view).showAlert(2131951918, AlertStyle.ERROR);
                        }
                    } else {
                        AuthenticateView view = (AuthenticateView) viewReference.get();
                        if (view != null) {
                            ((BaseActivity) view).hideKeyboard();
                        }
                        AuthenticateView progressView = (AuthenticateView) viewReference.get();
                        if (progressView != null) {
                            ((BaseActivity) progressView).showProgress();
                        }
                        ApiService service = ApiClient.getService();
                        SharedPreferences sessionPrefs = getSharedPreferences("authentic_detective", MODE_PRIVATE);
                        // The session key defaults to an empty string when none is stored; the
                        // null check covers a stored null value too.
                        String sessionKey = sessionPrefs.getString("SESSION_KEY", "");
                        Call<ApiResponse<Object>> call = service.checkoutSingle(sessionKey != null ? sessionKey : "",
                                request.buildParams());
                        a_2 responseType = new ObjectResponseTypeC();
                        // The call runs asynchronously; the callback gets the presenter and the
                        // response type to handle the reply.
                        call.enqueue(new AuthenticateNowCallback(presenter, responseType.b, 0));
                    }
                }
                else NullChecks.throwUninitialized("presenter");

            }else{
                // The bottom sheet gets the builder, with the id set on it, an empty coupon code
                // and an action with code 6 on this activity, which it uses as its callback.
                ValuationFragment checkoutBottomSheet = new ValuationFragment();
                FragmentManager fm = getSupportFragmentManager();
                AuthenticateNowBuilder request = authenticateBuilder;
                request.setId(id);
                checkoutBottomSheet.dropInCallback = new ActivityAction(6, this);
                checkoutBottomSheet.authenticateRequest = request;
                checkoutBottomSheet.couponCode = "";
                checkoutBottomSheet.show(fm, ValuationFragment.class.getName());
            }
        }
    }

    @Override
    public final void showWarning(String images) {
    }

    /**
     * Takes the image's thumbnail out of the grid, frees the upload slot and moves on to the next
     * queued image.
     */
    @Override
    public final void startUpload(Uri image) {
        ForumAdapter currentAdapter = adapter;
        if (currentAdapter != null) currentAdapter.removeImage(image);
        else NullChecks.throwUninitialized("adapter");

        isUploading = false;
        updateUploadQueue();
    }

    /**
     * Records the finished upload, points the draft at the updated list, frees the upload slot and
     * starts the next queued image.
     */
    @Override
    public final void addUploadedImage(UploadedImagesModel image) {
        uploadedAttributeImages.add(image);
        SingleAuthenticateDraft currentDraft = this.draft;
        if(currentDraft != null) currentDraft.setUploadedAttributeImages(uploadedAttributeImages);
        isUploading = false;
        updateUploadQueue();
    }

    /**
     * Stores the lists from the presenter. The picker opens only if selectBrand was waiting and
     * brands came back. The flag is cleared either way, so an empty reply does not open the picker
     * on a later load.
     */
    @Override
    public final void showBrandsAndCategories(ArrayList brands, ArrayList categories) {
        this.brands = brands;
        this.categories = categories;

        if(!brands.isEmpty() && pendingBrandLoad) selectBrand();

        pendingBrandLoad = false;
    }

    /**
     * Runs after every queue change. Example: queue [A, B] with nothing in flight sends A, leaves
     * [B] and sets the flag; when addUploadedImage clears the flag, B is sent; once the queue is
     * empty the button returns and the progress bar hides.
     */
    public final void updateUploadQueue(){
        // With nothing queued, the submit view is shown (visibility 0, VISIBLE) and the progress
        // bar hidden (8, GONE).
        if (attributeQueue.isEmpty()) {
            isUploading = false;
            ResultViewBinding viewBinding = this.binding;
            if(viewBinding != null){
                View view = viewBinding.dateText;
                view.setVisibility(0);
                ProgressBar progress = (ProgressBar)viewBinding.inputView;
                progress.setVisibility(8);
            }else NullChecks.throwUninitialized("binding");
        } else if (!isUploading && !attributeQueue.isEmpty()) {
            // The flag is set before the presenter is called, so calls made while this upload is
            // in flight only save the draft and refresh state.
            isUploading = true;
            ResultViewBinding viewBinding = this.binding;
            if(viewBinding != null){
                View view = viewBinding.dateText;
                view.setVisibility(8);
                ProgressBar progress = (ProgressBar)viewBinding.inputView;
                progress.setVisibility(0);
            }else NullChecks.throwUninitialized("binding");
            AuthenticatePresenter presenter = this.presenter;
            if(presenter != null) presenter.uploadImage(this, ((QueueImageModel)attributeQueue.get(0)).getImage(), AuthUtils.getLifecycleScope(this));
            else NullChecks.throwUninitialized("presenter");

            // The head is removed only after it is handed to the presenter; until addUploadedImage
            // records it, the in-flight image is in neither draft list.
            attributeQueue.remove(0);
        }

        SingleAuthenticateDraft currentDraft = this.draft;
        if(currentDraft != null) currentDraft.setAttributeQueue(attributeQueue);
        // The draft is saved on every call, so the queue state on disk follows each enqueue and
        // each completed upload.
        saveDraft();


        // Reset here and set again below if a match is found, so the flag reflects only the
        // current adapter items.
        hasDuplicateImage = false;
        ResultViewBinding viewBinding = this.binding;
        if(viewBinding != null){
            // Focus is cleared from both the additional-info field and the model field.
            AEditText text = (AEditText)viewBinding.footerLayout;
            text.clearFocus();
            text = (AEditText)viewBinding.listView;
            text.clearFocus();
        }else NullChecks.throwUninitialized("binding");

        // Each uploaded image is checked against all adapter items; the inner loop stops at its
        // first match, and the flag stays true for the remaining images.
        for (UploadedImagesModel image : (ArrayList<UploadedImagesModel>) this.uploadedAttributeImages) {
            ForumAdapter currentAdapter = adapter;
            if(currentAdapter != null){
                ArrayList list = currentAdapter.getItems();
                // An empty adapter has nothing to compare, so this image is skipped.
                if (list instanceof Collection && list.isEmpty()) {
                    continue;
                } else {
                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        Uri it = (Uri)iterator.next();
                        if (!NullChecks.areEqual(it, image.getUri())) {
                            continue;
                        }
                        hasDuplicateImage = true;
                        break;
                    }
                }
            }else NullChecks.throwUninitialized("adapter");

        }
        ActivityTextWatcher textWatcher = this.textWatcher;
        // Calls the watcher with empty text and zero offsets so its handler re-runs with the new
        // upload and duplicate state.
        if(textWatcher != null) textWatcher.onTextChanged("", 0, 0, 0);
        else NullChecks.throwUninitialized("textWatcher");

    }

    /**
     * Writes the current draft as JSON under SINGLE_AUTHENTICATE_DRAFT; if the draft is null this
     * stores null, which clears it just as clearUploads does. apply() saves in the background.
     */
    public final void saveDraft(){
        SingleAuthenticateDraft currentDraft = this.draft;
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new GsonAdapterFactory()).create();
        Type type = new SingleAuthenticateDraftToken().b;
        String jsonString = gson.toJson(currentDraft, type);
        SharedPreferences sp = getSharedPreferences("authentic_detective", MODE_PRIVATE);
        sp.edit().putString("SINGLE_AUTHENTICATE_DRAFT", jsonString).apply();
    }

    /**
     * Opens the brand picker, or asks the presenter for data first when the brand list is still
     * empty.
     */
    public final void selectBrand() {
        ArrayList brands = this.brands;
        if (brands.isEmpty()) {
            // Brands are not loaded yet; open the picker once they arrive
            this.pendingBrandLoad = true;
            AuthenticatePresenter presenter = this.presenter;
            if(presenter != null) presenter.loadBrandsAndCategories(this);
            else NullChecks.throwUninitialized("presenter");
        } else {
            Brand[] selectedBrands = new Brand[] {this.selectedBrand};
            // The current brand is passed as the only preselected item; the picker's result goes
            // to a callback with code 4.
            ImageLoader.showBrandPicker(this, brands, ArrayUtils.asList(selectedBrands), false, null, new AuthenticateCallback(this, 4));
        }

    }

    /**
     * Shows only categories whose brand id matches the selected brand. Example: with brand id 7
     * and categories with brand ids 7, 3 and 7, the picker lists two.
     */
    public final void selectCategory() {
        ArrayList allCategories = this.categories;
        ArrayList brandCategories = new ArrayList();

        for (Object element : allCategories) {
            Category it = (Category)element;
            if (it.getBrandID() == this.selectedBrand.getID()) {
                brandCategories.add(element);
            }
        }

        // The current category is preselected; the result goes to a callback with code 5.
        ImageLoader.showCategoryPicker(this, new ArrayList(brandCategories), ArrayUtils.asList(new Category[] {this.selectedCategory}), new AuthenticateCallback(this, 5));
    }


    /**
     * The Save or Discard prompt appears only when the draft holds data; otherwise the screen
     * closes at once. The two buttons get listener codes 0 and 1.
     */
    @Override
    public final void handleBackPressed() {

        SingleAuthenticateDraft currentDraft = this.draft;
        if(currentDraft !=null && currentDraft.hasDraftData()){
            DialogUtils.showConfirmDialog(this,"Save Draft?","You can save it in draft to continue later.","Save","Discard",
                    new AuthenticateDialogClickListener(this,0),
                    new AuthenticateDialogClickListener(this,1), false);
        }else {
            finish();
        }
    }

    /**
     * Builds the view binding, reads the intent extras, creates the presenter and adapter, wires
     * the field listeners, restores any saved draft and finally sets the click listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(2131558453, null, false);
        ResultViewBinding inflatedBinding = null;
        // Holds the id of the view being looked up, so the exception below names the first view
        // that is missing.
        int missingId = 2131361990;
        // Each lookup leaves the labelled block on a null result, which keeps inflatedBinding
        // null; the binding is only built once all sixteen child views are found.
        bind:
        {
            ATextView firstTextView = (ATextView) NullChecks.findChildViewById(2131361990, view);
            if (firstTextView == null) break bind;
            missingId = 2131362026;
            AImageView firstImageView = (AImageView) NullChecks.findChildViewById(2131362026, view);
            if (firstImageView == null) break bind;
            missingId = 2131362027;
            AImageView secondImageView = (AImageView) NullChecks.findChildViewById(2131362027, view);
            if (secondImageView == null) break bind;
            missingId = 2131362051;
            ProgressBar progressBar = (ProgressBar) NullChecks.findChildViewById(2131362051, view);
            if (progressBar == null) break bind;
            missingId = 2131362058;
            ATextView secondTextView = (ATextView) NullChecks.findChildViewById(2131362058, view);
            if (secondTextView == null) break bind;
            missingId = 2131362078;
            ATextView thirdTextView = (ATextView) NullChecks.findChildViewById(2131362078, view);
            if (thirdTextView == null) break bind;
            missingId = 2131362130;
            ACheckBox checkBox = (ACheckBox) NullChecks.findChildViewById(2131362130, view);
            if (checkBox == null) break bind;
            missingId = 2131362231;
            AEditText firstEditText = (AEditText) NullChecks.findChildViewById(2131362231, view);
            if (firstEditText == null) break bind;
            missingId = 2131362234;
            AEditText secondEditText = (AEditText) NullChecks.findChildViewById(2131362234, view);
            if (secondEditText == null) break bind;
            missingId = 2131362239;
            AEditText thirdEditText = (AEditText) NullChecks.findChildViewById(2131362239, view);
            if (thirdEditText == null) break bind;
            missingId = 2131362249;
            AEditText fourthEditText = (AEditText) NullChecks.findChildViewById(2131362249, view);
            if (fourthEditText == null) break bind;
            missingId = 2131362796;
            CardView cardView = (CardView) NullChecks.findChildViewById(2131362796, view);
            if (cardView == null) break bind;
            missingId = 2131362838;
            ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362838, view);
            if (recyclerView == null) break bind;
            missingId = 2131363036;
            ATextView fourthTextView = (ATextView) NullChecks.findChildViewById(2131363036, view);
            if (fourthTextView == null) break bind;
            missingId = 2131363042;
            ATextView fifthTextView = (ATextView) NullChecks.findChildViewById(2131363042, view);
            if (fifthTextView == null) break bind;
            missingId = 2131363113;
            ATextView sixthTextView = (ATextView) NullChecks.findChildViewById(2131363113, view);
            if (sixthTextView == null) break bind;
            ALinearLayout rootLayout = (ALinearLayout) view;
            inflatedBinding = new ResultViewBinding(rootLayout, firstTextView, firstImageView,
                    secondImageView, progressBar, secondTextView, thirdTextView, checkBox, firstEditText,
                    secondEditText, thirdEditText, fourthEditText, cardView, recyclerView, fourthTextView,
                    fifthTextView, sixthTextView);
        }
        if (inflatedBinding == null) {
            // Stops creation with the resource name of the missing view instead of running on with
            // a half-built binding.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = inflatedBinding;
        setContentView(view);

        Resources resources = getResources();
        ActivityNavigator.setStatusBarColor(this, resources.getColor(R.color.primary, null));
        if(getIntent().hasExtra("IS_BULK_EXTRAS")){
            // Bulk mode stays false unless the extra is present; the getter's default is also
            // false.
            isBulkMode = getIntent().getBooleanExtra("IS_BULK_EXTRAS", false);
        }

        if(getIntent().hasExtra("USER_ACTIVE_SUBS_EXTRAS")){
            Intent intent = getIntent();
            ResponseUserSubscription serializable;
            // From API 33 the extra is read through a helper; older versions use
            // getSerializableExtra with an instanceof check, so a wrong type becomes null and then
            // an empty subscription.
            if (Build.VERSION.SDK_INT >= 33) {
                serializable = (ResponseUserSubscription)IntentExtras.getUserActiveSubs(intent);
            } else {
                Serializable type = intent.getSerializableExtra("USER_ACTIVE_SUBS_EXTRAS");
                serializable = (ResponseUserSubscription)(type instanceof ResponseUserSubscription ? type : null);
            }

            subscription = serializable == null ? new ResponseUserSubscription() : serializable;
            boolean isSubActive = subscription.isSubscriptionActive();
            int packageRemainingCertificates = subscription.getActivePackage().getRemainingCertificates();
            double pricePerPackage = subscription.getPackage().pricePerRequest();
            ResultViewBinding viewBinding = this.binding;
            if(viewBinding != null){
                CardView cardView = (CardView)viewBinding.progressView;
                // The subscription card is shown only while the subscription is active.
                cardView.setVisibility(isSubActive ? View.VISIBLE : View.GONE);
                ATextView text = viewBinding.hintText;
                // Example: with 2 remaining certificates the label shows the "available" text with
                // 2; with 0 it shows the purchase text with the price per request.
                text.setText((packageRemainingCertificates > 0) ?
                        getString(R.string.label_one_extra_authentication_available, String.valueOf(packageRemainingCertificates)) :
                        getString(R.string.label_one_extra_authentication_purchase, String.valueOf(pricePerPackage)));
            }else NullChecks.throwUninitialized("binding");
        }

        if(isBulkMode){
            ResultViewBinding viewBinding = this.binding;
            if(viewBinding != null){
                ATextView textView = viewBinding.dateText;
                // In bulk mode the submit view is relabelled, as the request is added to the
                // caller's list rather than checked out here.
                textView.setText(getString(R.string.label_add_to_card));
            }else NullChecks.throwUninitialized("binding");
        }

        ResultViewBinding viewBinding = this.binding;
        if(viewBinding != null){
            ACheckBox checkBox = (ACheckBox)viewBinding.checkView;
            // The checkbox label shows the current valuation price from the shared DataRack.
            checkBox.setText(getString(R.string.label_add_valuation,String.valueOf(DataRack.INSTANCE.getPriceManagement().getValuationPrice())));
        }else NullChecks.throwUninitialized("binding");

        viewBinding = this.binding;
        if(viewBinding != null){
            ACheckBox checkBox = (ACheckBox)viewBinding.checkView;
            // Toggling valuation is handled by a listener with code 3 that holds this activity.
            checkBox.setOnCheckedChangeListener(new SwitchCheckedListener(3, this));
        }else NullChecks.throwUninitialized("binding");

        // The presenter holds this activity only weakly. Brands and categories start loading right
        // away, so they are often ready before the brand picker is opened.
        WeakReference reference = new WeakReference<>(this);
        AuthenticatePresenter presenter = new AuthenticatePresenter();
        presenter.viewRef = reference;
        this.presenter = presenter;
        presenter.loadBrandsAndCategories(this);

        Gson gson = new Gson();
        SharedPreferences sp = getSharedPreferences("authentic_detective", MODE_PRIVATE);
        // The stored user's email fills the email field, which is then disabled; a missing user
        // gives an empty User.
        User user = gson.fromJson(sp.getString("CURRENT_USER", null), new UserToken().b);
        if(user == null){
            user = new User();
        }
        String email = user.getUserEmail();
        viewBinding = this.binding;
        if(viewBinding != null){
            AEditText text = (AEditText)viewBinding.searchField;
            text.setText(email);
        }else NullChecks.throwUninitialized("binding");

        viewBinding = this.binding;
        if(viewBinding != null){
            AEditText text = (AEditText)viewBinding.searchField;
            text.setEnabled(false);
        }else NullChecks.throwUninitialized("binding");

        viewBinding = this.binding;
        if(viewBinding != null){
            RecyclerView recyclerView = (ARecyclerView)viewBinding.extraView;
            // Thumbnails are laid out three per row.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            recyclerView.setLayoutManager(layoutManager);
        }else NullChecks.throwUninitialized("binding");

        viewBinding = this.binding;
        if(viewBinding != null){
            RecyclerView recyclerView = (ARecyclerView)viewBinding.extraView;
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(1,this);
            // Adapter events go through a dispatcher with code 1 that holds this activity.
            adapter = new ForumAdapter(callbackDispatcher,  0);
            recyclerView.setAdapter(adapter);
        }else NullChecks.throwUninitialized("binding");

        // Created before the field wiring below, which attaches it and would otherwise throw
        // through NullChecks.
        textWatcher = new ActivityTextWatcher(6, this);
        viewBinding = this.binding;
        if(viewBinding != null){
            AEditText etModel = (AEditText)viewBinding.listView;
            AuthenticateCallback modelCallback = new AuthenticateCallback(this, 2);
            // The model and additional-info fields report text changes to callbacks with codes 2
            // and 3.
            NetworkUtils.setTextChangeCallback((TextView)etModel, modelCallback);
            AEditText etInfo = (AEditText)viewBinding.footerLayout;
            AuthenticateCallback infoCallback = new AuthenticateCallback(this, 3);
            NetworkUtils.setTextChangeCallback((TextView)etInfo, infoCallback);
            etModel = (AEditText)viewBinding.listView;
            ActivityTextWatcher currentWatcher = this.textWatcher;

            // The same watcher instance is attached to both the model and email fields.
            if(currentWatcher != null) etModel.addTextChangedListener(currentWatcher);
            else NullChecks.throwUninitialized("textWatcher");


            AEditText infoField = (AEditText)viewBinding.searchField;
            currentWatcher = this.textWatcher;
            if(currentWatcher != null) infoField.addTextChangedListener(currentWatcher);
            else NullChecks.throwUninitialized("textWatcher");
        }else NullChecks.throwUninitialized("binding");

        Gson gsonRaw = new GsonBuilder().registerTypeAdapterFactory(new GsonAdapterFactory()).create();
        SharedPreferences spRaw = getSharedPreferences("authentic_detective", MODE_PRIVATE);
        // Restores the saved draft; when the key is missing or holds null, draft stays null and a
        // fresh one is created below.
        draft = gsonRaw.fromJson(spRaw.getString("SINGLE_AUTHENTICATE_DRAFT", null), new SingleAuthenticateDraftToken().b);

            SingleAuthenticateDraft savedDraft = this.draft;
            if(savedDraft != null){
                // The activity's selection and image lists are taken from the draft, so later
                // updates to these lists also reach the draft.
                selectedBrand = savedDraft.getSelectedBrand();
                selectedCategory = savedDraft.getSelectedCategory();
                uploadedAttributeImages = savedDraft.getUploadedAttributeImages();
                attributeQueue = savedDraft.getAttributeQueue();
                ResultViewBinding draftBinding = binding;
                if(draftBinding != null){
                    ATextView textView = (ATextView)draftBinding.valueText;
                    textView.setText(selectedBrand.getBrandName());
                    textView = (ATextView)draftBinding.labelText;
                    textView.setText(selectedCategory.getCategoryName());
                    AEditText eText = (AEditText)draftBinding.listView;
                    eText.setText(savedDraft.getModel());
                    eText = (AEditText)draftBinding.footerLayout;
                    eText.setText(savedDraft.getAdditionalInfo());
                    ForumAdapter draftAdapter = adapter;
                    // The grid is given the attributes of the restored category.
                    if(draftAdapter != null) draftAdapter.setAttributes(selectedCategory.getAttributes());
                    else NullChecks.throwUninitialized("adapter");

                    // The grid is rebuilt with uploaded images first and queued ones after.
                    // Example: two uploaded and one queued give three thumbnails in that order.
                    Iterable uploadedImages = savedDraft.getUploadedAttributeImages();
                    int size = ListUtils.sizeOf(uploadedImages);
                    ArrayList uploadedUris = new ArrayList(size);
                    for (Object item : uploadedImages) {
                        UploadedImagesModel it = (UploadedImagesModel) item;
                        uploadedUris.add(it.getUri());
                    }
                    ArrayList combinedImages = new ArrayList(uploadedUris);
                    Iterable queuedImages = savedDraft.getAttributeQueue();
                    int queueSize = ListUtils.sizeOf(queuedImages);
                    ArrayList queuedUris = new ArrayList(queueSize);
                    for (Object item : queuedImages) {
                        QueueImageModel it = (QueueImageModel) item;
                        queuedUris.add(it.getImage());
                    }
                    combinedImages.addAll(queuedUris);
                    draftAdapter = adapter;
                    if(draftAdapter != null) draftAdapter.addImages(combinedImages);
                    else NullChecks.throwUninitialized("adapter");

                    // Resumes uploading images that were still queued when the draft was saved.
                    updateUploadQueue();

                }else NullChecks.throwUninitialized("binding");
            }
        SingleAuthenticateDraft currentDraft = this.draft;
        if (currentDraft == null) {
            // After this point draft is never null, which the draft handling in the other methods
            // relies on.
            this.draft = new SingleAuthenticateDraft();
        }

        ResultViewBinding clickBinding = this.binding;
        if(clickBinding != null){
            ATextView textView = (ATextView)clickBinding.titleText;
            // Each view gets the same listener type with its own code from 0 to 5, except the
            // category label, which gets a separate listener that also holds the binding.
            textView.setOnClickListener(new AuthenticateButtonClickListener(this, 0));
            textView = (ATextView)clickBinding.valueText;
            textView.setOnClickListener(new AuthenticateButtonClickListener(this, 1));
            textView = (ATextView)clickBinding.labelText;
            textView.setOnClickListener(new y1_2(this,4, clickBinding));
            textView = (ATextView)clickBinding.dateText;
            textView.setOnClickListener(new AuthenticateButtonClickListener(this, 2));
            textView = (ATextView)clickBinding.subtitleText;
            textView.setOnClickListener(new AuthenticateButtonClickListener(this, 3));
            AImageView imageView = (AImageView)clickBinding.thumbView;
            imageView.setOnClickListener(new AuthenticateButtonClickListener(this, 4));
            imageView = (AImageView)clickBinding.iconView;
            imageView.setOnClickListener(new AuthenticateButtonClickListener(this, 5));
        }else NullChecks.throwUninitialized("binding");

    }
}
